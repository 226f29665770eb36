/*
 * A stateless no-op callback, exposed through one shared instance.
 */
package tech.valteno.tops.home

internal class HomeFragmentEmpty51: () -> Unit {
	
	override fun invoke() {
	}
	
	companion object {
		val instance = HomeFragmentEmpty51()
	}
}
