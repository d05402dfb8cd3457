/*
 * Deal condition levels with integer codes that start at zero for NEW.
 */
package com.app.bambo.enum_

enum class DealConditionType(val value: Int){
    NEW(0),
    LIKE_NEW(1),
    FAIR(2)
}
