/*
 * When run, pushes true into the fragment's pageLoadedRelay, and does nothing while that relay is
 * null.
 */
package tech.valteno.tops.productlist.fragment

import android.view.View

class PageLoadedOnPreDraw(
    private val view: View,
    private val fragment: ProductListPageFragment
) : Runnable {

    override fun run() {
        fragment.pageLoadedRelay?.accept(true)
    }
}
