/*
 * Wraps a single Int image value and holds no other data.
 */
package com.app.bambo.api.model

data class Deal2 (val image: Int)
