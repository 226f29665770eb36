/*
 * Reports every Throwable it is handed through Timber's error log only.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal class HomeFragmentLogError38: (Throwable) -> Unit {
	
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
	
	companion object {
		val instance = HomeFragmentLogError38()
	}
}
