/*
 * Describes a perk with a day count, price, localized name and photo, read from JSON through
 * Gson's snake_case keys. As a Parcelable, its strings are written directly, because Parcel
 * strings can be null. Its nullable numbers use the flag-then-value scheme. The Parcel constructor
 * reads everything back in the order writeToParcel writes it.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Perk(
    @SerializedName("created_at")
    val createdAt: String? = null,
    val days: Int? = null,
    val id: Int? = null,
    @SerializedName("name_for_lang")
    val nameForLang: String? = null,
    val photo: String? = null,
    @SerializedName("photo_path")
    val photoPath: String? = null,
    val price: Double? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
) : Parcelable {
    /**
     * Plain string reads are mixed with flag-checked number reads. The sequence must mirror
     * writeToParcel field by field: first the createdAt string, then the days flag and value, then
     * the id flag and value, then the three strings, then the price flag and value, and last the
     * updatedAt string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
        parcel.writeString(createdAt)
        days?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(nameForLang)
        parcel.writeString(photo)
        parcel.writeString(photoPath)
        price?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Perk> {
        override fun createFromParcel(parcel: Parcel): Perk {
            return Perk(parcel)
        }

        override fun newArray(size: Int): Array<Perk?> {
            return arrayOfNulls(size)
        }
    }
}
