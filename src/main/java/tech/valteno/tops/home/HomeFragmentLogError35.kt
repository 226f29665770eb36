/*
 * Writes each passed Throwable to Timber at error level and returns.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal class HomeFragmentLogError35: (Throwable) -> Unit {
	
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
	
	companion object {
		val instance = HomeFragmentLogError35()
	}
}
