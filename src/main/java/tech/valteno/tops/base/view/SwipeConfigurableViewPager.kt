/*
 * ViewPager whose swiping can be switched off at runtime through isSwipeEnable.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeConfigurableViewPager: ViewPager {
    companion object {
        private val TAG = SwipeConfigurableViewPager::class.java.simpleName
    }

    var isSwipeEnable: Boolean = true

    @SuppressWarnings("unused")
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * When swiping is disabled, both touch methods return false, so the pager neither takes
     * gestures from its children nor scrolls on its own touches. When it is enabled, it behaves as
     * a plain ViewPager.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isSwipeEnable) {
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (isSwipeEnable) {
            return super.onTouchEvent(ev)
        }
        return false
    }
}
