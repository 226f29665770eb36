/*
 * Contract for logging search suggestions shown for a term and list.
 */
package tech.valteno.tops.analytics.usecase

interface SearchSuggestionAnalyticsEventUseCase {
    fun execute(searchTerm: String, queryId: String, itemListName: String, querySuggestion: List<String>)
}
