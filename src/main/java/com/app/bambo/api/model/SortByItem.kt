/*
 * Describes one sort option: a label resource id, the column and order type to sort by, and a
 * mutable selection flag. It parcels as an int, two strings, then the flag stored as 1 or 0.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable

data class SortByItem(
    val nameRes: Int,
    val orderColumn: String,
    val orderType: String,
    var isSelected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nameRes)
        parcel.writeString(orderColumn)
        parcel.writeString(orderType)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortByItem> {
        override fun createFromParcel(parcel: Parcel): SortByItem {
            return SortByItem(parcel)
        }

        override fun newArray(size: Int): Array<SortByItem?> {
            return arrayOfNulls(size)
        }
    }
}
