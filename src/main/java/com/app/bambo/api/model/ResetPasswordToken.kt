/*
 * Carries one nullable token string and parcels it with a single writeString, which
 * createFromParcel reads back with readString, so a null token comes back as null.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordToken(
    val token: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordToken> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordToken {
            return ResetPasswordToken(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResetPasswordToken?> {
            return arrayOfNulls(size)
        }
    }
}
