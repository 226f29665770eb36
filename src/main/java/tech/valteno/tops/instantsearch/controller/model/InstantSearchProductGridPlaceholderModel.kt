/*
 * Grid-cell placeholder for product search results. Bind sets nothing, so the cell shows only its
 * layout as inflated.
 */
package tech.valteno.tops.instantsearch.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductGridPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_item_product_grid_placeholder)
abstract class InstantSearchProductGridPlaceholderModel : EpoxyViewBindingModelWithHolder<ListItemProductGridPlaceholderBinding>() {

    /**
     * No attributes exist, so nothing from the model can change the cell.
     */
    override fun ListItemProductGridPlaceholderBinding.bind(context: Context) = Unit
}
