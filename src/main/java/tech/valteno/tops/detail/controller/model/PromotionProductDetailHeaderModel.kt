/*
 * Renders the fixed header row that the controller places first in the promotion list. Binding
 * sets nothing, so the row shows only what its layout declares.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemProductDetailPromotionHeaderBinding

@EpoxyModelClass(layout = R.layout.list_item_product_detail_promotion_header)
abstract class PromotionProductDetailHeaderModel :
    EpoxyViewBindingModelWithHolder<ListItemProductDetailPromotionHeaderBinding>() {

    override fun ListItemProductDetailPromotionHeaderBinding.bind(
        context: Context
    ) {
    }
}
