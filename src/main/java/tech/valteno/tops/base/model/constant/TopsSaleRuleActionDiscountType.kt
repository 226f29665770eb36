/*
 * Maps the discount-type slug of a sale rule action to its enum constant, returning UNKNOWN for
 * any slug not listed.
 */
package tech.valteno.tops.base.model.constant

enum class TopsSaleRuleActionDiscountType(val slug: String) {

    EACH_N_PERCENT("eachn_percent"),

    GROUP_N_PERCENT("groupn_percent"),

    GROUP_N_FIX_PRICE("groupn_fixprice"),

    UNKNOWN("");

    companion object {

        /**
         * Built once from all constants; each slug is distinct, so no entry overwrites another.
         */
        private val slugMap =
            values().associateBy { it.slug }

        fun fromSaleRuleActionDiscountTypeSlug(actionDiscountTypeSlug: String) =
            slugMap[actionDiscountTypeSlug] ?: UNKNOWN
    }
}
