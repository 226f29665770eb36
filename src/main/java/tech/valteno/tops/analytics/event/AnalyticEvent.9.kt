package tech.valteno.tops.analytics.event

import tech.valteno.tops.analytics.interfaces.AnalyticEventType
import tech.valteno.tops.analytics.model.constant.StatusResult
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Sealed, so a when over these events can be exhaustive without else.
 */
sealed class AnalyticEvent: AnalyticEventType {

    /**
     * Subclasses override searchTerm so it joins their data-class equals and copy.
     */
    sealed class ViewSearchResult(open val searchTerm: String): AnalyticEvent() {
        data class ViewSearchResultQuery(override val searchTerm: String) : ViewSearchResult(searchTerm)
        data class ViewSearchResultInstantSearchEvent(override val searchTerm: String, val status: StatusResult, val queryId: String) : ViewSearchResult(searchTerm)
    }

    /**
     * Not a data class, so two events compare equal only when they are the same instance.
     */
    class ViewProductDetail(
         val sku: String,
         val name: String,
         val price: Double,
         val brand: String,
         val category: String,
         val promotionType: String
    ): AnalyticEvent()

    sealed class ViewItemTrending: AnalyticEvent() {
        data class ViewTrendingSearch(val items: List<String>): ViewItemTrending()
        data class ViewRecentSearch(val items: List<String>): ViewItemTrending()
        data class ViewTrendingProduct(val items: List<TopsCoreProduct>, val startIndex: Int): ViewItemTrending()
    }
}
