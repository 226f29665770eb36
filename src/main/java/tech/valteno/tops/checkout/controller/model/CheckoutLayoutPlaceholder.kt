/*
 * Epoxy model for an empty checkout row: bind sets nothing, so the placeholder layout is shown
 * exactly as inflated.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemCheckoutLayoutPlaceholderBinding

@EpoxyModelClass(
    layout = R.layout.list_new_item_checkout_layout_placeholder
)
abstract class CheckoutLayoutPlaceholder : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutLayoutPlaceholderBinding>() {

  override fun ListNewItemCheckoutLayoutPlaceholderBinding.bind(context: Context) {
  }
}
