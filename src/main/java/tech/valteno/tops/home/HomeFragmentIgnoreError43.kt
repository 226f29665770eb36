/*
 * Swallows any Throwable passed to it without logging or rethrowing.
 */
package tech.valteno.tops.home

internal class HomeFragmentIgnoreError43: (Throwable) -> Unit {
	
	override fun invoke(it: Throwable) {
	}
	
	companion object {
		val instance = HomeFragmentIgnoreError43()
	}
}
