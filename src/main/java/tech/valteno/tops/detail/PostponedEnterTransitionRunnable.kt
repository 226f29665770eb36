/*
 * When run, starts the product detail fragment's postponed enter transition.
 */
package tech.valteno.tops.detail

import android.view.View

class PostponedEnterTransitionRunnable(
    private val view: View,
    private val fragment: ProductDetailFragment
) : Runnable {

    override fun run() {
        fragment.startPostponedEnterTransition()
    }

}
