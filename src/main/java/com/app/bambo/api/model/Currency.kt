/*
 * Holds a currency's id, English and Arabic names and code as deserialized by Gson, and writes and
 * reads it through an Android Parcel.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Currency(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name_en")
        val nameEn: String?,
        @SerializedName("name_ar")
        val nameAr: String?,
        @SerializedName("code")
        val code: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nameEn)
        parcel.writeString(nameAr)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            // Kotlin evaluates arguments left to right, so the reads run in the writer's order: id
            // flag and id, then nameEn, nameAr and code. Swapping two arguments would put the
            // names into the wrong fields.
            return Currency(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
