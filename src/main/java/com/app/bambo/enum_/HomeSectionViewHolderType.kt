/*
 * Home section view holder kinds, with integer codes zero to three.
 */
package com.app.bambo.enum_

enum class HomeSectionViewHolderType(val value: Int){
    PROMOTIONS(0),
    CATEGORIES(1),
    DEALS(2),
    SHOP(3)
}
