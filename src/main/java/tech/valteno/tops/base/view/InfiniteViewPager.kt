/*
 * ViewPager that starts far from page zero when given an InfinitePagerWrapperAdapter, and can
 * advance pages on a timer. setAdapter creates the handler and, when auto-slide applies, a
 * runnable that fakes a short drag and then re-posts itself. Attaching the view starts that timer,
 * detaching stops it, and touch events pause and re-arm it. The height can be fixed to the tallest
 * child measured so far.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import tech.valteno.tops.R
import tech.valteno.tops.base.InfinitePagerWrapperAdapter

class InfiniteViewPager : ViewPager {
    private var infinitePages = true
    /**
     * When true, the pager neither intercepts swipes nor keeps the auto-slide timer pending after
     * a touch.
     */
    var lockSlide = false
    private var handler: Handler? = null
    private var autoSlideRunnable: Runnable? = null
    private var maxChildHeight = 0
    private var useLargestChildHeight = false

    companion object {
        private val TAG = InfiniteViewPager::class.java.simpleName

        private const val AUTO_DRAG_HYSTERICS: Float = -1f
    }

    var autoSlide = false
    var autoSlideDuration = 3000

    /**
     * A pager built in code keeps useLargestChildHeight false, whereas the XML constructor
     * defaults it to true.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.InfiniteViewPager, 0, 0)

        try {
            useLargestChildHeight = a.getBoolean(R.styleable.InfiniteViewPager_useLargestChildHeight, true)
            autoSlide = a.getBoolean(R.styleable.InfiniteViewPager_autoSlide, false)
            autoSlideDuration = a.getInteger(R.styleable.InfiniteViewPager_autoSlideDuration, 3000)
        } finally {
            a.recycle()
        }
    }

    /**
     * Restarts the full delay from now. Does nothing until setAdapter has created both the handler
     * and the runnable.
     */
    private fun resetAutoSlide() {
        if (autoSlideRunnable != null && handler != null) {
            handler!!.removeCallbacks(autoSlideRunnable!!)
            handler!!.postDelayed(autoSlideRunnable!!, autoSlideDuration.toLong())
        }
    }

    /**
     * The threshold dimension times -1, so each automatic fake drag scrolls toward the following
     * page.
     */
    private val dragPixel: Int
        get() = (context.resources.getDimension(R.dimen.autoDragThreshold) * AUTO_DRAG_HYSTERICS).toInt()

    /**
     * With a real count of 4 this is 400. It is zero for any other adapter.
     */
    private val offsetAmount: Int
        get() = if (adapter is InfinitePagerWrapperAdapter) {
            val wrapper = adapter as InfinitePagerWrapperAdapter
            wrapper.realCount * 100
        } else {
            0
        }

    private val realPageCount: Int
        get() = if (adapter is InfinitePagerWrapperAdapter) {
            val wrapper = adapter as InfinitePagerWrapperAdapter
            wrapper.realCount
        } else {
            0
        }

    fun enableInfinitePages(enable: Boolean) {
        infinitePages = enable
        if (adapter is InfinitePagerWrapperAdapter) {
            val wrapper = adapter as InfinitePagerWrapperAdapter
            wrapper.enableInfinitePages(enable)
        }
    }

    /**
     * Casts without checking, so it may only be read while the adapter is an
     * InfinitePagerWrapperAdapter.
     */
    val virtualPosition: Int
        get() {
            val wrapper = adapter as InfinitePagerWrapperAdapter
            return wrapper.getVirtualPosition(currentItem)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoSlide && realPageCount > 1 && autoSlideRunnable != null) {
            handler!!.postDelayed(autoSlideRunnable!!, autoSlideDuration.toLong())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (autoSlide && realPageCount > 1 && autoSlideRunnable != null) {
            handler!!.removeCallbacks(autoSlideRunnable!!)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // ACTION_DOWN cancels the pending slide so it cannot fire under the finger. Move, up and
        // cancel re-post it with a full delay.
        if (autoSlide && realPageCount > 1 && !lockSlide) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> if (autoSlideRunnable != null) {
                    handler!!.removeCallbacks(autoSlideRunnable!!)
                }
                MotionEvent.ACTION_MOVE -> resetAutoSlide()
                MotionEvent.ACTION_CANCEL -> resetAutoSlide()
                MotionEvent.ACTION_UP -> resetAutoSlide()
            }
        } else if (lockSlide) {
            if (autoSlideRunnable != null) {
                handler!!.removeCallbacks(autoSlideRunnable!!)
            }
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Each child gets the given width and an unspecified height, and the pager then takes
        // exactly the tallest height seen. For example, children of 300 and 250 give 300, and a
        // later pass at 200 still gives 300.
        if (useLargestChildHeight) {
            // View.MeasureSpec.UNSPECIFIED = x00000000
            // Set up the measurepsec for this pass with a zero height so that we can measure out content height
            // this will not put any pixel restraints on the height and will help us calculate our max
            val newWidthMeasurepsec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

            var h = 0
            var i = 0
            val max = childCount
            while (i < max) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, newWidthMeasurepsec)
                h = child.measuredHeight
                if (h > maxChildHeight) {
                    maxChildHeight = h
                }
                i++
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        setCurrentItem(0)
        maxChildHeight = 0
        handler = Handler()
        // This is the only place the timer is created, so autoSlide must be true and lockSlide
        // false when the adapter is set.
        if (autoSlide && realPageCount > 1 && !lockSlide) {
            autoSlideRunnable = Runnable {
                if (!lockSlide) {
                    beginFakeDrag()
                    if (isFakeDragging) {
                        fakeDragBy(dragPixel.toFloat())
                        endFakeDrag()
                    }
                }
                // Re-posting keeps the timer running until detaching or a touch removes it.
                if (autoSlideRunnable != null) {
                    handler!!.postDelayed(autoSlideRunnable!!, autoSlideDuration.toLong())
                }
            }
        }
    }

    override fun setCurrentItem(item: Int) {
        var item = item
        if (infinitePages) {
            if (adapter == null || adapter!!.count == 0) {
                super.setCurrentItem(item)
                return
            }
            // With an adapter count of 10 and a real count of 5, item 12 becomes 2 and then 502.
            item %= adapter!!.count // ensure a virtual item (just in case)
            item += offsetAmount
        }
        super.setCurrentItem(item)
    }
}
