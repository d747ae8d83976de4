/*
 * Parcelable pair of nullable strings, type and data, for passing between Android components.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class PushData(
    var type: String?,
    var data:String?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both strings are written in declaration order and read back in that order by
     * createFromParcel, and either one may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(data)
    }

     companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<PushData> = object : Parcelable.Creator<PushData> {
             override fun createFromParcel(source: Parcel): PushData = PushData(
                 source.readString(),
                 source.readString()
             )
             override fun newArray(size: Int): Array<PushData?> = arrayOfNulls(size)
         }
     }
}
