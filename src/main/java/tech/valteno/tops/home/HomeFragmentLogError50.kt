/*
 * Error callback that logs its Throwable through Timber at error level.
 */
package tech.valteno.tops.home

import timber.log.Timber

internal class HomeFragmentLogError50: (Throwable) -> Unit {
	
	override fun invoke(e: Throwable) {
		Timber.e(e)
	}
	
	companion object {
		val instance = HomeFragmentLogError50()
	}
}
