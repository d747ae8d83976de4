/*
 * Holds one level entry (id, names, a cover image, two icon strings, two optional integer icons
 * and a rate) and makes it Parcelable. writeToParcel and CREATOR.createFromParcel use the same
 * fixed field order. Because rate has no default, there is no no-argument constructor.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class BoxLevel(
    var id:String? = "",
    var name:String? = "",
    var coverImg:String? = "",
    var levelName:String? = "",
    var icon:String? = "",
    var focusIcon:String? = "",
    var localIcon:Int? = 0,
    var localFocusIcon:Int? = 0,
    var rate:Double
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(coverImg)
        parcel.writeString(levelName)
        parcel.writeString(icon)
        parcel.writeString(focusIcon)
        // Nullable values are preceded by a 0/1 marker telling whether the value follows
        if (localIcon==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(localIcon!!)
        }
        if (localFocusIcon==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(localFocusIcon!!)
        }
        parcel.writeDouble(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoxLevel> {
        override fun createFromParcel(parcel: Parcel): BoxLevel {
            // A null localIcon writes only a 0 marker, so the reader returns null without reading
            // an int. The next readInt then reads the localFocusIcon marker, and rate is read
            // last.
            return BoxLevel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readDouble()
            )
        }

        /**
         * Lets Android allocate a typed array of empty slots when it unparcels a list of levels.
         */
        override fun newArray(size: Int): Array<BoxLevel?> {
            return arrayOfNulls(size)
        }
    }

}
