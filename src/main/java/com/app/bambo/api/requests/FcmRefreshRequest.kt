/*
 * Body sending an FCM token under the fcm_token key.
 */
package com.app.bambo.api.requests

import com.google.gson.annotations.SerializedName

data class FcmRefreshRequest(
        @SerializedName("fcm_token")
        val fcmToken: String
)
