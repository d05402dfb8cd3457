/*
 * Describes a category decoded by Gson from snake_case keys and flattens it into a Parcel and
 * back. writeToParcel and createFromParcel must visit the ten fields in the same order. Nullable
 * Ints and the nested Name are each led by a 0/1 presence flag, while Strings are written directly
 * because Parcel stores null strings itself.
 */
package com.app.bambo.api.model

import android.os.Parcel
import android.os.Parcelable
import com.app.bambo.R
import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("name_for_lang")
    val nameForLang: String? = null,
    val id: Int? = null,
    val image: Int? = R.drawable.ic_devices,
    var name: Name? = null,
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
    var photo: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameForLang)
        if(id == null){
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if(image == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(image)
        }
        if(name == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // name!!.writeToParcel appends Name's data to this same parcel right after the flag,
            // so createFromParcel must call Name.CREATOR at exactly this point.
            name!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(backgroundColor)
        if(iconColorStatus == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // The !! is needed because a public var cannot be smart-cast, and the null check above
            // ensures a value is present.
            parcel.writeInt(iconColorStatus!!)
        }
        parcel.writeString(iconColor)
        if(dealCount == null){
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(dealCount!!)
        }
        parcel.writeString(backgroundImage)

        parcel.writeString(photo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Reads in write order: nameForLang, id, image, name, backgroundColor,
            // iconColorStatus, iconColor, dealCount, backgroundImage, photo. A flag of 0 yields
            // null without reading a value.
            return Category(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Name.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

}
