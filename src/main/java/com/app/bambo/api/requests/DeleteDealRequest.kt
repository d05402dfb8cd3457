/*
 * Body identifying one deal by its integer id for deletion.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class DeleteDealRequest(
    @SerializedName("deal_id")
    val dealId: Int
)
