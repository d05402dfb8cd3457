/*
 * Body naming the deal whose free trial starts, serialized by Gson.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class StartFreeTrialRequest(
    @SerializedName("deal_id")
    val dealId: Int
)
