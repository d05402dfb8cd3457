/*
 * Holds a user profile that Gson fills from JSON and that Parcelize lets Android pass between
 * components, nesting a User, LastViewDeals and ProfileActivity items.
 */
package com.app.bambo.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so any absent JSON key stays null and callers
 * must null-check.
 */
@Parcelize
data class Profile(
    var user: User? = null,

    @SerializedName("unread_notifications_count")
    var unreadNotificationsCount: String? = null,
    var rate: String? = null,

    @SerializedName("times_rated")
    var timesRated: Int? = null,
    var reply: String? = null,

    @SerializedName("Bambo")
    var bambo: Int? = null,
    var trust: Int? = null,

    @SerializedName("last_view_deal")
    var lastViewDeals: LastViewDeals? = null,

    @SerializedName("last_activities")
    var lastActivities: List<ProfileActivity>? = null,
    var country: String? = null

) : Parcelable
