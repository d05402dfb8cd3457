/*
 * Carries counts decoded by Gson and lets them travel in a Parcel. writeToParcel and
 * createFromParcel must keep the same field order, and each nullable field is led by a presence
 * flag.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppendData(
    @SerializedName("unread_notifications_count") val unreadNotificationsCount: Int?,
    val rate: Int?,
    @SerializedName("times_rated") val timesRated: Int
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for a null count, or 1 followed by the value, so the reader knows whether a
        // second int follows; for example, 5 is written as 1, 5.
        if(unreadNotificationsCount == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(unreadNotificationsCount)
        }
        if(rate == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(rate)
        }

        parcel.writeInt(timesRated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppendData> {
        override fun createFromParcel(parcel: Parcel): AppendData {
            // Each argument reads its flag first and only then the value, in write order: unread
            // count, rate, then timesRated, which has no flag.
            return AppendData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppendData?> {
            return arrayOfNulls(size)
        }
    }

}
