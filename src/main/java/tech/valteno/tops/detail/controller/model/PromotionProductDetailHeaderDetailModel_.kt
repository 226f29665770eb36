/*
 * Supplies the layout of the promotion detail header row and two setters that each call onMutation
 * before storing the relay or the promotion in inherited properties, returning this for chaining.
 * Equality and hashing extend the parent's with the promotion only, so two models that differ just
 * in their relay compare equal.
 */
package tech.valteno.tops.detail.controller.model

import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.detail.model.TopsPromotion
import tech.valteno.tops.detail.relay.ProductDetailPromotionRelay

/**
 * The concrete header-detail model: chained setters for its two attributes, and equality over
 * them so an unchanged promotion is not rebound.
 */
class PromotionProductDetailHeaderDetailModel_ : PromotionProductDetailHeaderDetailModel() {

    override fun getDefaultLayout(): Int = R.layout.list_item_product_detail_promotion_detail_header

    override fun id(key: CharSequence?): PromotionProductDetailHeaderDetailModel_ {
        super.id(key)
        return this
    }

    fun relay(relay: Relay<ProductDetailPromotionRelay>): PromotionProductDetailHeaderDetailModel_ {
        onMutation()
        this.relay = relay
        return this
    }

    fun topsPromotion(topsPromotion: TopsPromotion): PromotionProductDetailHeaderDetailModel_ {
        onMutation()
        this.topsPromotion = topsPromotion
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionProductDetailHeaderDetailModel_ || !super.equals(other)) return false
        return topsPromotion == other.topsPromotion
    }

    /**
     * Folds the promotion into the parent's hash; e.g. a parent hash of 2 and a promotion hash of
     * 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + topsPromotion.hashCode()
}
