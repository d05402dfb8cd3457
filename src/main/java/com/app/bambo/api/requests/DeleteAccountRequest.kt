/*
 * Body for deleting the account, carrying one required reason id.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("reason_id")
    val reasonId: Int
)
