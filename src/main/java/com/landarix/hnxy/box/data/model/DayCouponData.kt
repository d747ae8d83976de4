/*
 * Holds one coupon record and carries it between Android components in a Parcel. writeToParcel and
 * createFromParcel must handle the six fields in the same order. The nullable value goes in as a
 * 0/1 flag, followed by the double only when it is present.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class DayCouponData(
    var goodsId:String,
    var id:String?,
    var goodsName:String?,
    var value:Double?,
    var status:Int,
    var expireSpan:String?
) : Parcelable {

    /**
     * Drops the fraction of value and gives a whole-number string, so 12.9 becomes "12". A null
     * value gives an empty string.
     */
    val valueStr: String
        get() {
            var yuanValue = ""
            try {
                yuanValue = value?.toInt()?.toString() ?: ""
            } catch (e: Exception) {
            }
            return yuanValue
        }
    companion object CREATOR : Parcelable.Creator<DayCouponData> {
        override fun createFromParcel(parcel: Parcel): DayCouponData {
            return DayCouponData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DayCouponData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(id)
        parcel.writeString(goodsName)
        // Flag 0 means null; flag 1 means a double follows, which matches the read side.
        value.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        parcel.writeInt(status)
        parcel.writeString(expireSpan)
    }

    override fun describeContents(): Int {
        return 0
    }
}
