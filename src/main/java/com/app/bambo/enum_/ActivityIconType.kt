/*
 * Gives each activity icon kind a fixed integer code, numbered one to three.
 */
package com.app.bambo.enum_

enum class ActivityIconType(val value: Int){
    SEND_OFFER(1),
    SOLD(2),
    RATE(3)
}
