/*
 * Epoxy model for the cart's empty-state row. It inflates list_item_new_cart_empty and binds
 * nothing, so the layout alone decides what is shown.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemNewCartEmptyBinding

@EpoxyModelClass(layout = R.layout.list_item_new_cart_empty)
abstract class CartEmptyModel: EpoxyViewBindingModelWithHolder<ListItemNewCartEmptyBinding>() {

    override fun ListItemNewCartEmptyBinding.bind(context: Context) {
        /* Empty */
    }

}
