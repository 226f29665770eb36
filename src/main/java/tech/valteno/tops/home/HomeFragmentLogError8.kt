/*
 * Logs each Throwable with Timber as an error; shared instance holds no state.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal class HomeFragmentLogError8: (Throwable) -> Unit {
	
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
	
	companion object {
		val instance = HomeFragmentLogError8()
	}
}
