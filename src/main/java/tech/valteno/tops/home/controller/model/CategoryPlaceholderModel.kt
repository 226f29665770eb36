/*
 * Epoxy model for the category placeholder layout. Its bind does nothing, so the row shows only
 * what the layout defines, with no data or click handling.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemCategoryPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_item_category_placeholder)
abstract class CategoryPlaceholderModel :
    EpoxyViewBindingModelWithHolder<ListItemCategoryPlaceholderBinding>() {

    override fun ListItemCategoryPlaceholderBinding.bind(context: Context) = Unit
}
