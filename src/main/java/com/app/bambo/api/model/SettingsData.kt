/*
 * Holds settings that Gson fills from JSON, with SerializedName mapping snake_case keys such as
 * active_perk onto the properties; every field is nullable and defaults to null, so absent keys
 * stay null.
 */
package com.app.bambo.api.model

import com.google.gson.annotations.SerializedName

data class SettingsData(
    @SerializedName(value = "active_perk")
    val activePerk: Int? = null,
    @SerializedName(value = "active_ads")
    val activeAds: Int? = null,
    @SerializedName(value = "created_at")
    val createdAt: String? = null,
    val id: Int? = null,
    @SerializedName(value = "perk_description")
    val perkDescription: String? = null,
    @SerializedName(value = "trial_perk_description")
    val trialPerkDescription: String? = null,
    @SerializedName(value = "updated_at")
    val updatedAt: String? = null
)
