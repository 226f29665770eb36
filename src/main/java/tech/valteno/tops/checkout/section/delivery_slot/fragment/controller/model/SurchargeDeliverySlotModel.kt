/*
 * Renders the surcharge notice row. The title puts sum, formatted with two decimals, into an HTML
 * string resource. The body is a fixed HTML resource whose links are made tappable. The layout
 * comes from the annotation rather than getDefaultLayout.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model

import android.content.Context
import android.text.method.LinkMovementMethod

import androidx.core.text.HtmlCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffixWithTwoDecimal
import tech.valteno.tops.databinding.ListItemDeliverySlotSurchargeBinding

@EpoxyModelClass(layout = R.layout.list_item_delivery_slot_surcharge)
abstract class SurchargeDeliverySlotModel :
    EpoxyViewBindingModelWithHolder<ListItemDeliverySlotSurchargeBinding>() {

    /**
     * The default 0.0 is still formatted and shown, so callers set it before bind.
     */
    @EpoxyAttribute
    var sum: Double = 0.0

    override fun ListItemDeliverySlotSurchargeBinding.bind(context: Context) {
        val first = context.getString(
            R.string.delivery_slot_surcharge_title,
            sum.displayPriceSuffixWithTwoDecimal
        )
        tvTitle.text = HtmlCompat.fromHtml(
            first,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        val second = context.getString(
            R.string.delivery_slot_surcharge_text
        )
        tvText.text = HtmlCompat.fromHtml(
            second,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // Without LinkMovementMethod, links in the parsed text are drawn but do not react to taps.
        tvText.movementMethod = LinkMovementMethod.getInstance()
    }
}
