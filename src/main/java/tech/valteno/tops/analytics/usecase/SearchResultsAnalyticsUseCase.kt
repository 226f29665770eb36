/*
 * Contract for logging a search results status by query and query id.
 */
package tech.valteno.tops.analytics.usecase

interface SearchResultsAnalyticsUseCase {
    fun execute(queryId: String, query: String, status: String)
}
