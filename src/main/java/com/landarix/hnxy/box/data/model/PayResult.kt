/*
 * Holds the details of a finished payment order and flattens them into a Parcel so they can be
 * passed between Android components. writeToParcel and the Parcel constructor must keep the same
 * field order. The CREATOR companion rebuilds instances through that constructor.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class PayResult(
    var goodsNum: Int,
    var goodsId: String,
    var goodsName: String,
    var goodsImg: String,
    var orderType: Int,
    var orderNo: String,
    var payTime: String,
    var musthitCount: Int?,
    var minPrice: Double?,
    var maxPrice: Double?
) : Parcelable {
    /**
     * toInt truncates, so a minPrice of 12.9 gives "12", while a null minPrice gives the text
     * "null".
     */
    fun getMinPriceInt() = try {
        minPrice?.toInt().toString()
    } catch (e: Exception) {
        ""
    }

    fun getMaxPriceInt() = try {
        maxPrice?.toInt().toString()
    } catch (e: Exception) {
        ""
    }

    /**
     * A null count gives the text "null".
     */
    fun getMusthitCountStr() = musthitCount.toString()

    /**
     * Reads values in the order writeToParcel writes them. For each nullable field it reads the
     * presence flag first and reads the value only when the flag is not 0. A null string in the
     * parcel makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(goodsNum)
        parcel.writeString(goodsId)
        parcel.writeString(goodsName)
        parcel.writeString(goodsImg)
        parcel.writeInt(orderType)
        parcel.writeString(orderNo)
        parcel.writeString(payTime)
        // nullable values are preceded by a presence flag (1 = present, 0 = null)
        musthitCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        minPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        maxPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    /**
     * Zero declares no special objects, such as file descriptors, in the parceled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when it unmarshals a PayResult.
     */
    companion object CREATOR : Parcelable.Creator<PayResult> {
        override fun createFromParcel(parcel: Parcel): PayResult {
            return PayResult(parcel)
        }

        override fun newArray(size: Int): Array<PayResult?> {
            return arrayOfNulls(size)
        }
    }
}
