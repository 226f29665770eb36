/*
 * Shows a fixed placeholder layout for the shop-by-brand area. It has no attributes, and nothing
 * from the data is bound into it.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemHomeShopByBrandPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_item_home_shop_by_brand_placeholder)
abstract class ShopByBrandPlaceholderModel :
    EpoxyViewBindingModelWithHolder<ListItemHomeShopByBrandPlaceholderBinding>() {
    /**
     * bind returns Unit because the placeholder layout is fully static and needs no per-item
     * setup.
     */
    override fun ListItemHomeShopByBrandPlaceholderBinding.bind(context: Context) =
        Unit
}
