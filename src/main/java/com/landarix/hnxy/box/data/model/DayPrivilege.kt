/*
 * Carries one privilege entry, including its selected state, across a Parcel. The creator reads
 * the seven fields back in exactly the order writeToParcel writes them, so both sides must change
 * together. Adding or reordering a field on only one side would shift every later read.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class DayPrivilege(
    var key:Int,
    var title: String?,
    var description: String?,
    var expiredTime: String?,
    var name: String?,
    var image: String?,
    var isSelected:Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DayPrivilege> {
        override fun createFromParcel(parcel: Parcel): DayPrivilege {
            return DayPrivilege(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DayPrivilege?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(key)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(expiredTime)
        parcel.writeString(name)
        parcel.writeString(image)
        // isSelected is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
