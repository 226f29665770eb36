package tech.valteno.tops.detail.controller.model

import tech.valteno.tops.R

/**
 * The concrete header model the promotion controller adds; it only names the layout.
 */
class PromotionProductDetailHeaderModel_ : PromotionProductDetailHeaderModel() {

    override fun getDefaultLayout(): Int = R.layout.list_item_product_detail_promotion_header
}
