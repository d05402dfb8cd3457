/*
 * Plain holder for a condition's title, integer image reference and value.
 */
package com.app.bambo.api.model

data class Condition(
    val title: String,
    val image: Int,
    val value: Int
)
