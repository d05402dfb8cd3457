/*
 * Home section kinds keyed by string codes, and the SHOP code contains a space.
 */
package com.app.bambo.enum_

enum class HomeSectionType(val value: String){
    PROMOTIONS("sliders"),
    CATEGORIES("categories"),
    DEALS("deals"),
    SHOP("feature shop")
}
