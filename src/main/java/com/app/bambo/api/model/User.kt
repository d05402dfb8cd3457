/*
 * Holds a user read from the API through Gson's SerializedName names and from Firestore through
 * PropertyName, so both snake_case sources land in the same camelCase properties. It also travels
 * between screens as a Parcelable written by hand. writeToParcel puts the twenty properties down
 * in declaration order, and the private Parcel constructor reads them back by position, so the two
 * must change together. Nullable Int and City values get a leading 0 or 1 flag, because a Parcel
 * has no null int.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * A user as the API and the Firestore "users" documents give it. Every property has a default so
 * Firestore can build one with no arguments; city stays a val so callers can smart-cast it.
 */
data class User(
    var id: Int? = null,
    var name: String? = null,
    @SerializedName("user_name")
    @get:PropertyName("user_name") @set:PropertyName("user_name")
    var userName: String? = null,
    @SerializedName("profile_image")
    @get:PropertyName("profile_image") @set:PropertyName("profile_image")
    var profileImage: String? = null,
    @SerializedName("profile_photo_url")
    @get:PropertyName("profile_photo_url") @set:PropertyName("profile_photo_url")
    var profilePhotoUrl: String? = null,
    var bio: String? = null,
    var email: String? = null,
    var phone: String? = null,
    val city: City? = null,
    var country: String? = null,
    var status: Int? = null,
    @SerializedName("is_new")
    @get:PropertyName("is_new") @set:PropertyName("is_new")
    var isNew: Int? = null,
    @SerializedName("made_trial_perk")
    @get:PropertyName("made_trial_perk") @set:PropertyName("made_trial_perk")
    var madeTrialPerk: Int? = null,
    @SerializedName("promotion_push_notification")
    @get:PropertyName("promotion_push_notification") @set:PropertyName("promotion_push_notification")
    var promotionPushNotification: Int? = null,
    @SerializedName("deal_push_notification")
    @get:PropertyName("deal_push_notification") @set:PropertyName("deal_push_notification")
    var dealPushNotification: Int? = null,
    @SerializedName("random_number")
    @get:PropertyName("random_number") @set:PropertyName("random_number")
    var randomNumber: String? = null,
    var rate: String? = null,
    @SerializedName("times_rated")
    @get:PropertyName("times_rated") @set:PropertyName("times_rated")
    var timesRated: Int? = null,
    @SerializedName("deleted_at")
    @get:PropertyName("deleted_at") @set:PropertyName("deleted_at")
    var deletedAt: String? = null,
    /** The device token the backend keeps in the user's Firestore document; chat pushes go to it. */
    @SerializedName("fcm_token")
    @get:PropertyName("fcm_token") @set:PropertyName("fcm_token")
    var fcmToken: String? = null
) : Parcelable {
    /** A shop is a user: a shop banner opens the profile of the user whose id is the shop's. */
    constructor(shopId: Int?) : this(id = shopId)

    /**
     * Reads in the order writeToParcel writes; nullable numbers come as a 0/1 flag, then the value.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else City.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    // The order here is the contract with the private constructor above. Adding, removing or
    // moving one write without the matching read shifts every later field and misreads the rest of
    // the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block ends in writeInt, which returns Unit rather than null, so the elvis branch
        // runs only when id itself is null: an id of 7 writes 1 and then 7, and a null id writes a
        // lone 0.
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(userName)
        parcel.writeString(profileImage)
        parcel.writeString(profilePhotoUrl)
        parcel.writeString(bio)
        parcel.writeString(email)
        parcel.writeString(phone)
        // After the flag, City writes its own fields straight into this parcel, and City.CREATOR
        // reads them back from the same position on the way in.
        city?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeString(country)
        status?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        isNew?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        madeTrialPerk?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        promotionPushNotification?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        dealPushNotification?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Strings need no flag, because writeString and readString carry null themselves.
        parcel.writeString(randomNumber)
        parcel.writeString(rate)
        timesRated?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(deletedAt)
        parcel.writeString(fcmToken)
    }

    // Zero, since no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so that the companion instance is the static field Android looks for;
    // createFromParcel hands the parcel to the private constructor.
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        /**
         * Gives an empty array of the requested size for Parcelable array reads.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
