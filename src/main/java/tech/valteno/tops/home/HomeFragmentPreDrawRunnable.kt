/*
 * Running it tells the fragment to start its postponed enter transition now.
 */
package tech.valteno.tops.home

import android.view.View

class HomeFragmentPreDrawRunnable(private val view: View, private val fragment: HomeFragment) :
	Runnable {
	override fun run() {
		fragment.startPostponedEnterTransition()
	}
}
