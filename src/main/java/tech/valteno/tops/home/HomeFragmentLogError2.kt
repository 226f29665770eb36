/*
 * Logs each received Throwable through Timber at error level, then returns.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal class HomeFragmentLogError2: (Throwable) -> Unit {
	
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
	
	companion object {
		val instance = HomeFragmentLogError2()
	}
}
