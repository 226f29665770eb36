/*
 * Defines the product grid tabs, pairing each tab's title string resource with the name it is
 * looked up by.
 */
package tech.valteno.tops.base.model.constant

import androidx.annotation.StringRes

import tech.valteno.tops.R

enum class ProductGridType(@StringRes val title: Int, val typeName: String) {
    POPULAR(R.string.tab_popular_title, "POPULAR"),
    NEW_PRODUCT(R.string.tab_new_product_title, "NEW_PRODUCT"),
    PROMOTION(R.string.promotion, "PROMOTION");

    companion object {
        private val typeNameMap = values().associateBy(ProductGridType::typeName)
        /**
         * The lookup is an exact match on typeName, so any unrecognised name, such as
         * "new_product", defaults to POPULAR.
         */
        fun fromName(name: String): ProductGridType = typeNameMap[name]
            ?: POPULAR
    }
}
