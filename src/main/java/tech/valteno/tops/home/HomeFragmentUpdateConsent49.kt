/*
 * Hands each consent status to the main view model's updateConsent, passing the value through
 * unchanged.
 */
package tech.valteno.tops.home

import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.tops.MainViewModel

internal class HomeFragmentUpdateConsent49(private val viewModel: MainViewModel): (PDPAStatusType) -> Unit {
	override fun invoke(status: PDPAStatusType) {
		viewModel.updateConsent(status)
	}
}
