/*
 * Holds an Sku's ids, title, image, price and rule strings and makes it Parcelable, writing and
 * reading its six fields in one fixed order.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class Sku(
    var skuId:String,
    var goodsId:String,
    var title:String?,
    var skuImg:String,
    var postPrice:String?,
    var ruleData:String?
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sku> = object : Parcelable.Creator<Sku> {
            // Reads the fields in the order writeToParcel writes them; skuId, goodsId and skuImg
            // must not be null, or the !! throws.
            override fun createFromParcel(parcel: Parcel) = Sku(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Sku?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    /**
     * Any change to this write order must also be made in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(skuId)
        out.writeString(goodsId)
        out.writeString(title)
        out.writeString(skuImg)
        out.writeString(postPrice)
        out.writeString(ruleData)
    }
}
