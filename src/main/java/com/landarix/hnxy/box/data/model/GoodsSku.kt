/*
 * Parcels an item type with its Sku list: writeToParcel emits the type, then the list size, then
 * each Sku, and createFromParcel reads them back in that same order.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class GoodsSku(
    var goodsItemType: Int,
    var skus: List<Sku>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(goodsItemType)
        // The size goes first so the reader knows how many Sku records follow.
        out.writeInt(skus.size)
        skus.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsSku> {
        override fun createFromParcel(parcel: Parcel): GoodsSku {
            var type = parcel.readInt()
            var skuSize = parcel.readInt()
            var skuList = ArrayList<Sku>(skuSize)
            // Each Sku reads its own fields in turn; a size of zero reads none and yields an empty
            // list.
            for (i in 0 until skuSize) {
                var sku = Sku.CREATOR.createFromParcel(parcel)
                skuList.add(sku)
            }
            return GoodsSku(type, skuList)
        }

        override fun newArray(size: Int): Array<GoodsSku?> {
            return arrayOfNulls(size)
        }
    }
}
