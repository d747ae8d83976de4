/*
 * Carries one box entry, with box and goods names, images, price, point and coin strings and a
 * run-out flag. It writes the entry to a Parcel for passing between Android components, and the
 * Parcel constructor reads the fields back in the same order.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class PopularityAbsorbp(
    var oPoint: String,
    var heartCoin: String,
    var boxId: String,
    var boxName: String,
    var boxImg: String,
    var goodsName: String,
    var goodsImg: String,
    var goodsPrice:Double,
    var isRunOutOf: Boolean
) : Parcelable {
    /**
     * Truncates toward zero, so a price of 59.99 shows as "59".
     */
    fun getGoodsPriceInt() = goodsPrice.toInt().toString()

    /**
     * Field order must match writeToParcel exactly, and a null string in the parcel makes !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oPoint)
        parcel.writeString(heartCoin)
        parcel.writeString(boxId)
        parcel.writeString(boxName)
        parcel.writeString(boxImg)
        parcel.writeString(goodsName)
        parcel.writeString(goodsImg)
        parcel.writeDouble(goodsPrice)
        // The Boolean is stored as 1 or 0 and read back as true for any value other than 0.
        parcel.writeInt(if (isRunOutOf) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PopularityAbsorbp> {
        override fun createFromParcel(parcel: Parcel): PopularityAbsorbp {
            return PopularityAbsorbp(parcel)
        }

        override fun newArray(size: Int): Array<PopularityAbsorbp?> {
            return arrayOfNulls(size)
        }
    }
}
