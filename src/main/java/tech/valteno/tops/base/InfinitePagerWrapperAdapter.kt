/*
 * Makes a ViewPager loop by reporting a huge page count and folding each requested position back
 * onto the wrapped adapter. Observers, saved state and update calls go straight to the wrapped
 * adapter, so its own change notifications reach the pager.
 */
package tech.valteno.tops.base

import android.database.DataSetObserver
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Wraps a pager adapter so its pages repeat without end (when infinite pages are on and there
 * is more than one page): virtual page n shows real page n modulo [realCount].
 */
class InfinitePagerWrapperAdapter(private val adapter: PagerAdapter) : PagerAdapter() {

    /**
     * Starts on. The count only becomes huge when this is on and there are at least two real
     * pages.
     */
    private var infinitePages = true

    /** The number of real pages. */
    val realCount: Int
        get() = adapter.count

    fun enableInfinitePages(enable: Boolean) {
        // Notifies only on a real change, because toggling switches the reported count between
        // huge and real.
        if (infinitePages != enable) {
            infinitePages = enable
            notifyDataSetChanged()
        }
    }

    /**
     * With 3 real pages, position 7 maps to 7 % 3 = 1. Zero pages return 0 instead of dividing by
     * zero.
     */
    fun getVirtualPosition(position: Int): Int = if (realCount == 0) 0 else position % realCount

    /**
     * With one page the count stays 1, so a lone page cannot be swiped round onto itself.
     */
    override fun getCount(): Int = if (infinitePages && realCount > 1) Int.MAX_VALUE else realCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        adapter.instantiateItem(container, getVirtualPosition(position))

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        adapter.destroyItem(container, getVirtualPosition(position), `object`)

    override fun isViewFromObject(view: View, `object`: Any): Boolean = adapter.isViewFromObject(view, `object`)

    override fun startUpdate(container: ViewGroup) = adapter.startUpdate(container)

    override fun finishUpdate(container: ViewGroup) = adapter.finishUpdate(container)

    override fun saveState(): Parcelable? = adapter.saveState()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) = adapter.restoreState(state, loader)

    override fun getPageTitle(position: Int): CharSequence? = adapter.getPageTitle(getVirtualPosition(position))

    override fun getPageWidth(position: Int): Float = adapter.getPageWidth(getVirtualPosition(position))

    override fun registerDataSetObserver(observer: DataSetObserver) = adapter.registerDataSetObserver(observer)

    override fun unregisterDataSetObserver(observer: DataSetObserver) = adapter.unregisterDataSetObserver(observer)
}
