/*
 * Describes one media item as an id, a URL and an optional MediaType. It is parcelled with a
 * constructor that reads the fields in the order writeToParcel writes them.
 */
package com.zentavo.allie.features.cars.domain

import android.os.Parcel
import android.os.Parcelable

data class OwnCarMedia(
    val id: String?,
    val mediaUrl: String?,
    val mediaType: MediaType?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else MediaType.valueOf(parcel.readString()!!)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mediaUrl)
        if (mediaType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mediaType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnCarMedia> {
        override fun createFromParcel(parcel: Parcel): OwnCarMedia {
            return OwnCarMedia(parcel)
        }

        override fun newArray(size: Int): Array<OwnCarMedia?> {
            return arrayOfNulls(size)
        }
    }
}
