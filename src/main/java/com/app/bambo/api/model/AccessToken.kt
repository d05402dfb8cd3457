/*
 * Wraps the access_token string read from JSON and makes it Parcelable by writing and reading that
 * single string.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccessToken
constructor(
    @SerializedName("access_token")
    val accessToken: String? = null
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessToken> {
        override fun createFromParcel(parcel: Parcel): AccessToken {
            // Reads back the one string that writeToParcel wrote, so a null token comes back as
            // null.
            return AccessToken(parcel.readString())
        }

        override fun newArray(size: Int): Array<AccessToken?> {
            return arrayOfNulls(size)
        }
    }

}
