package tech.valteno.tops.analytics.event

import tech.valteno.tops.analytics.interfaces.AnalyticEventType
import tech.valteno.tops.instantsearch.model.AutoSuggestionProduct

/**
 * Sealed, so a `when` over AnalyticEvent must cover every subclass here or have an else branch.
 */
public sealed class AnalyticEvent : AnalyticEventType {

    /**
     * An empty companion lets other files add extensions called as AnalyticEvent.someName().
     */
    companion object

    sealed class SortAndFilterEvent : AnalyticEvent() {

        data class SortFilterClearEvent(
            val eventName: String = "filter_clear",
            val filterName: String,
            val firebaseScreen: String = SortFilterEvent.SEARCH_RESULT,
            val filterType: SortFilterEvent.FilterType,
            val filterResults: String,
            val queryId: String
        ) : SortAndFilterEvent()
    }

    data class SortFilterEvent(
        val filterName: String,
        val firebaseScreen: String = SEARCH_RESULT,
        val location: String,
        val filterType: FilterType,
        val queryId: String
    ) : AnalyticEvent() {
        companion object {
            const val FILTER_NAME = "FILTER & SORT"
            const val SEARCH_RESULT = "SearchResult"
        }

        /**
         * Callers use the type string rather than the enum name.
         */
        enum class FilterType(val type: String) {
            FULL_FILTER("full filter"),
            QUICK_FILTER("quick filter")
        }
    }

    /**
     * Not a data class, so two banners with equal fields are still unequal. Position defaults to
     * -1 when none is given.
     */
    class ViewBanner(
        val name: String,
        val sectionName : String,
        val position : Int = -1
    ) : AnalyticEvent()


    data class UserLoginStatus(
        val status: String
    ) : AnalyticEvent()

    data class UserId(
        val userId: String
    ) : AnalyticEvent()

    data class UserEmail(
        val email: String
    ) : AnalyticEvent()

    data class UserName(
        val name: String
    ) : AnalyticEvent()

    data class UserSubscription(
        val subscription: String
    ) : AnalyticEvent()

    sealed class ViewItemList : AnalyticEvent() {

        data class ViewItemListAutoSuggestEvent(
            val searchTerm: String,
            val queryId: String,
            val listOfItems: List<AutoSuggestionProduct>
        ) : ViewItemList()

    }

}
