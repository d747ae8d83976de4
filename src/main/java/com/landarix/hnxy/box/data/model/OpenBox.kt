/*
 * Carries one box-open request or result between Android components as a Parcelable. The Parcel
 * constructor must read fields in the same order that writeToParcel writes them. The nullable
 * Double and Int are each written as a 0/1 presence int, followed by the value only when it is
 * present. The Goods list is written as a count followed by each item.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class OpenBox(
    var operType: Int,
    var boxId: String?,
    var dataId: String?,
    var boxBuff: Double?,
    var boxOrderNo: String?,
    var isAgain: Int,
    var repumpingTag:Int?,
    var openDatas: List<Goods> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(),
        mutableListOf<Goods>().apply {
            val count = parcel.readInt()
            repeat(count) {
                add(Goods.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(operType)
        parcel.writeString(boxId)
        parcel.writeString(dataId)
        if (boxBuff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(boxBuff!!)
        }
        parcel.writeString(boxOrderNo)
        parcel.writeInt(isAgain)
        if (repumpingTag == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(repumpingTag!!)
        }
        parcel.writeInt(openDatas.size)
        openDatas.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenBox> {
        override fun createFromParcel(parcel: Parcel): OpenBox {
            return OpenBox(parcel)
        }

        override fun newArray(size: Int): Array<OpenBox?> {
            return arrayOfNulls(size)
        }
    }

}
