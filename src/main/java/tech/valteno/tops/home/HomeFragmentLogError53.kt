/*
 * Hands any received Throwable to Timber.e, with no further handling.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal class HomeFragmentLogError53: (Throwable) -> Unit {
	
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
	
	companion object {
		val instance = HomeFragmentLogError53()
	}
}
