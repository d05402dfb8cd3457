/*
 * Who may cancel an offer message, coded from zero for BOTH to three for NONE.
 */
package com.app.bambo.enum_

enum class OfferMessageCanCancelStatus(val value: Int){
    BOTH(0),
    SELLER(1),
    BUYER(2),
    NONE(3)
}
