/*
 * Push notification switch, where OFF is zero and ON is one.
 */
package com.app.bambo.enum_

enum class PushNotifications(val value: Int){
    OFF(0),
    ON(1)
}
