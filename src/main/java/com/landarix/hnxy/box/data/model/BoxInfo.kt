/*
 * BoxInfo holds one box's listing data (names, images, bundle prices, nested goods, levels and
 * related boxes) and gives it a hand-written Parcelable form so it can be passed between Android
 * components. writeToParcel and createFromParcel form a single wire format: fields go out in a
 * fixed order, and each nullable list or number is preceded by an int marker (1 present, 0 null).
 * Both methods must be edited together, because any change in order or marker makes every later
 * read misaligned. Nested Goods and BoxLevel items use their own parcel code, and moreBox entries
 * reuse this class's code recursively. The price helpers convert or combine the stored doubles for
 * display.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are mutable with defaults, so a no-argument instance exists; most strings are
 * nullable but default to the empty string, while lists default to null.
 */
data class BoxInfo(
    var id: String = "",
    var boxId: String? = "",
    var boxName: String? = "",
    var price: Double = 0.0,
    var fivePrice: Double = 0.0,
    var tenPrice: Double = 0.0,
    var threePrice: Double = 0.0,
    var total: Int = 0,
    var count: Int = 0,
    var boxCoverImg: String? = "",
    var animatedImg: String? = "",
    var goodsDetails: List<Goods>? = null,
    var levels: List<BoxLevel>? = null,
    var moreBox: List<BoxInfo>? = null,
    var hotPoint: String? = "",
    var boxCoverImgs: List<String>? = null,
    var thumbnail: String? = "",
    var describe: String? = "",
    var minPrice: Double? = 0.0,
    var maxPrice: Double? = 0.0,
    var thumbnailImg: String? = "",
    var tagImg: String? = "",
    var originalPrice: Double? = 0.0,     // 原价
    var defaultWinRate: Double? = 0.0,
    var redoCardCount: Int = 0,
    var newUserGiftBoxPrice: Double? = 0.0,    // 新用户礼盒价格
    var newUserGiftBoxSinglePrice: Double? = 0.0,    // 新用户礼盒单次价格
    var additional: String? = "",
    var countDownSeconds: Int? = 0         // 倒计时秒数
) : Parcelable {
    /**
     * Returns null when maxPrice is null; otherwise toInt truncates toward zero, so 19.9 becomes
     * 19.
     */
    fun getMaxPriceInt(): Int? {
        return try {
            maxPrice?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Same conversion as getMaxPriceInt applied to minPrice, e.g. 5.99 becomes 5.
     */
    fun getMinPriceInt(): Int? {
        return try {
            minPrice?.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * price is non-null, so this always yields a truncated value, e.g. 9.5 gives 9.
     */
    fun getPriceInt(): Int? {
        return try {
            price.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Rounds originalPrice half-up to two decimals and always keeps two digits, e.g. 12.5 gives
     * "12.50"; a null originalPrice gives "0.00".
     */
    fun getOriginalPriceStr(): String {
        return originalPrice?.let {
            java.math.BigDecimal(it).setScale(2, java.math.RoundingMode.HALF_UP).toString()
        } ?: "0.00"
    }
    /**
     * Checks bundles in the order ten, five, three and uses the first priced at 0.01 or more,
     * returning singles bought at price minus the bundle cost; e.g. price 10 and tenPrice 90 give
     * 100 - 90 = 10. With no priced bundle the result is 0.0.
     */
    fun getRerentialPrice(): Double {
        if ( tenPrice >= 0.01) {
            return price* 10 - tenPrice

        }else  if ( fivePrice >= 0.01) {
            return price* 5 - fivePrice

        }else  if ( threePrice >= 0.01) {
            return price* 3 - threePrice
        }else{
            return 0.0
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxInfo> =
            object : Parcelable.Creator<BoxInfo> {
                override fun createFromParcel(parcel: Parcel): BoxInfo {
                    // writeToParcel always writes the non-null id, so the !! only fails if the
                    // parcel was written by other code or read out of order.
                    val id = parcel.readString()!!
                    val boxId = parcel.readString()
                    val boxName = parcel.readString()
                    val price = parcel.readDouble()
                    val fivePrice = parcel.readDouble()
                    val tenPrice = parcel.readDouble()
                    val threePrice = parcel.readDouble()
                    val total = parcel.readInt()
                    val count = parcel.readInt()
                    val boxCoverImg = parcel.readString()
                    val animatedImg = parcel.readString()
                    // Each list reads a presence marker, then a size, then that many elements,
                    // matching the three-part layout written in writeToParcel.
                    val goodsDetailsExists = parcel.readInt() != 0
                    val goodsDetails = if (goodsDetailsExists) {
                        val size = parcel.readInt()
                        ArrayList<Goods>(size).apply {
                            for (index in 0 until size) {
                                // Goods reads its own fields from the same parcel position, so its
                                // layout must stay in step with Goods.writeToParcel.
                                add(Goods.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }
                    val levelsExists = parcel.readInt() != 0
                    val levels = if (levelsExists) {
                        val size = parcel.readInt()
                        ArrayList<BoxLevel>(size).apply {
                            for (index in 0 until size) {
                                add(BoxLevel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }
                    val moreBoxExists = parcel.readInt() != 0
                    val moreBox = if (moreBoxExists) {
                        val size = parcel.readInt()
                        ArrayList<BoxInfo>(size).apply {
                            for (index in 0 until size) {
                                // Nested boxes are read by calling this same method, so a related
                                // box can carry its own moreBox list to any depth.
                                add(createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }
                    val hotPoint = parcel.readString()
                    // Pairs with writeStringList, so a null list comes back as null and not as an
                    // empty list.
                    val boxCoverImgs = parcel.createStringArrayList()
                    val thumbnail = parcel.readString()
                    val describe = parcel.readString()
                    val minPriceExists = parcel.readInt() != 0
                    // A 0 marker restores null instead of the 0.0 constructor default, keeping
                    // null and zero distinct.
                    val minPrice = if (minPriceExists) parcel.readDouble() else null
                    val maxPriceExists = parcel.readInt() != 0
                    val maxPrice = if (maxPriceExists) parcel.readDouble() else null
                    val thumbnailImg = parcel.readString()
                    val tagImg = parcel.readString()
                    val originalPriceExists = parcel.readInt() != 0
                    val originalPrice = if (originalPriceExists) parcel.readDouble() else null
                    val defaultWinRateExists = parcel.readInt() != 0
                    val defaultWinRate = if (defaultWinRateExists) parcel.readDouble() else null
                    val redoCardCount = parcel.readInt()
                    val newUserGiftBoxPriceExists = parcel.readInt() != 0
                    val newUserGiftBoxPrice = if (newUserGiftBoxPriceExists) parcel.readDouble() else null
                    val newUserGiftBoxSinglePriceExists = parcel.readInt() != 0
                    val newUserGiftBoxSinglePrice = if (newUserGiftBoxSinglePriceExists) parcel.readDouble() else null
                    val additional = parcel.readString()
                    val countDownSecondsExists = parcel.readInt() != 0
                    // Unlike the price fields, countDownSeconds travels as an int after its
                    // marker.
                    val countDownSeconds = if (countDownSecondsExists) parcel.readInt() else null
                    return BoxInfo(
                        id,
                        boxId,
                        boxName,
                        price,
                        fivePrice,
                        tenPrice,
                        threePrice,
                        total,
                        count,
                        boxCoverImg,
                        animatedImg,
                        goodsDetails,
                        levels,
                        moreBox,
                        hotPoint,
                        boxCoverImgs,
                        thumbnail,
                        describe,
                        minPrice,
                        maxPrice,
                        thumbnailImg,
                        tagImg,
                        originalPrice,
                        defaultWinRate,
                        redoCardCount,
                        newUserGiftBoxPrice,
                        newUserGiftBoxSinglePrice,
                        additional,
                        countDownSeconds
                    )
                }

                // Arrays start filled with nulls; the framework fills them with createFromParcel.
                override fun newArray(size: Int): Array<BoxInfo?> = arrayOfNulls(size)
            }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * out.run makes each bare write call target out; the sequence here is the exact reverse
     * contract of createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
        writeString(id)
        writeString(boxId)
        writeString(boxName)
        writeDouble(price)
        writeDouble(fivePrice)
        writeDouble(tenPrice)
        writeDouble(threePrice)
        writeInt(total)
        writeInt(count)
        writeString(boxCoverImg)
        writeString(animatedImg)
        // The !! is needed because a var property cannot be smart-cast after its null check.
        if (goodsDetails == null) writeInt(0) else {
            writeInt(1)
            writeInt(goodsDetails!!.size)
            goodsDetails!!.forEach { it.writeToParcel(out, flags) }
        }
        if (levels == null) writeInt(0) else {
            writeInt(1)
            writeInt(levels!!.size)
            levels!!.forEach { it.writeToParcel(out, flags) }
        }
        if (moreBox == null) writeInt(0) else {
            writeInt(1)
            writeInt(moreBox!!.size)
            // Each nested BoxInfo writes its whole tree at this point, before hotPoint follows.
            moreBox!!.forEach { it.writeToParcel(out, flags) }
        }
        writeString(hotPoint)
        // writeStringList records the null case itself, so no separate marker is written for
        // boxCoverImgs.
        writeStringList(boxCoverImgs)
        writeString(thumbnail)
        writeString(describe)
        if (minPrice == null) writeInt(0) else {
            writeInt(1)
            writeDouble(minPrice!!)
        }
        if (maxPrice == null) writeInt(0) else {
            writeInt(1)
            writeDouble(maxPrice!!)
        }
        writeString(thumbnailImg)
        writeString(tagImg)
        if (originalPrice == null) writeInt(0) else {
            writeInt(1)
            writeDouble(originalPrice!!)
        }
        if (defaultWinRate == null) writeInt(0) else {
            writeInt(1)
            writeDouble(defaultWinRate!!)
        }
        // redoCardCount is a non-null Int, so it is written with no marker.
        writeInt(redoCardCount)
        if (newUserGiftBoxPrice == null) writeInt(0) else {
            writeInt(1)
            writeDouble(newUserGiftBoxPrice!!)
        }
        if (newUserGiftBoxSinglePrice == null) writeInt(0) else {
            writeInt(1)
            writeDouble(newUserGiftBoxSinglePrice!!)
        }
        writeString(additional)
        // The marker and readInt order here must match the last two reads in createFromParcel.
        if (countDownSeconds == null) writeInt(0) else {
            writeInt(1)
            writeInt(countDownSeconds!!)
        }
    }
}
