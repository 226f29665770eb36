/*
 * Passes each Throwable to Timber's error logging; the error is not rethrown.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal class HomeFragmentLogError48: (Throwable) -> Unit {
	
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
	
	companion object {
		val instance = HomeFragmentLogError48()
	}
}
