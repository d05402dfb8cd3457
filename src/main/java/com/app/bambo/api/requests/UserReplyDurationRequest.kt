/*
 * Body carrying a single reply duration as a Double value.
 */
package com.app.bambo.api.requests

data class UserReplyDurationRequest(val duration: Double)
