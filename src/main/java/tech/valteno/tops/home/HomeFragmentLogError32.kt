/*
 * Records the given Throwable with Timber's error-level logger; nothing is rethrown.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal class HomeFragmentLogError32: (Throwable) -> Unit {
	
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
	
	companion object {
		val instance = HomeFragmentLogError32()
	}
}
