/*
 * Describes one photo of a deal, with an is_master marker and an image name and path, mapped from
 * JSON through Gson. Its Parcelable form writes the three nullable ints as a flag plus value and
 * the two strings directly. The Parcel constructor reads them back in that same order.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("deal_id")
    val dealId: Int? = null,
    val id: Int? = null,
    @SerializedName("is_master")
    val isMaster: Int? = null,
    val photo: String? = null,
    @SerializedName("photo_path")
    val photoPath: String? = null
) : Parcelable {
    /**
     * A flag of 0 leaves that field null, and no value follows it. For a Photo with only id set,
     * the stream is 0, then 1 and the id, then 0, then the two strings.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
        dealId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        isMaster?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(photo)
        parcel.writeString(photoPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(parcel)
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }
}
