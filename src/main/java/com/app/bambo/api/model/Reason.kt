package com.app.bambo.api.model

import com.google.gson.annotations.SerializedName

/**
 * Reason record with string timestamps; isSelected is a mutable flag, false by default, unlike the
 * read-only fields.
 */
data class Reason(
    @SerializedName("created_at")
    val createdAt: String? = null,
    val id: Int? = null,
    val reason: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    var isSelected: Boolean = false
)
