/*
 * Holds either a string resource id or literal text and can travel through a Parcel; value tries
 * the resource first and falls back to the text.
 */
package com.zentavo.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.zentavo.base.utils.getAsStringResourceToText

data class StringTextOrResource(
    private val textResource: Int? = null,
    private val text: String? = null
) : Parcelable {
    /**
     * If the resource id is null or resolves to null, the literal text is returned instead.
     */
    val value: String? get() = textResource?.getAsStringResourceToText() ?: text

    companion object CREATOR : Parcelable.Creator<StringTextOrResource> {
        override fun createFromParcel(parcel: Parcel): StringTextOrResource {
            // Arguments evaluate left to right, so the flag, the optional id and the string are
            // read in the order writeToParcel wrote them.
            return StringTextOrResource(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StringTextOrResource?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the optional resource id
        if (textResource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textResource)
        }
        parcel.writeString(text)
    }
}
