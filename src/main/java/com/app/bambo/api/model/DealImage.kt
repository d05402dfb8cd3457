/*
 * An image given by local Uri or URL, with a mutable isMaster flag.
 */
package com.app.bambo.api.model

import android.net.Uri

data class DealImage(
    val imageUri: Uri? = null,
    val imageUrl: String? = null,
    var isMaster: Boolean = false,
    val id: Int? = null
)
