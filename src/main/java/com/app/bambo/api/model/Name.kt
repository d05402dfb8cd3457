/*
 * Carries a two-language name through Gson and through Android parcels by hand: writeToParcel
 * writes ar and then en, and CREATOR reads them back in that same order.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A name in both app languages; either may be missing.
 */
data class Name(
    @SerializedName("ar")
    val ar: String? = null,
    @SerializedName("en")
    val en: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, its instance sits in the static field that Android
     * looks up when it unparcels a Name.
     */
    companion object CREATOR : Parcelable.Creator<Name> {
        override fun createFromParcel(parcel: Parcel): Name {
            return Name(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Name?> {
            return arrayOfNulls(size)
        }
    }
}
