/*
 * Holds one promotion's header text, expiry text, slug, products and replacer strings. From these
 * it derives whether the section is expanded, the promotion type and a placeholder section.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.model.constant.TopsPromotionType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsPromotion(
    val headerTitle: String = "",
    val expireDate: String = "",
    val promotionSlug: String = "",
    val promotionProduct: List<TopsProductPromotion> = listOf(),
    val replacer: List<String> = listOf()
) : Parcelable {

    /**
     * Expanded means at least one product; an empty list gives false.
     */
    fun isExpanded(): Boolean {
        return promotionProduct.isNotEmpty()
    }

    /**
     * Only an empty string counts as missing; whitespace still counts as available.
     */
    fun isExpireDateAvailable(): Boolean {
        return !expireDate.isNullOrEmpty()
    }

    fun getPromotionType(): TopsPromotionType {
        return TopsPromotionType.fromPromotionSlug(promotionSlug)
    }

    /**
     * Products with no topsCartTotalItem are dropped, so the section's list can be shorter than
     * promotionProduct.
     */
    fun getPlaceholderSection(): TopsPromotionDetailPlaceholderSection {
        return TopsPromotionDetailPlaceholderSection(
            promotionType = this.getPromotionType(),
            topsCartTotalItemList = this.promotionProduct.mapNotNull { it.topsCartTotalItem }
        )
    }
}
