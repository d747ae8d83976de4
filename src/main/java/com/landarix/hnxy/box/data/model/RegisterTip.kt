/*
 * Carries a registration reward of heart coins, a yuan amount and an expiry, and can pass through
 * an Android Parcel. writeToParcel and createFromParcel must keep the same field order.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterTip(
    var heartCoin: String,
    var rmb: Double,
    var expiredTime: String
) : Parcelable {

    /**
     * An empty expiry means the reward has no end date, so "长期" is shown instead of a blank.
     */
    val expiredTimeStr: String get() = if (expiredTime.isEmpty()) "长期" else expiredTime

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(heartCoin)
        out.writeDouble(rmb)
        // Fields are written as string, double, string, and CREATOR reads them back in this same
        // order.
        out.writeString(expiredTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterTip> =
            object : Parcelable.Creator<RegisterTip> {
                override fun createFromParcel(parcel: Parcel): RegisterTip {
                    return RegisterTip(
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<RegisterTip?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
