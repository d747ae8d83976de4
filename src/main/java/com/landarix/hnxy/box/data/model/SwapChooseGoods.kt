/*
 * Carries one chosen goods id and its quantity as a Parcelable. The id is written first and then
 * the count, and the parcel constructor reads them back in that order.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class SwapChooseGoods(
    var goodsId: String,
    var goodsNum: Int
) : Parcelable {
    /**
     * Throws if goodsId was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeInt(goodsNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<SwapChooseGoods> {
        override fun createFromParcel(parcel: Parcel): SwapChooseGoods {
            return SwapChooseGoods(parcel)
        }

        override fun newArray(size: Int): Array<SwapChooseGoods?> {
            return arrayOfNulls(size)
        }
    }
}
