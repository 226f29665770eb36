/*
 * An Epoxy model that only inflates the product grid placeholder layout. Its bind does nothing, so
 * the row's whole look comes from that layout resource.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemProductGridHomePlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_new_item_product_grid_home_placeholder)
abstract class HomeProductGridPlaceHolderModel : EpoxyViewBindingModelWithHolder<ListNewItemProductGridHomePlaceholderBinding>() {

    override fun ListNewItemProductGridHomePlaceholderBinding.bind(context: Context) = Unit
}
