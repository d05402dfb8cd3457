/*
 * Offer states with codes zero to two, where PENDING is zero.
 */
package com.app.bambo.enum_

enum class OfferStatus(val value: Int){
    PENDING(0),
    ACCEPTED(1),
    DECLINED(2)
}
