/*
 * Contract for logging a search query together with its query id.
 */
package tech.valteno.tops.analytics.usecase

interface SearchAnalyticEventUseCase {
    fun execute(query: String, queryId: String)
}
