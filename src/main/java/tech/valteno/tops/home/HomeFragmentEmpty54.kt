/*
 * Does nothing when invoked; its shared instance holds no state.
 */
package tech.valteno.tops.home

internal class HomeFragmentEmpty54: () -> Unit {
	
	override fun invoke() {
	}
	
	companion object {
		val instance = HomeFragmentEmpty54()
	}
}
