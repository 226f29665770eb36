/*
 * Shows the prime info row in the delivery slot list. A positive freeDeliverySum is put into an
 * HTML string resource and rendered as styled text; otherwise a fixed prime message is shown.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model

import android.content.Context

import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemDeliverySlotPrimeInfoBinding

@EpoxyModelClass
abstract class DeliverySlotPrimeInfoModel :
    EpoxyViewBindingModelWithHolder<ListNewItemDeliverySlotPrimeInfoBinding>() {


    var freeDeliverySum: Int = 0

    override fun ListNewItemDeliverySlotPrimeInfoBinding.bind(context: Context) {
        if (freeDeliverySum > 0) {
            val template = context.getString(
                R.string.cart_prime_add_more_item_to_get_free_delivery,
                freeDeliverySum
            )
            // COMPACT mode parses tags in the formatted string, so a sum of 200 appears inside
            // whatever markup the resource carries.
            tvPrime.text = HtmlCompat.fromHtml(
                template,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } else {
            tvPrime.text =
                context.getString(R.string.delivery_slot_prime)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.list_new_item_delivery_slot_prime_info
}
