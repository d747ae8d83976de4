/*
 * Parcelable goods record that writes its nine fields to a Parcel and rebuilds them by reading
 * them back in the same order.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class SystemAcitity(var goodsId: String,
                         var goodsNum: Int,
                         var goodsName: String,
                         var goodsType: Int,
                         var goodsImg: String,
                         var goodsPrice: String,
                         var actionMsg: String,
                         var receivedCount: Int,
                         var shareType:Int): Parcelable {
    /**
     * No special contents such as file descriptors are flagged, so this returns 0.
     */
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, since Parcel values
     * carry no names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(goodsId)
        out.writeInt(goodsNum)
        out.writeString(goodsName)
        out.writeInt(goodsType)
        out.writeString(goodsImg)
        out.writeString(goodsPrice)
        out.writeString(actionMsg)
        out.writeInt(receivedCount)
        out.writeInt(shareType)
    }

    companion object CREATOR : Parcelable.Creator<SystemAcitity> { // 注意Parcelable.Creator 用 <> 而不是 :

        override fun createFromParcel(parcel: Parcel) : SystemAcitity {
            // Each readString result is forced non-null with !!, so a Parcel holding a null string
            // throws here.
            return SystemAcitity(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SystemAcitity?> {
            return arrayOfNulls(size)
        }
    }
}
