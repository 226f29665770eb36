/*
 * Reports whether the bound layout's existing-customer consent checkbox is ticked, ignoring the
 * Unit argument.
 */
package tech.valteno.tops.home

import tech.valteno.tops.databinding.FragmentNewHomeBinding

internal class HomeFragmentConsentChecked45(private val binding: FragmentNewHomeBinding): (Unit) -> Boolean {
	override fun invoke(p1: Unit): Boolean {
		return binding.viewConsentExistingCustomer.checkBoxConsent.isChecked
	}
}
