/*
 * Buying and selling deal tabs, with integer codes one and two.
 */
package com.app.bambo.enum_

enum class DealSelectedTab(val value: Int){
    BUYING(1),
    SELLING(2)
}
