/*
 * Holds an Int type, three nullable strings and an optional list of PrivilegeGetItem as a
 * Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Nested items are written by
 * each item's own writeToParcel and rebuilt with PrivilegeGetItem.CREATOR.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class PrivilegeGet(
    var type: Int,
    var hearCoin: String?,
    var expireTime: String?,
    var porpId: String?,
    var boxs: List<PrivilegeGetItem>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(hearCoin)
        dest.writeString(expireTime)
        dest.writeString(porpId)
        // The list is written as a presence flag, then its size, then each item
        val list = boxs
        // A null list writes only the 0 flag and reads back as null, while an empty list writes 1
        // then size 0 and reads back empty, so null and empty stay distinct.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivilegeGet> = object : Parcelable.Creator<PrivilegeGet> {
            override fun createFromParcel(source: Parcel): PrivilegeGet {
                val type = source.readInt()
                val hearCoin = source.readString()
                val expireTime = source.readString()
                val porpId = source.readString()
                val boxs = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // The list is presized from the stored count, so a size of 3 reads exactly
                    // three items in sequence.
                    val list = ArrayList<PrivilegeGetItem>(size)
                    repeat(size) {
                        list.add(PrivilegeGetItem.CREATOR.createFromParcel(source))
                    }
                    list
                }
                return PrivilegeGet(type, hearCoin, expireTime, porpId, boxs)
            }

            override fun newArray(size: Int) = arrayOfNulls<PrivilegeGet>(size)
        }
    }
}
