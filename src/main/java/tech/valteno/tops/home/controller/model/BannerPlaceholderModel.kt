/*
 * Supplies a banner-shaped placeholder row to Epoxy: all of its look comes from the
 * list_item_banner_placeholder layout, and binding sets nothing, so every instance renders the
 * same.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemBannerPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_item_banner_placeholder)
abstract class BannerPlaceholderModel : EpoxyViewBindingModelWithHolder<ListItemBannerPlaceholderBinding>() {

  override fun ListItemBannerPlaceholderBinding.bind(context: Context) {
    // Do nothing
  }

}
