/*
 * Promotion target kinds mapped to lowercase string codes, one of which contains an underscore.
 */
package com.app.bambo.enum_

enum class PromotionType(val value: String){
    SHOP("shop"),
    DEAL("deal"),
    PROMOTION("promotion"),
    CREATE_DEAL("create_deal")
}
