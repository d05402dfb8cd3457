/*
 * Push settings body with two Int flags, each null unless the caller passes it.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class EnablePushNotificationsRequest(
    @SerializedName("promotion_push_notification")
    val promotion: Int? = null,
    @SerializedName("deal_push_notification")
    val deal: Int? = null
)
