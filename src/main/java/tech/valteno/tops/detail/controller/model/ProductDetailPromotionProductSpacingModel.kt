/*
 * Epoxy model that puts a spacing view between promotion products and carries no data.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductDetailPromotionProductSpacingBinding

@EpoxyModelClass(layout = R.layout.list_item_product_detail_promotion_product_spacing)
abstract class ProductDetailPromotionProductSpacingModel : EpoxyViewBindingModelWithHolder<ListItemProductDetailPromotionProductSpacingBinding>() {

    /**
     * Empty because there is nothing to bind: the layout alone gives the spacing.
     */
    override fun ListItemProductDetailPromotionProductSpacingBinding.bind(context: Context) {
    }
}
