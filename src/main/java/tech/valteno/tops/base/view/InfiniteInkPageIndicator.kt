/*
 * Draws one dot per page of the ViewPager it follows, sizes itself to fit the dots and fills the
 * current page's dot. setViewPager moves the page-change listener to the new pager and syncs the
 * current page; onPageSelected updates it and redraws. With an InfinitePagerWrapperAdapter, the
 * count comes from realCount and positions go through getVirtualPosition, so a looping pager shows
 * only its real pages.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import tech.valteno.tops.base.InfinitePagerWrapperAdapter

/**
 * A row of dots, one per real page of the pager it follows; the dot of the current page is
 * filled. Behind an InfinitePagerWrapperAdapter the page count and position are the wrapped ones.
 */
class InfiniteInkPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val density = resources.displayMetrics.density
    /**
     * Diameter and gap are 8 dp each; at density 2 both are 16 px.
     */
    private val dotDiameter = 8 * density
    private val dotGap = 8 * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(128, 255, 255, 255) }
    private var viewPager: ViewPager? = null
    private var currentPage = 0

    fun setViewPager(pager: ViewPager) {
        // Detaching from the previous pager stops its page changes from moving this indicator.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        // The position is mapped before the first draw, so the right dot is filled even before any
        // page is selected.
        currentPage = realPosition(pager.currentItem)
        requestLayout()
        invalidate()
    }

    private val adapter: PagerAdapter? get() = viewPager?.adapter

    /**
     * With no pager or no adapter, the count is 0, so no dots are drawn and the width is only
     * padding.
     */
    private val pageCount: Int
        get() = when (val a = adapter) {
            is InfinitePagerWrapperAdapter -> a.realCount
            null -> 0
            else -> a.count
        }

    private fun realPosition(position: Int): Int = when (val a = adapter) {
        is InfinitePagerWrapperAdapter -> a.getVirtualPosition(position)
        else -> position
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // For 3 pages at density 2, the width is 3 * 16 + 2 * 16 = 80 px plus horizontal padding.
        val width = paddingLeft + paddingRight + (if (count > 0) count * dotDiameter + (count - 1) * dotGap else 0f)
        val height = paddingTop + paddingBottom + dotDiameter
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = dotDiameter / 2
        val cy = paddingTop + radius
        for (i in 0 until pageCount) {
            // At density 2 with no padding, dot 1 is centred at 8 + 1 * 32 = 40 px.
            val cx = paddingLeft + radius + i * (dotDiameter + dotGap)
            canvas.drawCircle(cx, cy, radius, if (i == currentPage) selectedPaint else unselectedPaint)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    /**
     * Positions from a wrapped adapter are mapped so they match the dot indices of onDraw.
     */
    override fun onPageSelected(position: Int) {
        currentPage = realPosition(position)
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
