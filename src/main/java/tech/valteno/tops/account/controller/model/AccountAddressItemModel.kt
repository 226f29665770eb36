/*
 * Binds one saved address in the account list. It shows a check mark for the default address and a
 * pin-info banner for unconfirmed shipping addresses. It picks the name and label by address and
 * billing type, then fills in the detail text and phone. Three click targets push the address into
 * separate relays: the edit button, the content area, and the pin-info banner. The banner's event
 * is built as AddressBookEditRelay but sent to addressBookPinInfoRelay.
 */
package tech.valteno.tops.account.controller.model

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.constant.AddressBillingType
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookEditRelay
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookRelay
import tech.valteno.tops.databinding.ListItemNewMyAccountAddressBinding

@EpoxyModelClass
abstract class AccountAddressItemModel : EpoxyViewBindingModelWithHolder<ListItemNewMyAccountAddressBinding>() {
  @EpoxyAttribute
  @JvmField
  var isDefault = false
  @EpoxyAttribute
  lateinit var address: TopsAddress
  @EpoxyAttribute
  lateinit var addressBookEditRelay: Relay<AddressBookEditRelay>
  @EpoxyAttribute
  lateinit var addressBookRelay: Relay<AddressBookRelay>
  @EpoxyAttribute
  lateinit var addressBookPinInfoRelay: Relay<AddressBookEditRelay>

  override fun getDefaultLayout(): Int {
    return R.layout.list_item_new_my_account_address
  }

  override fun ListItemNewMyAccountAddressBinding.bind(context: Context) {
    // Copied into a local val, so every field below reads from the same address object.
    val address = address
    // Example: an unconfirmed SHIPPING address shows the banner, while a BILLING address never
    // does, whether confirmed or not.
    layoutPinInfo.visibility =
        if (!address.isConfirmedPinAddress && address.addressType == AddressType.SHIPPING) View.VISIBLE else View.GONE

    imageViewCheck.apply {
      // INVISIBLE keeps the icon's space in the layout for non-default rows; the unchecked image
      // and grey tint are still set.
      visibility = if (isDefault) View.VISIBLE else View.INVISIBLE

      if (isDefault) {
        setImageResource(R.drawable.ic_check_circle)
        setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
      } else {
        setImageResource(R.drawable.ic_unchecked)
        setColorFilter(ContextCompat.getColor(context, R.color.greyHintColor), PorterDuff.Mode.SRC_IN)
      }
    }

    textViewName.text = when (address.addressType) {
      AddressType.SHIPPING -> address.getName()
      AddressType.BILLING  -> when (address.addressBillingType) {
        AddressBillingType.PERSONAL,
        AddressBillingType.UNKNOWN -> address.getName()
        // Company billing addresses show the company name instead of the person's name.
        AddressBillingType.COMPANY -> address.company
      }
    }

    textViewAddressLabel.text = when (address.addressType) {
      // An empty addressName falls back to the generic address string, and billing addresses
      // always use the billing string.
      AddressType.SHIPPING -> address.addressName.ifEmpty {
        context.getString(R.string.my_account_address)
      }
      AddressType.BILLING  ->  context.getString(R.string.my_account_address_billing)
    }

    textViewAddress.text = address.detailText()
    textViewPhoneNo.text = address.telephone

    // Click handlers read the model's current address when clicked
    buttonEditAddress.setOnClickListener {
      addressBookEditRelay.accept(AddressBookEditRelay(this@AccountAddressItemModel.address))
    }

    layoutContent.setOnClickListener {
      addressBookRelay.accept(AddressBookRelay(this@AccountAddressItemModel.address))
    }

    layoutPinInfo.setOnClickListener {
      addressBookPinInfoRelay.accept(AddressBookEditRelay(this@AccountAddressItemModel.address))
    }
  }
}
