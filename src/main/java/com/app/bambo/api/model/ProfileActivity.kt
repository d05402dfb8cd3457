/*
 * One entry of a profile's last_activities list, parsed by Gson and parcelable.
 */
package com.app.bambo.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields are immutable vals; count, icon and deals match JSON keys by name.
 */
@Parcelize
data class ProfileActivity(
    @SerializedName("model_id")
    val modelId: Int? = null,

    @SerializedName("model_type")
    val modelType: String? = null,

    @SerializedName("message")
    val message: String? = null,


    val count: Int? = null,
    val icon: Int? = null,
    val deals: List<Deal>? = null
) : Parcelable
