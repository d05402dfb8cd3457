/*
 * Holds one offer on a deal, with seller and buyer approval values, a price and a user. Its
 * snake_case keys map it to Gson JSON and, through the getter and setter PropertyName annotations,
 * to Firestore documents. As a Parcelable, writeToParcel writes each field as an int flag followed
 * by the value when present. The Parcel constructor, reached through CREATOR.createFromParcel,
 * reads the fields back in that same order.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Offer(
    @set:PropertyName("approve_seller")
    @get:PropertyName("approve_seller")
    @SerializedName("approve_seller")
    var approveSeller: Int? = null,
    @set:PropertyName("approve_buyer")
    @get:PropertyName("approve_buyer")
    @SerializedName("approve_buyer")
    var approveBuyer: Int? = null,
    @set:PropertyName("deal_id")
    @get:PropertyName("deal_id")
    @SerializedName("deal_id")
    var dealId: Int? = null,
    val price: Double? = null,
    @set:PropertyName("user_id")
    @get:PropertyName("user_id")
    @SerializedName("user_id")
    var userId: Int? = null,
    var id: Int? = null
) : Parcelable {
    /**
     * Each argument reads a flag int and then reads the value only if the flag is non-zero. The
     * order must match writeToParcel exactly, or every later field is read from the wrong
     * position. For example, a null dealId writes just 0, so the next int read is the flag for
     * price.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        approveSeller?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        approveBuyer?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        dealId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        price?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        userId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
