/*
 * Maps a checkbox state to a consent status: true gives ALLOWED, false gives DENIED, with no other
 * outcome.
 */
package tech.valteno.tops.home

import tech.valteno.pdpanetworking.model.constant.PDPAStatusType

internal class HomeFragmentConsentStatus46: (Boolean) -> PDPAStatusType {
	
	override fun invoke(isChecked: Boolean): PDPAStatusType {
		return if (isChecked) {
			PDPAStatusType.ALLOWED
		} else {
			PDPAStatusType.DENIED
		}
	}
	
	companion object {
		val instance = HomeFragmentConsentStatus46()
	}
}
