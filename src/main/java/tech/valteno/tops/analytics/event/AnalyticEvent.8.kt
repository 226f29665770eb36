package tech.valteno.tops.analytics.event

import tech.valteno.tops.analytics.interfaces.AnalyticEventType
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.instantsearch.content.SuggestionItem
import tech.valteno.tops.instantsearch.model.AutoSuggestionProduct
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Sealed, so a `when` over these events must cover every subclass; adding one forces each
 * exhaustive `when` to handle it.
 */
internal sealed class AnalyticEvent : AnalyticEventType {

    companion object

    /**
     * Groups the events that report a list of shown items.
     */
    internal sealed class ViewItemList: AnalyticEvent(){

        internal data class ViewItemListSuggestionEvent(
            val searchTerm: String,
            val queryId: String,
            val itemListName: String = "Search suggestion keyword",
            val listOfItems: List<SuggestionItem>,
        ) : ViewItemList()

        internal data class ViewItemListInstantSearchEvent(
            val productType: String = "product",
            val searchTerm: String,
            val queryId: String,
            val listOfItems: List<TopsCoreProduct>,
            val startIndex: Int
        ) : ViewItemList(){
            companion object{
                const val PRODUCT_LIST_BY_SEARCH = "ProductListBySearch"
            }
        }

        data class ViewProductListByShopSection(
            val shopName: String,
            val queryId: String,
            val items: List<TopsCoreProduct>,
            val startIndex: Int,
            val shopBySectionNameType: ShopBySectionNameType
        ) : ViewItemList(){
            /**
             * Brand names are used as given, even when empty, while an empty category name becomes
             * "All_categories", e.g. CATEGORY with "" gives
             * "ProductListByCategory_All_categories". Any other section type yields an empty
             * string.
             */
            fun toItemListName() = when(shopBySectionNameType) {
                ShopBySectionNameType.BRAND -> "ProductListByBrand_$shopName"
                ShopBySectionNameType.CATEGORY -> {
                    val category = if(shopName.isEmpty())"All_categories" else shopName
                    "ProductListByCategory_$category"
                }
                else -> ""
            }
        }

        internal data class ViewProductList(
            val sectionName: String,
            val items: List<AnalyticsCatalogProduct>,
        ) : ViewItemList()

        internal data class ViewItemListAutoSuggestProductEvent(
            val searchTerm: String,
            val queryId: String,
            val listOfItems: List<AutoSuggestionProduct>,
        ) : ViewItemList()

    }



}
