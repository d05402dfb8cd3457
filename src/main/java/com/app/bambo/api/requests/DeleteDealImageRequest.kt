/*
 * Body identifying one deal photo by its integer id for deletion.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class DeleteDealImageRequest(
    @SerializedName("photo_id")
    val photoId: Int
)
