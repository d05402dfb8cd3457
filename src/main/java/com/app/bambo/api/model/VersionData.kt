/*
 * Carries version prompt text, with title, description and button text each held plainly and in an
 * Ar variant, plus versionNumber and updateType. All eight fields are nullable and mutable, and
 * they parcel as strings in declaration order.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable

data class VersionData(
    var versionNumber: String? = null,
    var title: String? = null,
    var titleAr: String? = null,
    var description: String? = null,
    var descriptionAr: String? = null,
    var buttonText: String? = null,
    var buttonTextAr: String? = null,
    var updateType: String? = null
) : Parcelable {
    /**
     * Reads the eight strings by position, so this order must match writeToParcel exactly;
     * swapping two lines would silently swap fields instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null field is written as a null string and read back as null, so no presence flags are
     * needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(versionNumber)
        parcel.writeString(title)
        parcel.writeString(titleAr)
        parcel.writeString(description)
        parcel.writeString(descriptionAr)
        parcel.writeString(buttonText)
        parcel.writeString(buttonTextAr)
        parcel.writeString(updateType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VersionData> {
        override fun createFromParcel(parcel: Parcel): VersionData {
            return VersionData(parcel)
        }

        override fun newArray(size: Int): Array<VersionData?> {
            return arrayOfNulls(size)
        }
    }
}
