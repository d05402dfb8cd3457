/*
 * Holds one item from the server, named by its JSON keys through Gson, and converts it into a
 * Category, Promotion or Deal. It also travels between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel share one fixed field order and the same null-flag
 * scheme. Any field added, removed or reordered must therefore change the same way in both.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.app.bambo.R
import com.google.gson.annotations.SerializedName

/**
 * name is Any?, so Gson fills it with whatever JSON value it finds; the conversions below turn it
 * into text with toString.
 */
data class Content(
    @SerializedName("name_for_lang")
    val nameForLang: String? = null,
    val id: Int? = null,
    val image: Int? = R.drawable.ic_devices,
    var name: Any? = null,
    @SerializedName("background_color")
    var backgroundColor: String? = null,
    @SerializedName("icon_color_status")
    var iconColorStatus: Int? = null,
    @SerializedName("icon_color")
    var iconColor: String? = null,
    @SerializedName("deal_count")
    var dealCount: Int? = null,
    @SerializedName("background_image")
    var backgroundImage: String? = null,
    var photo: String? = null,
    @SerializedName("image_path")
    var imagePath: String? = null,
    @SerializedName("master_photo")
    var masterPhoto: String? = null,
    val price: Double? = null,
    var type: String? = null,
    var url: String? = null,
    @SerializedName("shop_id")
    val shopId: Int? = null,
    @SerializedName("deal_id")
    val dealId: Int? = null
) : Parcelable {
    /**
     * Only the category-related fields are carried over; Category.nameForLang comes from
     * nameForLang, not name.
     */
    fun convertToCategory(): Category {
        return Category(
            id = id,
            nameForLang = nameForLang,
            photo = photo,
            backgroundColor = backgroundColor,
            iconColor = iconColor,
            dealCount = dealCount,
            backgroundImage = backgroundImage
        )
    }

    /**
     * Carries only the promotion fields. A null name becomes the text "null", because toString is
     * called on a nullable Any.
     */
    fun convertToPromotion(): Promotion {
        return Promotion(
            id = id,
            imagePath = imagePath,
            name = name.toString(),
            type = type,
            url = url,
            shopId = shopId,
            dealId = dealId
        )
    }

    /**
     * Keeps only id, name, price and masterPhoto, and stringifies name the same way as
     * convertToPromotion.
     */
    fun convertToDeal(): Deal {
        return Deal(
            id = id,
            name = name.toString(),
            price = price,
            masterPhoto = masterPhoto
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are preceded by a flag: 0 for null, 1 for a present value
        parcel.writeString(nameForLang)
        // Example: an id of 5 writes 1 then 5, while a null id writes just 0. createFromParcel
        // reads the second Int only after it sees a flag of 1.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val image = this.image
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(image)
        }
        // writeValue records a type tag with the value, which readValue later uses with Content's
        // class loader to rebuild it.
        parcel.writeValue(name)
        parcel.writeString(backgroundColor)
        val iconColorStatus = this.iconColorStatus
        if (iconColorStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconColorStatus)
        }
        parcel.writeString(iconColor)
        val dealCount = this.dealCount
        if (dealCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealCount)
        }
        parcel.writeString(backgroundImage)
        parcel.writeString(photo)
        parcel.writeString(imagePath)
        parcel.writeString(masterPhoto)
        // price uses the same flag but is followed by a Double, so the reader must call readDouble
        // at this position.
        val price = this.price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(type)
        parcel.writeString(url)
        val shopId = this.shopId
        if (shopId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shopId)
        }
        val dealId = this.dealId
        if (dealId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealId)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        /**
         * Arguments are positional and read in exactly the write order. A flag of 0 passes null
         * explicitly, so image comes back null rather than the ic_devices default.
         */
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readValue(Content::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Used when arrays of Content are unparcelled.
         */
        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
