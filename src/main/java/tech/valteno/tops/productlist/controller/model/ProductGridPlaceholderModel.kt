package tech.valteno.tops.productlist.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductGridPlaceholderBinding

/**
 * A product card's placeholder shown while the list loads; the layout is the whole content.
 */
@EpoxyModelClass
abstract class ProductGridPlaceholderModel : EpoxyViewBindingModelWithHolder<ListItemProductGridPlaceholderBinding>() {

    override fun getDefaultLayout(): Int = R.layout.list_item_product_grid_placeholder

    override fun ListItemProductGridPlaceholderBinding.bind(context: Context) {
    }
}
