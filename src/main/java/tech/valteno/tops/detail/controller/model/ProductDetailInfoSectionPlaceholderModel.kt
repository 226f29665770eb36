/*
 * Epoxy model that shows the product-detail info placeholder layout, with no attributes and no
 * binding logic.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductDetailSectionInfoPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_item_product_detail_section_info_placeholder)
abstract class ProductDetailInfoSectionPlaceholderModel : EpoxyViewBindingModelWithHolder<ListItemProductDetailSectionInfoPlaceholderBinding>() {

    /**
     * Left empty: the model has no data, so each bind keeps the layout as inflated.
     */
    override fun ListItemProductDetailSectionInfoPlaceholderBinding.bind(context: Context) {
    }
}
