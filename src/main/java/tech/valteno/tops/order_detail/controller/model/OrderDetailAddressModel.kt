/*
 * Binds one address card in order details, either as a tax-invoice billing block or as a delivery
 * block, chosen by isBillingAddress. Both read from the same TopsAddress.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemOrderDetailAddressItemBinding

@EpoxyModelClass(
    layout = R.layout.list_item_order_detail_address_item
)
abstract class OrderDetailAddressModel :
    EpoxyViewBindingModelWithHolder<ListItemOrderDetailAddressItemBinding>() {

    @EpoxyAttribute
    @JvmField
    var isBillingAddress = false

    @EpoxyAttribute
    lateinit var address: TopsAddress

    override fun ListItemOrderDetailAddressItemBinding.bind(context: Context) {
        textViewContactNumber.text = address.telephone
        // Visibility is reset on every bind because a recycled view may have been hidden by the
        // no-VAT billing case.
        textViewAddress.isVisible = true
        textViewContactNumber.isVisible = true

        if (isBillingAddress) {
            textViewAddressLabel.text =
                context.getString(R.string.order_tax_invoice_information)

            // A billing address without a VAT id shows only a " - " name and hides both the
            // address and the phone.
            if (address.vatId.isNotEmpty()) {
                // A company of "N/A" counts as absent, so the name falls back to getName(). The
                // same test, as hasCompany, is passed to orderDetailBillingText.
                val hasCompany = address.company.isNotEmpty() && address.company != "N/A"
                textViewName.text =
                    if (address.company.isNotEmpty() && address.company != "N/A") address.company else address.getName()
                textViewAddress.text = address
                    .orderDetailBillingText(context, hasCompany)
                    .trim()
                    .toString()
            } else {
                textViewName.text = " - "
                textViewAddress.isVisible = false
                textViewContactNumber.isVisible = false
            }
        } else {
            textViewName.text = address.getName().trim()
            textViewAddressLabel.text = context.getString(R.string.deliver_to)
            textViewAddress.text = address.displayDeliveryTo(context).trim()
        }
    }
}
