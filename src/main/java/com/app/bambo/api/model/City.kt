/*
 * Holds a city from the API: its boundary coordinates, two-language name, deal count and a name
 * chosen for a language. It flattens the city into a Parcel and rebuilds it. Both sides use the
 * same field order, with a 0/1 presence flag ahead of each nullable list, nested object or Int, so
 * any field change must be mirrored in writeToParcel and createFromParcel.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class City(
    val coordinates: List<Coordinate>? = null,
    val name: Name? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    val id: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("deal_count")
    val dealCount: Int? = null,
    @SerializedName("name_for_lang")
    var namForLang: String? = null
) : Parcelable {
    /**
     * Only "en" selects the English name, and any other code selects Arabic, so "fr" gives
     * name.ar. It throws a NullPointerException when name or the chosen entry is null.
     */
    fun getLangName(lang: String): String {
        return (if (lang == "en") {
            name?.en
        } else {
            name?.ar
        })!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as flag 1, then its size, then each Coordinate inline. An empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(coordinates.size)
            coordinates.forEach { it.writeToParcel(parcel, flags) }
        }
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            name.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(updatedAt)
        if (dealCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealCount)
        }
        parcel.writeString(namForLang)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // These positional arguments must follow the constructor order (coordinates, name,
            // createdAt, id, updatedAt, dealCount, namForLang), which is also the write order.
            return City(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The list is sized up front and reads exactly size Coordinates, so it
                    // consumes all the bytes the writer produced for the list.
                    ArrayList<Coordinate>(size).apply {
                        for (i in 0 until size) {
                            add(Coordinate.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Name.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
