/*
 * Wraps a list of Deal and an above_six flag and writes both into a Parcel. Each nullable field is
 * preceded by a presence int. The list also writes its size, then each Deal through Deal's own
 * writeToParcel, so Deal.CREATOR must read back that same layout.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RelatedDeals(
    val deals: List<Deal>? = null,
    @SerializedName(value = "above_six")
    val aboveSix: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (deals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two deals write 1, 2, then both deals; an empty list writes 1, 0 and reads back as
            // an empty list, not null.
            parcel.writeInt(deals.size)
            deals.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (aboveSix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (aboveSix) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelatedDeals> {
        override fun createFromParcel(parcel: Parcel): RelatedDeals {
            // Nullable values are written as a presence flag followed by the value
            return RelatedDeals(
                if (parcel.readInt() == 0) null
                else MutableList(parcel.readInt()) {
                    Deal.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<RelatedDeals?> {
            return arrayOfNulls(size)
        }
    }
}
