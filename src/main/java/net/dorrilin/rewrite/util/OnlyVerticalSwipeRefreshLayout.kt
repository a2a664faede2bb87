/*
 * Records where each gesture goes down and stops intercepting once it turns sideways, leaving the
 * move to a child. downX, downY and declined reset on every ACTION_DOWN, so the decision lasts for
 * a single gesture.
 */
package net.dorrilin.rewrite.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A SwipeRefreshLayout that leaves a sideways drag to its children (a pager, a slider), so only a
 * vertical pull refreshes.
 */
open class OnlyVerticalSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var declined = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                declined = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                // Once declined, the rest of the gesture stays declined. Example with a slop of 8:
                // dx 12 and dy 5 declines, while dx 12 and dy 20 does not.
                if (declined || (dx > touchSlop && dx > abs(ev.y - downY))) {
                    declined = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
