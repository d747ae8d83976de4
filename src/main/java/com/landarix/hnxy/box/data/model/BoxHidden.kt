/*
 * Carries one box entry's key, box id, images, description, price and name, and implements
 * Parcelable so it can be passed in Android Parcels. Fields are written in a fixed order and read
 * back in that same order, so both methods must change together.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class BoxHidden (
        var key: String?,
        var boxId: String,
        var image: String?,
        var desc: String?,
        var price: Double?,
        var boxCoverImg: String?,
        var boxName: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BoxHidden> {
        override fun createFromParcel(parcel: Parcel): BoxHidden {
            // Reads fields in writeToParcel order; boxId is non-null, so its read is forced with
            // !!.
            return BoxHidden(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    // price is preceded by a presence flag: 0 means null
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BoxHidden?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(boxId)
        parcel.writeString(image)
        parcel.writeString(desc)
        // The local copy of the mutable price allows a smart cast after the null check.
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(boxCoverImg)
        parcel.writeString(boxName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
