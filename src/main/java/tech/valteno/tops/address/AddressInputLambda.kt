/*
 * Builds an AddressInput from the new-address form each time the returned lambda runs, and ignores
 * its Unit argument. Each contact, address and tax field is read as text, and a null text becomes
 * an empty string. The last argument is a flag worked out from the fragment's navigation args and
 * the user's shipping method. Because everything is read inside the lambda, the result reflects
 * the form and profile at call time, not at creation.
 */
package tech.valteno.tops.address

import tech.valteno.tops.base.model.AddressInput
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.databinding.FragmentNewAddressBinding

/**
 * Address input creation lambda.
 * Captures binding and fragment for form data extraction.
 */
internal fun createAddressInputLambda(
  binding: FragmentNewAddressBinding,
  fragment: NewAddressFragment
): (Unit) -> AddressInput = {
  val firstName = binding.editTextFirstName.text?.toString() ?: ""
  val lastName = binding.editTextLastName.text?.toString() ?: ""
  val mobile = binding.editTextMobile.text?.toString() ?: ""
  val addressName = binding.editTextAddressName.text?.toString() ?: ""
  val addressNo = binding.editTextAddressNo.text?.toString() ?: ""
  val addressNotice = binding.editTextNoticePoint.text?.toString() ?: ""

  val isAddNewAddressIrrelevant =
    if (fragment.mNewAddressFragmentArgs.address != null) {
      // An address was passed in the args, so the shipping method slug from the user profile picks
      // the flag.
      when (TopsCustomerShippingMethodType.fromSlug(fragment.mUserProfileProvider.customerShippingInformation.shippingMethod)) {
        TopsCustomerShippingMethodType.DELIVERY -> {
          // For delivery, the flag comes from isSameLocationId for the address id; the address is
          // read again, so a null here gives false.
          fragment.mNewAddressFragmentArgs.address?.let { address ->
            fragment.mUserProfileProvider.isSameLocationId(address.id)
          } ?: false
        }
        // For an existing address, pickup and unknown shipping give false.
        TopsCustomerShippingMethodType.PICKUP, TopsCustomerShippingMethodType.UNKNOWN -> false
      }
    } else {
      // With no address in the args, the flag is true.
      true
    }

  val taxFirstName = binding.editTextTaxFirstName.text?.toString() ?: ""
  val taxLastName = binding.editTextTaxLastName.text?.toString() ?: ""
  val taxId = binding.editTextTaxId.text?.toString() ?: ""
  val taxPhoneNo = binding.editTextTaxPhoneNo.text?.toString() ?: ""
  val taxCompanyName = binding.editTextTaxCompany.text?.toString() ?: ""

  AddressInput(
    firstName,
    lastName,
    mobile,
    addressName,
    addressNo,
    addressNotice,
    taxFirstName,
    taxLastName,
    taxId,
    taxPhoneNo,
    taxCompanyName,
    isAddNewAddressIrrelevant)
}
