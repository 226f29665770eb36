/*
 * Describes one filter interaction for analytics and ties it to a search query through its id.
 */
package tech.valteno.tops.analytics.model

import tech.valteno.tops.analytics.event.AnalyticEvent

data class FilterAnalyticEventModel(
    val contentGroup: String = "SearchResults",
    val queryId: String,
    val filterName: String,
    val filterType: AnalyticEvent.SortFilterEvent.FilterType,
    val filterAction: AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterAction? = null,
    val filterCloseActions: AnalyticEvent.SortAndFilterEvent.SortFilterApplyEvent.FilterCloseAction? = null,
    val filterOption: String? = null
)
