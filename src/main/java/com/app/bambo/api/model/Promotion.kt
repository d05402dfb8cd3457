/*
 * Holds a promotion as Gson maps it from JSON, and writes it into and rebuilds it from an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * name, imagePath, id, type, url, shopId, dealId. If one side is reordered, every later field is
 * misread.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image_path")
    val imagePath: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("shop_id")
    val shopId: Int? = null,
    @SerializedName("deal_id")
    val dealId: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imagePath)
        // For example, id = 42 writes 1 then 42, while a null id writes only 0, so the reader
        // takes one int rather than two and stays aligned.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(type)
        parcel.writeString(url)
        if (shopId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shopId)
        }
        if (dealId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealId)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            // Nullable ints are written as a presence flag followed by the value
            return Promotion(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        /**
         * Lets Parcel code allocate typed arrays of Promotion, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }
}
