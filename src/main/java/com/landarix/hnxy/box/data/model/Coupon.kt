/*
 * Makes a coupon parcelable and adds a whole-unit string of its value for display. writeToParcel
 * and CREATOR move the ten fields in one shared order.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A coupon or card. cardType 0 is a money coupon; queryType 1 usable, 2 expired, else used; type
 * and scopeId say what it applies to.
 */
data class Coupon(
    var id: String,
    var name: String?,
    var value: Double,
    var expireTime: String?,
    var description: String?,
    var cover: String?,
    var queryType: Int,
    var cardType: Int,
    var type: Int,
    var scopeId: String?
) : Parcelable {

    /**
     * The value in whole units, the fraction dropped: 12.8 shows as "12".
     */
    fun getValueStr(): String = value.toInt().toString()

    /**
     * value goes out as a double, so the fraction survives the parcel even though getValueStr
     * drops it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeDouble(value)
        parcel.writeString(expireTime)
        parcel.writeString(description)
        parcel.writeString(cover)
        parcel.writeInt(queryType)
        parcel.writeInt(cardType)
        parcel.writeInt(type)
        parcel.writeString(scopeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        /**
         * id is the only string read with !!, matching its non-null type; since writeToParcel
         * writes that non-null id, a parcel written by this class always has one there.
         */
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Only allocates an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
