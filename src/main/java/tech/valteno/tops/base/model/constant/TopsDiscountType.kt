/*
 * Discount kinds keyed by the slug text received for a promotion.
 */
package tech.valteno.tops.base.model.constant

enum class TopsDiscountType(val slug: String) {
    CPN9("CPN9"),
    CPN2("CPN2"),
    ONLINE_PROMOTION("Online promotion"),
    GROUPN_FIXDISC("groupn_fixdisc"),
    CART_FIXED("cart_fixed"),
    UNGROUPED_PROMOTION("Ungrouped promotion"),
    UNKNOWN("");

    companion object {
        /**
         * Keys are exact strings, spaces and case included, such as "Online promotion".
         */
        private val slugMap = values().associateBy { it.slug }
        /**
         * Any slug not listed returns UNKNOWN rather than failing.
         */
        fun fromDiscountSlug(promotionSlug: String) = slugMap[promotionSlug] ?: UNKNOWN
    }
}
