/*
 * Buying and selling chat tabs, with integer codes one and two.
 */
package com.app.bambo.enum_

enum class ChatSelectedTab(val value: Int){
    BUYING(1),
    SELLING(2)
}
