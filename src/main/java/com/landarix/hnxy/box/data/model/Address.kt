/*
 * Carries an address between screens through a Parcel, writing and reading its fields by hand in
 * one fixed order.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    var id: Int?,
    var userName: String?,
    var phoneNumber: String?,
    var area: String?,
    var detaileAddress: String?,
    var isDefault: Boolean,
    var provinceCode: String?,
    var cityCode: String?,
    var countyCode: String?
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel field for field, or every
     * later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as the flag 0 alone.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(userName)
        parcel.writeString(phoneNumber)
        parcel.writeString(area)
        parcel.writeString(detaileAddress)
        // isDefault travels as 1 or 0 and is read back as true for any non-zero int.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(provinceCode)
        parcel.writeString(cityCode)
        parcel.writeString(countyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // A leading 0 means a null id; otherwise the next int is the id, so 1 followed by 42
            // reads as id 42.
            return Address(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
