/*
 * Epoxy model for one address row. On bind it checks whether the address supports the delivery
 * method implied by the mode and express flag; when it does not, it shows a message, greys the
 * text and ignores taps that would select the row. It also shows a check mark when the row is the
 * default, shows a pin-info entry for unconfirmed shipping addresses, picks the name and label
 * text by address and billing type, and sends edit and pin-info taps to relays. All relays are
 * shared across rows, and each event carries this row's address.
 */
package tech.valteno.tops.checkout.section.address_book.controller.model

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.constant.AddressBookMode
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.constant.AddressBillingType
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookEditRelay
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookRelay
import tech.valteno.tops.databinding.ListNewItemAddressBinding

@EpoxyModelClass
abstract class AddressBookItemModel :
    EpoxyViewBindingModelWithHolder<ListNewItemAddressBinding>() {

    @EpoxyAttribute
    lateinit var addressBookMode: AddressBookMode

    @EpoxyAttribute
    @JvmField
    var isExpress: Boolean = false

    @EpoxyAttribute
    lateinit var address: TopsAddress

    @EpoxyAttribute
    @JvmField
    var isDefault: Boolean = false

    @EpoxyAttribute
    lateinit var addressBookEditRelay: Relay<AddressBookEditRelay>

    @EpoxyAttribute
    lateinit var addressBookRelay: Relay<AddressBookRelay>

    @EpoxyAttribute
    lateinit var addressBookPinInfoRelay: Relay<AddressBookEditRelay>

    override fun getDefaultLayout(): Int = R.layout.list_new_item_address

    private fun ignoreClick(view: View) {}

    private fun emitSelectAddress(address: TopsAddress, view: View) {
        addressBookRelay.accept(AddressBookRelay(address))
    }

    private fun emitEditAddress(view: View) {
        addressBookEditRelay.accept(AddressBookEditRelay(address))
    }

    private fun emitPinInfoAddress(view: View) {
        addressBookPinInfoRelay.accept(AddressBookEditRelay(address))
    }

    override fun ListNewItemAddressBinding.bind(context: Context) {
        // Both flags are false in BILLING mode, so billing rows never get a message and can always
        // be selected.
        val isExpressMode = addressBookMode == AddressBookMode.SHIPPING && isExpress

        val isStandardMode = addressBookMode == AddressBookMode.SHIPPING && !isExpress

        // For example, in SHIPPING mode with isExpress true and isExpressAvailable false the
        // express message is chosen; standard availability is not checked in that case.
        val deliveryMethodMsg: String? = when {
            isExpressMode && !address.isExpressAvailable -> context.getString(R.string.msg_express_not_available)

            isStandardMode && !address.isStandardAvailable -> context.getString(R.string.msg_standard_not_available)
            else -> null
        }
        tvDeliveryMethodMsg.setVisibility(when (deliveryMethodMsg) {
            null -> View.GONE
            else -> View.VISIBLE
        })
        // When the message is null the view is hidden and its text is cleared.
        tvDeliveryMethodMsg.setText(deliveryMethodMsg)

        when (deliveryMethodMsg) {
            null -> {
                val colorGrey = ContextCompat.getColor(context, R.color.colorDialogText)
                textViewName.setTextColor(ContextCompat.getColor(context, R.color.black))
                textViewAddressName.setTextColor(colorGrey)
                textViewAddress.setTextColor(colorGrey)
                textViewPhoneNoTitle.setTextColor(colorGrey)
                textViewPhoneNo.setTextColor(colorGrey)
                // Only rows without a message emit select events.
                layoutContent.setOnClickListener { emitSelectAddress(address, it) }
            }
            else -> {
                val colorDisableText = ContextCompat.getColor(context, R.color.greyHintColor)
                textViewName.setTextColor(colorDisableText)
                textViewAddressName.setTextColor(colorDisableText)
                textViewAddress.setTextColor(colorDisableText)
                textViewPhoneNoTitle.setTextColor(colorDisableText)
                textViewPhoneNo.setTextColor(colorDisableText)
                // The no-op listener replaces any select listener left from an earlier bind of
                // this recycled view.
                layoutContent.setOnClickListener { ignoreClick(it) }
            }
        }

        imageViewCheck.setVisibility(when (isDefault) {
            // INVISIBLE keeps the icon's space, so rows line up whether or not they are checked.
            false -> View.INVISIBLE
            true -> View.VISIBLE
        })

        // The pin-info entry appears only for SHIPPING addresses whose pin is not yet confirmed.
        when {
            address.isConfirmedPinAddress -> {
                layoutPinInfo.setVisibility(View.GONE)
            }
            address.addressType == AddressType.SHIPPING -> {
                layoutPinInfo.setVisibility(View.VISIBLE)
            }
            else -> {
                layoutPinInfo.setVisibility(View.GONE)
            }
        }

        // Company billing addresses show the company field; personal and unknown billing types use
        // the person's name, as shipping addresses do.
        textViewName.setText(when (address.addressType) {
            AddressType.SHIPPING -> address.getName()
            AddressType.BILLING -> when (address.addressBillingType) {
                AddressBillingType.PERSONAL, AddressBillingType.UNKNOWN -> address.getName()
                AddressBillingType.COMPANY -> address.company
            }
        })
        // A shipping address with an empty name falls back to the generic address label.
        textViewAddressName.setText(when (address.addressType) {
            AddressType.SHIPPING -> when {
                address.addressName.isNotEmpty() -> address.addressName
                else -> context.getString(R.string.my_account_address)
            }
            AddressType.BILLING -> context.getString(R.string.my_account_address_billing)
        })
        textViewAddress.setText(address.detailText())
        textViewPhoneNo.setText(address.telephone)

        // The edit and pin-info listeners are set whether or not the address is available, so
        // greyed rows can still be edited.
        buttonEdit.setOnClickListener { emitEditAddress(it) }

        layoutPinInfo.setOnClickListener { emitPinInfoAddress(it) }
    }
}
