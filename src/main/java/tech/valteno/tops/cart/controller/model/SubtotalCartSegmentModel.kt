package tech.valteno.tops.cart.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.displayPriceSuffixWithTwoDecimal
import tech.valteno.tops.databinding.ListNewItemCartSegmentBinding

/**
 * This class (SubtotalCartSegmentModel) is a model for displaying
 * Subtotal
 *
 * As an input, it needs
 * value : The value to display
 * */
@EpoxyModelClass(layout = R.layout.list_new_item_cart_segment)
abstract class SubtotalCartSegmentModel : SegmentModel<ListNewItemCartSegmentBinding>() {
    var value = 0.0

    override fun ListNewItemCartSegmentBinding.bind(context: Context) {
        textViewTitle.text = context.getString(R.string.checkout_subtotal)
        textViewValue.text = value.displayPriceSuffixWithTwoDecimal
        // The hint is hidden on every bind so a recycled view never shows it for the subtotal row.
        buttonHint.isVisible = false
    }
}
