/*
 * Carries version details between Android components as a Parcelable, written and read one field
 * at a time in a single fixed order.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class Version(
    var downloadLink: String,
    var externalVersion: String,
    var insideVersion: String,
    var updateContent: String,
    var updateType: Int
):Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the four strings and then the int; createFromParcel reads them back in this same
     * order, so changing the order on either side mixes up the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(downloadLink)
        writeString(externalVersion)
        writeString(insideVersion)
        writeString(updateContent)
        writeInt(updateType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Version> = object : Parcelable.Creator<Version> {
            // Each readString result is asserted non-null, so a parcel that holds a null string
            // throws here.
            override fun createFromParcel(parcel: Parcel): Version = Version(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
            override fun newArray(size: Int): Array<Version?> = arrayOfNulls(size)
        }
    }
}
