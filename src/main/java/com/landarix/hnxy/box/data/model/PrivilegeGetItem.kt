/*
 * Parcelable record of five strings, of which boxId and boxName are non-null, used as the nested
 * items inside PrivilegeGet.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class PrivilegeGetItem(
    var boxId: String,
    var boxName: String,
    var boxImg: String?,
    var boxPrice: String?,
    var boxDesc: String?,
) : Parcelable {

    /**
     * The strings are written in constructor order, and createFromParcel reads them back in that
     * same order, so reordering either side shifts every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(boxId)
        writeString(boxName)
        writeString(boxImg)
        writeString(boxPrice)
        writeString(boxDesc)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivilegeGetItem> =
            object : Parcelable.Creator<PrivilegeGetItem> {
                // The !! on the first two reads means a parcel carrying null for boxId or boxName
                // throws NullPointerException.
                override fun createFromParcel(source: Parcel): PrivilegeGetItem = PrivilegeGetItem(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

                override fun newArray(size: Int): Array<PrivilegeGetItem?> = arrayOfNulls(size)
            }
    }
}
