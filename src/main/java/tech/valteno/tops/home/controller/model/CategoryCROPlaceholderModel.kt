/*
 * Supplies a category placeholder row to Epoxy using the list_item_category_placeholder layout;
 * binding sets nothing, so the row shows the layout exactly as inflated, with no data or
 * listeners.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemCategoryPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_item_category_placeholder)
abstract class CategoryCROPlaceholderModel : EpoxyViewBindingModelWithHolder<ListItemCategoryPlaceholderBinding>() {

  override fun ListItemCategoryPlaceholderBinding.bind(context: Context) {
    // Do nothing
  }

}
