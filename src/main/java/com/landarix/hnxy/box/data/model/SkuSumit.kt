/*
 * Holds one SKU's purchase details (ids, quantity, prices, freight, an optional default address
 * and free-freight card) and passes them between Android components as a Parcelable. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them. A leading int flag
 * marks whether an address follows. Two helpers render prices as whole-number strings.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class SkuSumit(
     var skuId: String,
     var skuTitle: String,
     var goodsImgUrl: String,
     var goodsId: String,
     var goodsNum: Int,
     var goodsName: String,
     var goodsType: Int,
     var totalAmount: String,
     var freightAmount: Double,
     var platformPrice: Double,
     var marketPrice: Double,
     var totalPlatform: Double,
     var virtualRechargeType: String,
     var defaultAddress: Address?,
     var hasFreeFreight: Boolean,
     var freeFreightCardId: String?
) : Parcelable {
    /**
     * Each readString()!! throws if a non-null String field was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt().let {
            // A flag of 0 means no address fields were written, so nothing more is read; otherwise
            // Address's creator reads from the current parcel position.
            if (it == 0) null else Address.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuId)
        parcel.writeString(skuTitle)
        parcel.writeString(goodsImgUrl)
        parcel.writeString(goodsId)
        parcel.writeInt(goodsNum)
        parcel.writeString(goodsName)
        parcel.writeInt(goodsType)
        parcel.writeString(totalAmount)
        parcel.writeDouble(freightAmount)
        parcel.writeDouble(platformPrice)
        parcel.writeDouble(marketPrice)
        parcel.writeDouble(totalPlatform)
        parcel.writeString(virtualRechargeType)
        // The presence flag goes first so the reader knows whether to consume address fields.
        defaultAddress?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // The Boolean is stored as an int; on reading, any nonzero value counts as true.
        parcel.writeInt(if (hasFreeFreight) 1 else 0)
        // This is nullable, so it is read back with readString() and no !!.
        parcel.writeString(freeFreightCardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getPlatformPriceStr():String{
        var t = ""
        try {
            // toInt() truncates toward zero, so 19.99 gives "19".
            t = platformPrice.toInt().toString()
        }catch (_: Exception){

        }
        return t
    }

    fun getTotalPlatformStr():String{
        var t = ""
        try {
            // Same truncation for the total: 59.5 gives "59".
            t = totalPlatform.toInt().toString()
        }catch (_: Exception){

        }
        return t
    }

    /**
     * Android looks up CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<SkuSumit> {
        override fun createFromParcel(parcel: Parcel): SkuSumit {
            return SkuSumit(parcel)
        }

        override fun newArray(size: Int): Array<SkuSumit?> {
            return arrayOfNulls(size)
        }
    }
}
