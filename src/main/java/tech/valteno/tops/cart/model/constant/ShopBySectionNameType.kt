/*
 * Maps section-name strings to enum constants, with UNKNOWN as the fallback.
 */
package tech.valteno.tops.cart.model.constant

enum class ShopBySectionNameType(val sectionName: String = "") {
    BRAND("shop_by_brand"),
    CATEGORY("shop_by_category"),
    SEARCH("shop_by_search"),
    INTERNATIONAL("shop_by_international"),
    UNKNOWN;
    companion object {
        /**
         * Returns the first constant whose sectionName equals the input exactly, case-sensitively;
         * for example "shop_by_brand" gives BRAND.
         */
        fun typeFrom(sectionName: String) = values().firstOrNull {
            it.sectionName == sectionName
        } ?: UNKNOWN
    }
}
