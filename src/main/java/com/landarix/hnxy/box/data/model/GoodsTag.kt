/*
 * Parcelable tag holding an integer type and text content, written and read in that field order.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class GoodsTag(
    var type: Int,
    var content: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<GoodsTag> {
        override fun createFromParcel(parcel: Parcel): GoodsTag {
            // The !! throws if the parcel holds null where content is expected.
            return GoodsTag(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoodsTag?> {
            return arrayOfNulls(size)
        }
    }
}
