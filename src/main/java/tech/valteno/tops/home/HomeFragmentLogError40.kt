/*
 * Logs the incoming Throwable via Timber.e; holds no state of its own.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal class HomeFragmentLogError40: (Throwable) -> Unit {
	
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
	
	companion object {
		val instance = HomeFragmentLogError40()
	}
}
