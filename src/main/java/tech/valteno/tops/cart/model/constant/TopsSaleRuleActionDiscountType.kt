/*
 * Maps sale-rule discount-type slugs to constants, falling back to UNKNOWN.
 */
package tech.valteno.tops.cart.model.constant

enum class TopsSaleRuleActionDiscountType(val slug: String) {
    GROUP_N("groupn"),
    GROUP_N_DISC("groupn_disc"),
    GROUP_N_FIX_DISC("groupn_fixdisc"),
    CART_FIXED("cart_fixed"),
    UNKNOWN("");

    companion object {
        /**
         * Built once from all constants, so each lookup is a map access rather than a scan.
         */
        private val slugMap = values().associateBy(TopsSaleRuleActionDiscountType::slug)
        /**
         * Exact, case-sensitive match: "groupn_disc" gives GROUP_N_DISC, and an unmatched slug
         * gives UNKNOWN.
         */
        fun fromSaleRuleActionDiscountTypeSlug(actionDiscountTypeSlug: String): TopsSaleRuleActionDiscountType =
            slugMap[actionDiscountTypeSlug] ?: UNKNOWN
    }
}
