/*
 * Makes the daily gift pack parcelable; the coupon list is written inline, each DayCouponData
 * through its own writeToParcel and read back through its CREATOR.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The daily gift pack: its coupons, their total value and the seconds until it expires.
 */
data class DayCoupon(
    var id: String?,
    var coupons: MutableList<DayCouponData>?,
    var expiration: Long?,
    var totalValue: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable values are preceded by a 0/1 marker telling whether the value follows.
        coupons.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // The size goes before the items so the reader knows how many DayCouponData to
                // build.
                parcel.writeInt(it.size)
                for (item in it) item.writeToParcel(parcel, flags)
            }
        }
        if (expiration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(expiration!!)
        }
        parcel.writeString(totalValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DayCoupon> {
        /**
         * Mirrors the writes: two coupons and a null expiration are read as 1, 2, the two coupons,
         * then 0 with no long after it.
         */
        override fun createFromParcel(parcel: Parcel): DayCoupon {
            return DayCoupon(
                parcel.readString(),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { DayCouponData.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        /**
         * arrayOfNulls gives the framework empty slots of the given size.
         */
        override fun newArray(size: Int): Array<DayCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
