/*
 * Holds a titled section that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Each of the three derived lists maps every content item through a conversion method
 * on Content, and the list is rebuilt on every access. The parcel constructor must read fields in
 * the same order that writeToParcel writes them: dataType, title, then the flagged content list.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable section whose content list can be read as promotions, categories or deals; the JSON
 * key "data_type" maps to dataType.
 */
data class Section(
    @SerializedName(value = "data_type")
    val dataType: String? = null,
    val title: String? = null,
    val content: List<Content>? = null
) :
    Parcelable {
    // The content list is written as a presence flag, then its size and its items
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Content.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Empty when content is null, otherwise one Promotion per item, in content order; callers get
     * a new list on each read.
     */
    val promotions: List<Promotion>
        get() {
            val promotions = mutableListOf<Promotion>()
            content?.forEach {
                promotions.add(it.convertToPromotion())
            }
            return promotions
        }

    /**
     * Same mapping as promotions, through convertToCategory.
     */
    val categories: List<Category>
        get() {
            val categories = mutableListOf<Category>()
            content?.forEach {
                categories.add(it.convertToCategory())
            }
            return categories
        }

    /**
     * Same mapping again, through convertToDeal.
     */
    val deals: List<Deal>
        get() {
            val deals = mutableListOf<Deal>()
            content?.forEach {
                deals.add(it.convertToDeal())
            }
            return deals
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataType)
        parcel.writeString(title)
        // A null list writes only the 0 flag, so the constructor reads no size; an empty list
        // writes 1 then 0 and comes back empty rather than null.
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            content.forEach {
                // Each item writes itself, and the constructor reads it back through
                // Content.CREATOR.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            return Section(parcel)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }
}
