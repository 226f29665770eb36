/*
 * Maps each Unit emission to the consent checkbox's checked state as it is at the moment apply
 * runs.
 */
package tech.valteno.tops.v2.home

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.databinding.FragmentNewHomeV2Binding

internal class ConsentCheckedMapper(private val binding: FragmentNewHomeV2Binding) :
    Function<Unit, Boolean> {

    override fun apply(it: Unit): Boolean {
        return binding.viewConsentExistingCustomer.checkBoxConsent.isChecked

    }

}
