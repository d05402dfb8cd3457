/*
 * Deal carries one listing's data, with each multi-word field mapped to a snake_case key for Gson
 * and, through getter and setter annotations, for Firestore. It is also Parcelable, so it can be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel writes the fields in
 * declaration order. Each nullable non-string field is preceded by a 0/1 presence flag. The
 * private constructor reads the same sequence back, and CREATOR is how the platform reaches that
 * constructor, so the write order and the read order must always match exactly.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Deal(
        val category: Category? = null,

        val country: Country? = null,

        @SerializedName("city_id")
        @get:PropertyName("city_id")
        @set:PropertyName("city_id")
        var cityId: Int? = null,

        val lat: Double? = null,

        val lng: Double? = null,

        val client: User? = null,

        val condition: Int? = null,

        @SerializedName("count_chat")
        @get:PropertyName("count_chat")
        @set:PropertyName("count_chat")
        var countChat: Int? = null,

        @SerializedName("award_buyer_id")
        @get:PropertyName("award_buyer_id")
        @set:PropertyName("award_buyer_id")
        var awardBuyerId: Int? = null,

        @SerializedName("count_offer")
        @get:PropertyName("count_offer")
        @set:PropertyName("count_offer")
        var countOffer: Int? = null,

        val description: String? = null,

        val id: Int? = null,

        val name: String? = null,

        val perk: Perk? = null,

        var photos: List<Photo>? = null,

        val price: Double? = null,

        @SerializedName("show_price")
        @get:PropertyName("show_price")
        @set:PropertyName("show_price")
        var showPrice: Int? = null,

        @SerializedName("firm_price")
        @get:PropertyName("firm_price")
        @set:PropertyName("firm_price")
        var firmPrice: Int? = null,

        @SerializedName("created_at")
        @get:PropertyName("created_at")
        @set:PropertyName("created_at")
        var createdAt: String? = null,

        @SerializedName("is_deal_owner")
        @get:PropertyName("is_deal_owner")
        @set:PropertyName("is_deal_owner")
        var isDealOwner: Int? = null,

        @SerializedName("is_sent_offer")
        @get:PropertyName("is_sent_offer")
        @set:PropertyName("is_sent_offer")
        var isSentOffer: Int? = null,

        @SerializedName("master_photo")
        @get:PropertyName("master_photo")
        @set:PropertyName("master_photo")
        var masterPhoto: String? = null,

        @SerializedName("users_images")
        @get:PropertyName("users_images")
        @set:PropertyName("users_images")
        var usersImages: List<String>? = null,

        @SerializedName("dynamic_share_link")
        var dynamicShareLink: String? = null,

        @SerializedName("location_details")
        var locationDetails: String? = null,

        val status: Int? = null,

        val user: User? = null,

        var index: Int = -1
) : Parcelable {
    // Derived on each access rather than stored. It is null whenever country, its currency or the
    // code is null.
    val currencyCode: String?
        get() = country?.currency?.code

    // Each nullable value is preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it != 0) Category.CREATOR.createFromParcel(parcel) else null },
            parcel.readInt().let { if (it != 0) Country.CREATOR.createFromParcel(parcel) else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
            parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
            parcel.readInt().let { if (it != 0) User.CREATOR.createFromParcel(parcel) else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) Perk.CREATOR.createFromParcel(parcel) else null },
            parcel.readInt().let {
                // A present photo list is stored as the flag 1, then the element count, then each
                // Photo record. For example, two photos read as 1, 2, photo0, photo1. An empty
                // list (1, 0) comes back as an empty list, not as null.
                if (it != 0) ArrayList<Photo>().apply {
                    // The count is read once, before the loop, so exactly that many Photo records
                    // are consumed and the next field starts at the right position.
                    repeat(parcel.readInt()) { add(Photo.CREATOR.createFromParcel(parcel)) }
                }
                else null
            },
            parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) User.CREATOR.createFromParcel(parcel) else null },
            parcel.readInt()

    ) {

    }

    // Returning 0 declares that the flattened form holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Adding, removing or reordering a field here needs the same change at the same position in
    // the private constructor. Otherwise every later read is shifted. For example, cityId = 5
    // writes 1 then 5, while a null cityId writes a single 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects are written with their own writeToParcel rather than writeParcelable,
            // so no class name is stored. The reader calls Category.CREATOR directly at this slot.
            category.writeToParcel(parcel, flags)
        }
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because cityId is a mutable property, which Kotlin cannot
            // smart-cast after the null check. val fields such as lat are smart-cast without it.
            parcel.writeInt(cityId!!)
        }
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        if (client == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }
        if (condition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(condition)
        }
        if (countChat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countChat!!)
        }
        if (awardBuyerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awardBuyerId!!)
        }
        if (countOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countOffer!!)
        }
        // writeString records null itself, so strings get no presence flag. The reader's plain
        // readString at the matching slot restores null.
        parcel.writeString(description)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (perk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            perk.writeToParcel(parcel, flags)
        }
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader's repeat knows how many Photo
            // records follow.
            parcel.writeInt(photos!!.size)
            for (p in photos!!) {
                p.writeToParcel(parcel, flags)
            }
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (showPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showPrice!!)
        }
        if (firmPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(firmPrice!!)
        }
        parcel.writeString(createdAt)
        if (isDealOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDealOwner!!)
        }
        if (isSentOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSentOffer!!)
        }
        parcel.writeString(masterPhoto)
        // writeStringList also handles a null list on its own, and createStringArrayList on the
        // read side returns null for it. That is why usersImages has no flag.
        parcel.writeStringList(usersImages)
        parcel.writeString(dynamicShareLink)
        parcel.writeString(locationDetails)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        // index is non-null, so it is written without a flag and is read back by the constructor's
        // final readInt.
        parcel.writeInt(index)
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when it unparcels a Deal.
    companion object CREATOR : Parcelable.Creator<Deal> {
        override fun createFromParcel(parcel: Parcel): Deal {
            return Deal(parcel)
        }

        /**
         * The array slots start as null. The platform fills them when it reads a typed array of
         * deals.
         */
        override fun newArray(size: Int): Array<Deal?> {
            return arrayOfNulls(size)
        }
    }
}
