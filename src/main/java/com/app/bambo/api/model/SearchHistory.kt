package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One row of the local search history; a null id lets SQLite number a new row. The text's column
 * is "textSearch", the name MyDao's queries read.
 */
@Entity(tableName = "search_history")
data class SearchHistory(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "textSearch")
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("time")
    var time: Long? = null
) : Parcelable {

    /**
     * Same flag-then-value layout as other models; id is an Int, time a Long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The properties are var, so !! reads the value again after the null check rather than
            // relying on a smart cast.
            parcel.writeInt(id!!)
        }
        parcel.writeString(text)
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Time is written with writeLong and must be read back with readLong, not readInt.
            parcel.writeLong(time!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHistory> {
        override fun createFromParcel(parcel: Parcel): SearchHistory {
            // Nullable values are written as a presence flag followed by the value
            return SearchHistory(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
            )
        }

        override fun newArray(size: Int): Array<SearchHistory?> {
            return arrayOfNulls(size)
        }
    }
}
