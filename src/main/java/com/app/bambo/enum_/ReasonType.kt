/*
 * Reason categories with integer codes one to three.
 */
package com.app.bambo.enum_

enum class ReasonType(val value: Int){
CANCEL(1),
    BAD_RATING(2),
    DELETE_ACCOUNT(3)
}
