/*
 * Body pairing a deal id with the chosen perk id, as JSON.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class SelectPerkRequest(
    @SerializedName("deal_id")
    val dealId: Int,
    @SerializedName("perk_id")
    val perkId: Int
)
