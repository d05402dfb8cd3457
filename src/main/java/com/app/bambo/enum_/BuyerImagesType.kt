/*
 * Two buyer image kinds, each carrying a distinct integer code, one and two.
 */
package com.app.bambo.enum_

enum class BuyerImagesType(val value: Int){
    IMAGE(1),
    COUNTER(2)
}
