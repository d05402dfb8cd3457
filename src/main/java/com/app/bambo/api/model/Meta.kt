package com.app.bambo.api.model

import com.google.gson.annotations.SerializedName

/**
 * Paging details of a list response; nothing in the app reads them yet.
 */
data class Meta(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null
)
