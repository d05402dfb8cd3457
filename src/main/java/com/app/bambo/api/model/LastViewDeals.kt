package com.app.bambo.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The deals a profile's owner viewed last, with their total count.
 */
@Parcelize
data class LastViewDeals(
    val count: Int? = null,
    val deals: List<Deal>? = null
) : Parcelable
