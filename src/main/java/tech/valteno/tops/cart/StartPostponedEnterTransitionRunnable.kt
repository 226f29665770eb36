package tech.valteno.tops.cart

import android.view.View

// Pre-draw action that resumes the fragment's postponed enter transition.
class StartPostponedEnterTransitionRunnable(
    private val view: View, private val fragment: NewCartFragment
) : Runnable {
    override fun run() {
        // Runs before drawing, so the postponed transition starts once the view is ready.
        fragment.startPostponedEnterTransition()
    }
}
