/*
 * Holds a latitude and longitude pair, each of which may be null. Each value is written to a
 * Parcel as a flag Int, followed by a Double when the value exists. createFromParcel must read lat
 * before lng, in the same flag-then-value order as writeToParcel.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable

data class Coordinate(
    val lat: Double?,
    val lng: Double?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is preceded by a flag: 0 for null, 1 for a present value
        val lat = this.lat
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        val lng = this.lng
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinate> {
        override fun createFromParcel(parcel: Parcel): Coordinate {
            return Coordinate(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            return arrayOfNulls(size)
        }
    }
}
