/*
 * Lets sideways drags reach the children of a pull-to-refresh layout. A down event records where
 * the finger started, and once a move strays past the touch slop horizontally, the rest of that
 * gesture is never intercepted.
 */
package com.app.bambo.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A SwipeRefreshLayout that leaves sideways drags to its children (the sliders and horizontal
 * lists of the home feed): a gesture that moves further sideways than the touch slop is never
 * taken as a pull to refresh.
 */
class CustomSwipeToRefresh @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    /**
     * Stays true until the next ACTION_DOWN, so a drag that comes back under the slop is still
     * refused.
     */
    private var declined = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                declined = false
            }
            MotionEvent.ACTION_MOVE -> if (declined || abs(event.x - startX) > touchSlop) {
                declined = true
                return false
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
