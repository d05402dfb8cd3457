/*
 * Carries the four navigation arguments of the chat messages screen and converts them to and from
 * a Bundle or a SavedStateHandle under the same four string keys. When a key is missing, the
 * readers fall back to the constructor's defaults: -1 for each Int and a single space for
 * offerPrice. Writing with either to-method and reading back with the matching from-method gives
 * an equal object. A key that is present but holds null makes the readers throw
 * IllegalArgumentException instead of using the default.
 */
package com.app.bambo.ui.chat_messages

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property has a default, so a caller may pass any subset of the four arguments.
 */
data class ChatMessagesFragmentArgs(
    val dealId: Int = -1,
    val chatId: Int = -1,
    val offerPrice: String = " ",
    val offerId: Int = -1
) : NavArgs {
    /**
     * All four keys are always written. This means fromBundle on the result never reaches its
     * default branches.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("dealId", this.dealId)
        result.putInt("chatId", this.chatId)
        result.putString("offerPrice", this.offerPrice)
        result.putInt("offerId", this.offerId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dealId", this.dealId)
        result.set("chatId", this.chatId)
        result.set("offerPrice", this.offerPrice)
        result.set("offerId", this.offerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatMessagesFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = ChatMessagesFragmentArgs::class.java.classLoader
            val __dealId : Int
            // The containsKey check is needed because getInt returns 0 for an absent key. A bundle
            // without "dealId" must give -1, not 0.
            if (bundle.containsKey("dealId")) {
                __dealId = bundle.getInt("dealId")
            } else {
                __dealId = -1
            }
            val __chatId : Int
            if (bundle.containsKey("chatId")) {
                __chatId = bundle.getInt("chatId")
            } else {
                __chatId = -1
            }
            val __offerPrice : String?
            if (bundle.containsKey("offerPrice")) {
                // getString can still return null here if the key was stored with a null value.
                // offerPrice is non-null in the class, so that case is rejected below.
                __offerPrice = bundle.getString("offerPrice")
                if (__offerPrice == null) {
                    throw IllegalArgumentException("Argument \"offerPrice\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This matches the constructor's default, so an empty Bundle yields the same
                // object as ChatMessagesFragmentArgs().
                __offerPrice = " "
            }
            val __offerId : Int
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getInt("offerId")
            } else {
                __offerId = -1
            }
            return ChatMessagesFragmentArgs(__dealId, __chatId, __offerPrice, __offerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatMessagesFragmentArgs {
            // get returns a nullable value, so even the Int arguments are read as Int?. A present
            // key holding null throws instead of being replaced by -1.
            val __dealId : Int?
            if (savedStateHandle.contains("dealId")) {
                __dealId = savedStateHandle.get<Int>("dealId")
                if (__dealId == null) {
                    throw IllegalArgumentException("Argument \"dealId\" of type integer does not support null values")
                }
            } else {
                __dealId = -1
            }
            val __chatId : Int?
            if (savedStateHandle.contains("chatId")) {
                __chatId = savedStateHandle.get<Int>("chatId")
                if (__chatId == null) {
                    throw IllegalArgumentException("Argument \"chatId\" of type integer does not support null values")
                }
            } else {
                __chatId = -1
            }
            val __offerPrice : String?
            if (savedStateHandle.contains("offerPrice")) {
                __offerPrice = savedStateHandle.get<String>("offerPrice")
                if (__offerPrice == null) {
                    throw IllegalArgumentException("Argument \"offerPrice\" is marked as non-null but was passed a null value")
                }
            } else {
                __offerPrice = " "
            }
            val __offerId : Int?
            if (savedStateHandle.contains("offerId")) {
                __offerId = savedStateHandle.get<Int>("offerId")
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" of type integer does not support null values")
                }
            } else {
                __offerId = -1
            }
            // Each value reaching this point is non-null: it was either checked above or set to a
            // literal default.
            return ChatMessagesFragmentArgs(__dealId, __chatId, __offerPrice, __offerId)
        }
    }
}
