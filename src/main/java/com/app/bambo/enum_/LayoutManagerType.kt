/*
 * Linear and grid layout manager choices, coded one and two.
 */
package com.app.bambo.enum_

enum class LayoutManagerType(val value: Int){
    LINEAR(1),
    GRID(2)
}
