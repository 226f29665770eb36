package tech.valteno.tops.address

import androidx.core.view.isVisible
import tech.valteno.tops.databinding.FragmentNewAddressBinding

/**
 * Billing visibility lambda.
 * Captures binding and handles billing/tax field visibility toggle.
 */
internal fun createBillingVisibilityLambda(
  binding: FragmentNewAddressBinding,
  fragment: NewAddressFragment
): (Boolean) -> Unit = { isBillingRequired ->
  binding.groupBilling.isVisible = isBillingRequired
  fragment.setButtonTypeFace(binding.groupCompany.isVisible)

  binding.groupTaxPersonal.isVisible =
    binding.toggleTaxType.checkedButtonId == binding.buttonPersonal.id &&
      isBillingRequired
  binding.groupCompany.isVisible =
    binding.toggleTaxType.checkedButtonId == binding.buttonCompany.id &&
      isBillingRequired

  fragment.resetTaxFields()
}
