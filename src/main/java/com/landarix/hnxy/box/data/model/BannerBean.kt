/*
 * Makes a banner parcelable so it can travel in an Intent or Bundle; its fields go out and come
 * back in the same order.
 */
package com.landarix.hnxy.box.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A banner or icon: its image url and where a tap leads (linkType, activityType, link, ghId).
 */
data class BannerBean(
    var url: String?,
    var link: String?,
    var linkType: Int,
    var activityType: Int,
    var loginType: Int,
    var ghId: String?,
    var statusBar: Int
) : Parcelable {

    /**
     * Strings may be null here, since writeString accepts null and readString gives it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(link)
        parcel.writeInt(linkType)
        parcel.writeInt(activityType)
        parcel.writeInt(loginType)
        parcel.writeString(ghId)
        parcel.writeInt(statusBar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerBean> {
        /**
         * Reads url, link, linkType, activityType, loginType, ghId and statusBar in exactly the
         * order written above; a change to one side needs the same change to the other.
         */
        override fun createFromParcel(parcel: Parcel): BannerBean {
            return BannerBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BannerBean?> {
            return arrayOfNulls(size)
        }
    }
}
