/*
 * User status codes, where BLOCKED is zero and ACTIVE is one.
 */
package com.app.bambo.enum_

enum class UserStatus(val value: Int){
    BLOCKED(0),
    ACTIVE(1)
}
