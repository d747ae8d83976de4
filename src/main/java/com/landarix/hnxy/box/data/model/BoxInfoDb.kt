/*
 * Holds one box record (identifiers, name, four prices, counts, image strings, optional prices and
 * win rate, a redo-card count and a numeric id) and lets Android move it between components as a
 * Parcel. writeToParcel flattens the fields in one fixed order, and CREATOR.createFromParcel
 * rebuilds the object by reading the same order back, so the two lists must always change
 * together.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class BoxInfoDb(
    var id:String = "",
    var boxId:String? = "",
    var boxName:String? = "",
    var price:Double = 0.0,
    var fivePrice:Double = 0.0,
    var tenPrice:Double = 0.0,
    var threePrice:Double = 0.0,
    var total:Int = 0,
    var count:Int = 0,
    var boxCoverImg:String? = "",
    var animatedImg:String? = "",
    var originalPrice:Double? = 0.0,
    var defaultWinRate:Double? = 0.0,
    var redoCardCount:Int = 0,
    var minPrice:Double? = 0.0,
    var newUserGiftBoxPrice:Double? = 0.0,
    var dbId:Int = 0
) : Parcelable {
    /**
     * Calls the primary constructor with an empty id, so every other field gets its declared
     * default.
     */
    constructor() : this("")

    /**
     * A field added here must be read at the same position in createFromParcel; otherwise every
     * later read is shifted and gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(boxId)
        parcel.writeString(boxName)
        parcel.writeDouble(price)
        parcel.writeDouble(fivePrice)
        parcel.writeDouble(tenPrice)
        parcel.writeDouble(threePrice)
        parcel.writeInt(total)
        parcel.writeInt(count)
        parcel.writeString(boxCoverImg)
        parcel.writeString(animatedImg)
        // Nullable values are preceded by a 0/1 marker telling whether the value follows
        if (originalPrice==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(originalPrice!!)
        }
        if (defaultWinRate==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(defaultWinRate!!)
        }
        parcel.writeInt(redoCardCount)
        if (minPrice==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(minPrice!!)
        }
        if (newUserGiftBoxPrice==null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(newUserGiftBoxPrice!!)
        }
        parcel.writeInt(dbId)
    }



    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android finds the Parcelable factory through the static CREATOR field, which the companion
     * object's name provides.
     */
    companion object CREATOR : Parcelable.Creator<BoxInfoDb> {
        override fun createFromParcel(parcel: Parcel): BoxInfoDb {
            // A 0 marker gives null and consumes no double. For example, if originalPrice was
            // null, the reader sees 0, passes null, and the next readInt gets the defaultWinRate
            // marker as expected. The id is non-null in writeToParcel, so the !! only fails on a
            // malformed parcel.
            return BoxInfoDb(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0)null else parcel.readDouble(),
                if (parcel.readInt()==0)null else parcel.readDouble(),
                parcel.readInt(),
                if (parcel.readInt()==0)null else parcel.readDouble(),
                if (parcel.readInt()==0)null else parcel.readDouble(),
                parcel.readInt()
            )
        }

        /**
         * Lets Android allocate a typed array of empty slots when it unparcels a list of these
         * objects.
         */
        override fun newArray(size: Int): Array<BoxInfoDb?> {
            return arrayOfNulls(size)
        }
    }


}
