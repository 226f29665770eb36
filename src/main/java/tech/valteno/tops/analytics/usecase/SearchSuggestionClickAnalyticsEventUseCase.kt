/*
 * Contract for logging a tapped search suggestion with its position, term and list context.
 */
package tech.valteno.tops.analytics.usecase

interface SearchSuggestionClickAnalyticsEventUseCase {
    fun execute(contentGroup: String, searchTerm: String, searchSuggestion: String, queryId: String, index: Int, itemListName: String)
}
