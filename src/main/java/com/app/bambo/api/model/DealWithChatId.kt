/*
 * Pairs a chat id with an optional Deal so that Gson can deserialize both and they can be passed
 * together in an Android Parcel.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DealWithChatId(
        @SerializedName("chat_id")
        val chatId: String? = null,
        @SerializedName("deal")
        val deal: Deal? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatId)
        // The deal is written after chatId behind a 0/1 flag. The creator reads the string, then
        // the flag, and reads the deal only when the flag is non-zero.
        val deal = this.deal
        if (deal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deal.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealWithChatId> {
        override fun createFromParcel(parcel: Parcel): DealWithChatId {
            return DealWithChatId(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Deal.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DealWithChatId?> {
            return arrayOfNulls(size)
        }
    }
}
