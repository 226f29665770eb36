/*
 * Sends any Throwable it receives to Timber as an error log.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal class HomeFragmentLogError30: (Throwable) -> Unit {
	
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
	
	companion object {
		val instance = HomeFragmentLogError30()
	}
}
