/*
 * Forwards each selected ViewPager2 page position to the supplied callback.
 */
package tech.valteno.tops.v2.home.utils

import androidx.viewpager2.widget.ViewPager2

internal class ViewPagerScrolledListener(
    private val onPageIndexChanged: (index: Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        onPageIndexChanged(position)
    }
}
