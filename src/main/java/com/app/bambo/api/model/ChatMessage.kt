/*
 * Holds one chat message as read from Firestore or Gson, with snake_case names mapped for read_at,
 * created_at, can_cancel and offer_id, and moves it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep: each nullable Int or nested
 * Deal is written as a 0/1 presence flag followed by the value, and the reader consumes fields in
 * the same order. getLabel1Res and getLabel2Res turn free-text labels into string resource IDs for
 * display.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.app.bambo.R
import com.app.bambo.enum_.ChatMessageContentType
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale

/**
 * Every property has a default, so Kotlin generates a no-argument constructor, which Firestore's
 * object mapping needs.
 */
data class ChatMessage(
    val id: Int? = null,
    var content: String? = null,
    val type: String? = ChatMessageContentType.TEXT.value,
    val from: Int? = null,
    @get:PropertyName("read_at")
    @set:PropertyName("read_at")
    @SerializedName("read_at")
    var readAt: Date? = null,
    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    @SerializedName("created_at")
    var createdAt: Date? = null,
    val deal: Deal? = null,
    var isSending: Boolean = false,
    var label1: String? = null,
    var label2: String? = null,
    @get:PropertyName("can_cancel")
    @set:PropertyName("can_cancel")
    @SerializedName("can_cancel")
    var canCancel: Int? = null,
    @get:PropertyName("offer_id")
    @set:PropertyName("offer_id")
    @SerializedName("offer_id")
    var offerId: Int? = null
) : Parcelable {
    /**
     * Matches after lowercasing with the default locale, so "Offer Sent To Seller" maps to
     * offer_sent_to_seller; a null or unrecognised label gives null.
     */
    fun getLabel1Res(): Int? {
        return when (label1?.lowercase(Locale.getDefault())) {
            "offer sent to seller" -> R.string.offer_sent_to_seller
            "bamboup to buyer" -> R.string.bambo_up_to_buyer
            "award deal to buyer" -> R.string.award_deal_to_buyer
            else -> null
        }
    }

    /**
     * Several spellings share one resource: "cancel by seller", "canceled by seller" and "deal
     * deleted by seller" all give canceled_by_seller, and "canceled by buyer" shows as declined.
     */
    fun getLabel2Res(): Int? {
        return when (label2?.lowercase(Locale.getDefault())) {
            "deal sold" -> R.string.deal_sold
            "cancel by seller" -> R.string.canceled_by_seller
            "canceled by seller" -> R.string.canceled_by_seller
            "canceled by buyer" -> R.string.declined
            "declined" -> R.string.declined
            "deal deleted by seller" -> R.string.canceled_by_seller
            "pending buyer approval" -> R.string.pending_buyer_approval
            else -> null
        }
    }

    /**
     * For example, id = 5 writes 1 then 5, while id = null writes only 0, so the reader checks the
     * flag before reading a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(content)
        parcel.writeString(type)
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(from)
        }
        // Dates go in as Serializable, and a null date is allowed on both the write and the read
        // side.
        parcel.writeSerializable(readAt)
        parcel.writeSerializable(createdAt)
        if (deal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Deal's fields are written inline with no class name, so the reader must call
            // Deal.createFromParcel directly.
            deal.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSending) 1 else 0)
        parcel.writeString(label1)
        parcel.writeString(label2)
        if (canCancel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // canCancel is a var, so it can't be smart-cast after the null check, and the value is
            // unwrapped explicitly instead.
            parcel.writeInt(canCancel!!)
        }
        if (offerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery finds the creator it
     * looks up under that name.
     */
    companion object CREATOR : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage {
            // Named arguments are evaluated in the order written, and that order matches
            // writeToParcel. For id, the flag is read first, and a second readInt takes the value
            // only when the flag is nonzero.
            return ChatMessage(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                content = parcel.readString(),
                type = parcel.readString(),
                from = if (parcel.readInt() == 0) null else parcel.readInt(),
                readAt = parcel.readSerializable() as Date?,
                createdAt = parcel.readSerializable() as Date?,
                deal = if (parcel.readInt() == 0) null else Deal.createFromParcel(parcel),
                isSending = parcel.readInt() != 0,
                label1 = parcel.readString(),
                label2 = parcel.readString(),
                canCancel = if (parcel.readInt() == 0) null else parcel.readInt(),
                offerId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)
        }
    }
}
