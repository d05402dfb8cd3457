/*
 * Separates the add-image slot from deal images, coded zero and one.
 */
package com.app.bambo.enum_

enum class DealImageType(val value: Int){
    ADD_IMAGE(0),
    DEAL_IMAGE(1)
}
