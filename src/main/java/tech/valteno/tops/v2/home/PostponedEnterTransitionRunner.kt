package tech.valteno.tops.v2.home

import android.view.View

/**
 * Runs the enter transition after pre drawing on the view
 */
class PostponedEnterTransitionRunner(private val view: View, private val fragment: HomeFragment) :
    Runnable {

    /**
     * Resumes the enter transition the fragment held back with postponeEnterTransition.
     */
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
