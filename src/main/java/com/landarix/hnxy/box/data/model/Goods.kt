/*
 * Holds one product's display fields and passes them between Android components through
 * hand-written Parcelable code. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order through the positional constructor,
 * so the two sides must change together. Each nullable number or list is preceded by an int flag,
 * 1 when present and 0 when null, and each list also carries its size. Two getters show price and
 * balance as whole numbers, and getTagForType picks tags by type.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class Goods(
    var id: String?,
    var defaultImg: String? = "",//商品默认图
    var goodsName: String? = "",//商品名称
    var platformPrice: Double = 0.00,//商品平台售价
    var marketPrice: Double? = 0.00,//商品市场售价（原价）
    var goodsCoverImg: String? = "",//商品封面图
    var goodsThumbnailImg: String? = "",//商品缩略图
    var coverImg: String? = "",
    var goodsImg: String? = "",
    var salesVolume: Int? = 0,//销量
    var itemType: Int? = 0,
    var description: String? = "",
    var isCollect: Boolean = false,
    var imgs: MutableList<BannerBean>? = null,
    var total: Int? = 0,
    var userBalance: Double = 0.0,
    var goodsType: Int? = 0,
    var tag: List<GoodsTag>? = null,
    var goodsId: String? = "",
    var levelCover: String? = "",
    var disparityPrice: Double? = 0.0, // 升级差价
    var starNum: Int? = 0,
    var levelName: String? = "",
    var buyWay: Int? = 0,
    var redPacketTag: String? = ""
) : Parcelable {

    /**
     * Converts with toInt, which truncates toward zero instead of rounding, so a price of 19.99
     * displays as "19".
     */
    val platformPriceStr: String
        get() = try {
            platformPrice.toInt().toString()
        } catch (e: Exception) {
            ""
        }

    /**
     * Truncates like platformPriceStr, so a balance of 5.8 displays as "5".
     */
    val userBalanceStr: String
        get() = try {
            userBalance.toInt().toString()
        } catch (e: Exception) {
            ""
        }

    /**
     * Returns null, not an empty list, when tag is null or empty; otherwise it returns the tags
     * whose type matches, e.g. tags of types 1, 2, 1 with type 1 give two, and a type with no
     * match gives an empty list.
     */
    fun getTagForType(type: Int): List<GoodsTag>? {
        return if (tag.isNullOrEmpty()) {
            null
        } else {
            tag?.filter { it.type == type }
        }
    }

    /**
     * Zero tells Parcel that no special objects such as file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(defaultImg)
        dest.writeString(goodsName)
        dest.writeDouble(platformPrice)
        // For a null marketPrice only the flag 0 is written; otherwise the flag 1 is followed by
        // the double, and the reader checks the flag before reading a value.
        dest.let { parcel->
            marketPrice.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1);it.let (parcel::writeDouble)} }
        }
        dest.writeString(goodsCoverImg)
        dest.writeString(goodsThumbnailImg)
        dest.writeString(coverImg)
        dest.writeString(goodsImg)
        dest.let { parcel->
            salesVolume.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1);it.let (parcel::writeInt)} }
        }
        dest.let { parcel->
            itemType.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1);it.let (parcel::writeInt)} }
        }
        dest.writeString(description)
        // isCollect cannot be null, so it is stored as a plain 1 or 0 with no presence flag and
        // read back as readInt() != 0.
        dest.let { parcel->
            parcel.writeInt( if (isCollect) 1 else 0)
        }
        // After the flag and the size, each BannerBean writes its own fields in sequence; the
        // reader rebuilds a list of that size with BannerBean.CREATOR, so BannerBean's write and
        // read must agree too.
        dest.let { parcel->
            imgs.let { if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1);
                parcel.writeInt(it.size)
                it.map{
                    it.writeToParcel(parcel,flags)
                }
            }}
        }
        dest.let { parcel->
            total.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1);it.let (parcel::writeInt)} }
        }
        // userBalance cannot be null, so it is written as a bare double with no flag.
        dest.writeDouble(userBalance)
        dest.let { parcel->
            goodsType.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1);it.let (parcel::writeInt)} }
        }
        // Tags follow the same flag, size, then element layout as imgs, and GoodsTag.CREATOR reads
        // each element back.
        dest.let { parcel->
            tag.let { if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1);
                parcel.writeInt(it.size)
                it.map{
                    it.writeToParcel(parcel,flags)
                }
            }}
        }
        dest.writeString(goodsId)
        dest.writeString(levelCover)
        dest.let { parcel->
            disparityPrice.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1);it.let (parcel::writeDouble)} }
        }
        dest.let { parcel->
            starNum.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1);it.let (parcel::writeInt)} }
        }
        dest.writeString(levelName)
        dest.let { parcel->
            buyWay.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1);it.let (parcel::writeInt)} }
        }
        dest.writeString(redPacketTag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Goods> = object : Parcelable.Creator<Goods> {
            override fun createFromParcel(source: Parcel): Goods {
                // Each read consumes the next value in the parcel, so the argument order must
                // match writeToParcel exactly; swapping two reads shifts every field after them.
                return Goods(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readDouble(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else MutableList(source.readInt()) { BannerBean.CREATOR.createFromParcel(source) },
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readDouble(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else MutableList(source.readInt()) { GoodsTag.CREATOR.createFromParcel(source) },
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()
                )
            }

            // Parcelable.Creator requires this for typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<Goods?> {
                return arrayOfNulls(size)
            }
        }
    }
}
