/*
 * Names the list and grid orientations for category deals, coded one and two.
 */
package com.app.bambo.enum_

enum class CategoryDealsOrientationType(val value: Int){
    LIST(1),
    GRID(2)
}
