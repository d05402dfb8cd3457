/*
 * Deal states with codes zero to two, where PENDING is zero.
 */
package com.app.bambo.enum_

enum class DealStatus(val value: Int){
    PENDING(0),
    SOLD(1),
    DELETED(2)
}
