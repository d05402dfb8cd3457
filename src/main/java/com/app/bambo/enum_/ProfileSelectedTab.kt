/*
 * Profile screen tabs for own deals and profile, coded one and two.
 */
package com.app.bambo.enum_

enum class ProfileSelectedTab(val value: Int){
    MY_DEALS(1),
    PROFILE(2)
}
