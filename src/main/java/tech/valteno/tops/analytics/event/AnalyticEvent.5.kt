package tech.valteno.tops.analytics.event

import tech.valteno.tops.analytics.interfaces.AnalyticEventType
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType

sealed class AnalyticEvent : AnalyticEventType {
    companion object

    class SelectBanner(
        val name: String,
        val sectionName: String,
        val position: Int = -1,
        val bannerImg: String,
        val bannerPath: String
    ) : AnalyticEvent()

    /**
     * Sealed, so a when over these five subtypes can be exhaustive without an else branch.
     */
    sealed class SelectContent : AnalyticEvent() {
        /**
         * Unless set, the section type is SEARCH and position is -1. isPopularProduct outranks the
         * section type in toItemListName, and section types other than category, brand or search
         * yield an empty string.
         */
        class SelectContentProduct(
            val sku: String,
            val name: String,
            val price: Double,
            val brand: String,
            val promotionType: String,
            val category: String,
            val screenName: String = "",
            val position: Int = -1,
            val queryId: String = "",
            val itemListName: String = "",
            private val shopBySectionNameType: ShopBySectionNameType = ShopBySectionNameType.SEARCH,
            val isPopularProduct: Boolean = false
        ) : SelectContent() {
            /**
             * Item list name for analytics, derived from the section type and [itemListName].
             */
            fun toItemListName(): String =
                if (isPopularProduct) "Search suggestion Popular Products" else when (shopBySectionNameType) {
                    // An empty itemListName falls back to "All_categories", giving
                    // "ProductListByCategory_All_categories".
                    ShopBySectionNameType.CATEGORY ->
                        "ProductListByCategory_${itemListName.ifEmpty { "All_categories" }}"
                    // Brand and search keep an empty itemListName as is, so the name ends in an
                    // underscore, e.g. "ProductListBySearch_".
                    ShopBySectionNameType.BRAND -> "ProductListByBrand_$itemListName"
                    ShopBySectionNameType.SEARCH -> "ProductListBySearch_$itemListName"
                    else -> ""
                }
        }

        data class SelectTrendingSearchItem(
            val itemName: String,
            val itemListName: String = "",
            val index: Int
        ) : SelectContent()

        data class ClickAutoSuggestProductEvent(
            val itemId: String,
            val itemName: String,
            val itemBrand: String,
            val itemCategory: String,
            val itemListName: String,
            val price: Double,
            val index: Int
        ) : SelectContent()

        data class ClickAutoSuggestItemEvent(
            val searchTerm: String,
            val itemName: String,
            val itemListName: String,
            val queryId: String
        ) : SelectContent()

        data class SearchSuggestionEvent(
            val searchTerm: String,
            val itemName: String,
            val itemListName: String = "Search suggestion keyword",
            val index: Int,
            val queryId: String
        ) : SelectContent() {
            companion object
        }
    }

    class Share(val sku: String) : AnalyticEvent()
}
