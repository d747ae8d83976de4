/*
 * Bundles three optional lists of BannerBean and flattens them into a Parcel and back. Each list
 * is written in turn and createFromParcel reads them in the same order. Items are handed to
 * BannerBean's own writer and creator, so BannerBean decides the item format and the three blocks
 * must stay in step. A null list and an empty list stay distinct: null writes only the 0 flag,
 * while empty writes 1 and then size 0.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class FunctionBean(
    var positionOneArrys: List<BannerBean>?,//第一个功能列表
    var positionTwoArrys: List<BannerBean>?,//第二个功能列表
    var positionThreeArrys: List<BannerBean>?//第三个功能列表
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each list: presence flag, then size, then the items
        positionOneArrys.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                // Items are written back to back with no marker between them. The reader relies on
                // the size written just before to know where this list ends and the next flag
                // begins.
                for (bean in it) bean.writeToParcel(parcel, flags)
            }
        }
        positionTwoArrys.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (bean in it) bean.writeToParcel(parcel, flags)
            }
        }
        positionThreeArrys.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (bean in it) bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FunctionBean> {
        override fun createFromParcel(parcel: Parcel): FunctionBean {
            return FunctionBean(
                parcel.readInt().let {
                    // A flag of 0 gives null without reading a size. Otherwise a size and that
                    // many items follow: flag 1 and size 2 read exactly two BannerBeans before the
                    // second list's flag.
                    if (it == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<BannerBean>(size)
                        for (index in 0 until size) list.add(BannerBean.CREATOR.createFromParcel(parcel))
                        list
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<BannerBean>(size)
                        for (index in 0 until size) list.add(BannerBean.CREATOR.createFromParcel(parcel))
                        list
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<BannerBean>(size)
                        for (index in 0 until size) list.add(BannerBean.CREATOR.createFromParcel(parcel))
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FunctionBean?> {
            return arrayOfNulls(size)
        }
    }
}
