/*
 * Holds one chat between a buyer and a seller about a deal: participants, ratings, messages, the
 * last message, an offer and timestamps. One class serves Firestore documents, Gson JSON and
 * Android parcels, so each snake_case key is declared for Firestore and Gson separately.
 */
package com.app.bambo.api.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ServerTimestamp
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which
 * Firestore's object mapping needs. When createdAt or timeStamp is null at write time, Firestore
 * stores the server's time there. Properties without annotations, such as id or messages, use
 * their Kotlin names as keys.
 */
@Parcelize
data class Chat(
    var id:Int?=null,
    val name: String? = null,
    val image: Int? = null,
    val lastMessageTime: String? = null,
    val hasLastMessageRed: Boolean? = null,
    @get:PropertyName("rate_by_seller") @set:PropertyName("rate_by_seller")
    @SerializedName("rate_by_seller") var rateBySeller:Int?=null,
    @get:PropertyName("rate_by_buyer") @set:PropertyName("rate_by_buyer")
    @SerializedName("rate_by_buyer") var rateByBuyer:Int?=null,
    @get:PropertyName("buyer_id") @set:PropertyName("buyer_id")
    @SerializedName("buyer_id") var buyerId: Int? = null,
    @get:PropertyName("seller_id") @set:PropertyName("seller_id")
    @SerializedName("seller_id") var sellerId:Int?=null,
    @get:PropertyName("deal_id") @set:PropertyName("deal_id")
    @SerializedName("deal_id") var dealId:Int?=null,
    @get:PropertyName("user_id") @set:PropertyName("user_id")
    @SerializedName("user_id") var userId:Int?=null,
    var messages:MutableList<ChatMessage>?=null,
    @get:PropertyName("to_user") @set:PropertyName("to_user")
    @SerializedName("to_user") var toUser: User? = null,
    @get:PropertyName("last_message") @set:PropertyName("last_message")
    @SerializedName("last_message") var lastMessage:ChatMessage?=null,
    @get:PropertyName("buyer_name") @set:PropertyName("buyer_name")
    @SerializedName("buyer_name") var buyerName: String? = null,
    @get:ServerTimestamp
    @get:PropertyName("created_at") @set:PropertyName("created_at")
    @SerializedName("created_at") var createdAt: Date? = null,
    @get:ServerTimestamp
    @get:PropertyName("time_stamp") @set:PropertyName("time_stamp")
    @SerializedName("time_stamp") var timeStamp: Date? = null,
    var offer: Offer? = null
): Parcelable
