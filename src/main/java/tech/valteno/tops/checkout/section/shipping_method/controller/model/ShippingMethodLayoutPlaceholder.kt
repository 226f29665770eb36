/*
 * Defines the Epoxy row shown while shipping methods are not yet known. Its layout is inflated
 * through view binding, and it binds no data, so the row always looks the same.
 */
package tech.valteno.tops.checkout.section.shipping_method.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemShippingMethodLayoutPlaceholderBinding

/**
 * Epoxy generates the concrete ShippingMethodLayoutPlaceholder_ subclass from this annotation, and
 * the controller builds that subclass.
 */
@EpoxyModelClass(layout = R.layout.list_new_item_shipping_method_layout_placeholder)
abstract class ShippingMethodLayoutPlaceholder :
    EpoxyViewBindingModelWithHolder<ListNewItemShippingMethodLayoutPlaceholderBinding>() {

    override fun ListNewItemShippingMethodLayoutPlaceholderBinding.bind(context: Context) {
        // Static placeholder layout, nothing to bind
    }
}
