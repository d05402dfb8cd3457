/*
 * Models a country parsed by Gson, with Arabic and English names, photo path, digit code, cities,
 * coordinates and currency, and moves it through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must agree field by field, because the reader consumes values in
 * exactly the order the writer emits them. Adding, removing or reordering a field on one side only
 * shifts every later read.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.app.bambo.ui.MyApplication
import com.google.gson.annotations.SerializedName

data class Country(
        val id: Int? = null,
        @SerializedName("country_ar")
        val countryAr: String? = null,
        @SerializedName("country_en")
        val countryEn: String? = null,
        @SerializedName("photo_path")
        val photoPath: String? = null,
        @SerializedName("digit_code")
        val digitCode: String? = null,
        @SerializedName("city")
        val city: List<City>? = null,
        @SerializedName("coordinates")
        val coordinates: List<Coordinate>? = null,
        @SerializedName("currency")
        var currency: Currency? = null
) : Parcelable {

    /**
     * Returns countryEn only when the stored language is exactly "en"; any other value, including
     * null, falls back to countryAr, which may itself be null.
     */
    val name: String?
        get() = if (MyApplication.preferencesManager.currentLanguage == "en") countryEn
            else countryAr

    // Nullable values are written as a 0/1 presence flag followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(countryAr)
        parcel.writeString(countryEn)
        parcel.writeString(photoPath)
        parcel.writeString(digitCode)
        // Each list is written as a flag, then its size, then each element, so an empty list comes
        // back empty rather than null; for two cities the parcel holds 1, 2, then both cities'
        // fields.
        val city = this.city
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(city.size)
            for (item in city) {
                item.writeToParcel(parcel, flags)
            }
        }
        val coordinates = this.coordinates
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordinates.size)
            for (coordinate in coordinates) {
                coordinate.writeToParcel(parcel, flags)
            }
        }
        val currency = this.currency
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Unlike the lists, the currency has no size; its fields follow the flag directly.
            currency.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // The flag is read first, and a second Int is read as the id only when the flag is
            // non-zero, mirroring the writer.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            // Plain strings need no flag because Parcel's string write and read already carry
            // null.
            val countryAr = parcel.readString()
            val countryEn = parcel.readString()
            val photoPath = parcel.readString()
            val digitCode = parcel.readString()
            val city: List<City>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Each element is rebuilt by City's creator, which must read exactly what City's
                // writeToParcel wrote or every following field misaligns.
                val list = ArrayList<City>(size)
                for (i in 0 until size) {
                    list.add(City.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val coordinates: List<Coordinate>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Coordinate>(size)
                for (i in 0 until size) {
                    list.add(Coordinate.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val currency = if (parcel.readInt() != 0) Currency.CREATOR.createFromParcel(parcel) else null
            return Country(id, countryAr, countryEn, photoPath, digitCode, city, coordinates, currency)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
