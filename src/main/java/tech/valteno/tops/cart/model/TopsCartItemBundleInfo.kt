/*
 * Models a cart item's bundle info as two variants, Primary and Secondary, which take the same
 * seventeen values and pass them on to the sealed base. Code holding the base type reads those
 * values through its origin-prefixed properties. Both variants are Parcelable through @Parcelize,
 * so PromotionSuggestion must be a type Parcelize can write.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.model.constant.TopsPromotionType

/**
 * The origin properties are set only by the subclasses' positional super calls, so reordering one
 * would quietly swap same-typed values such as basePrice and discountAmount, or qty and
 * moneyBackQty.
 */
sealed class TopsCartItemBundleInfo(
    val originSku: String,
    val originImageUrl: String,
    val originImagePromoBadge: String,
    val originName: String,
    val originBasePrice: Double,
    val originPromotionType: TopsPromotionType,
    val originDiscountAmount: Double,
    val originQty: Int,
    val originUnit: String,
    val originMoneyBackQty: Int,
    val originMoneyBackPoint: Int,
    val originMoneyBackImage: String,
    val originPromotionText: String,
    val originMoneyBackName: String,
    val originShouldShowSpecialPrice: Boolean,
    val originNormalPrice: Double,
    val originPomotionSuggestion: PromotionSuggestion
) : Parcelable {
    /**
     * Every field except promotionSuggestion has a default (empty string, 0, 0.0, UNKNOWN or
     * false). Parcelize writes only these constructor properties, and the base's origin fields are
     * rebuilt from them on unparcelling.
     */
    @Parcelize
    class Secondary(
        val sku: String = "",
        val imageUrl: String = "",
        val imagePromoBadge: String = "",
        val name: String = "",
        val basePrice: Double = 0.0,
        val promotionType: TopsPromotionType = TopsPromotionType.UNKNOWN,
        val discountAmount: Double = 0.0,
        val qty: Int = 0,
        val unit: String = "",
        val moneyBackQty: Int = 0,
        val moneyBackPoint: Int = 0,
        val moneyBackImage: String = "",
        val promotionText: String = "",
        val moneyBackName: String = "",
        val shouldShowSpecialPrice: Boolean = false,
        val normalPrice: Double = 0.0,
        val promotionSuggestion: PromotionSuggestion
    ) : TopsCartItemBundleInfo(sku, imageUrl, imagePromoBadge, name, basePrice, promotionType, discountAmount, qty, unit, moneyBackQty, moneyBackPoint, moneyBackImage, promotionText, moneyBackName, shouldShowSpecialPrice, normalPrice, promotionSuggestion), Parcelable

    /**
     * Primary has the same shape as Secondary, so only the type tells them apart, and a `when`
     * over the sealed base stays exhaustive with these two branches.
     */
    @Parcelize
    class Primary(
        val sku: String = "",
        val imageUrl: String = "",
        val imagePromoBadge: String = "",
        val name: String = "",
        val basePrice: Double = 0.0,
        val promotionType: TopsPromotionType = TopsPromotionType.UNKNOWN,
        val discountAmount: Double = 0.0,
        val qty: Int = 0,
        val unit: String = "",
        val moneyBackQty: Int = 0,
        val moneyBackPoint: Int = 0,
        val moneyBackImage: String = "",
        val promotionText: String = "",
        val moneyBackName: String = "",
        val shouldShowSpecialPrice: Boolean = false,
        val normalPrice: Double = 0.0,
        val promotionSuggestion: PromotionSuggestion
    ) : TopsCartItemBundleInfo(sku, imageUrl, imagePromoBadge, name, basePrice, promotionType, discountAmount, qty, unit, moneyBackQty, moneyBackPoint, moneyBackImage, promotionText, moneyBackName, shouldShowSpecialPrice, normalPrice, promotionSuggestion), Parcelable
}
