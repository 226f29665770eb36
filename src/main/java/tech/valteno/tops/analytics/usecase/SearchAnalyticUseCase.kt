/*
 * Declares a deprecated contract for logging a search query with its id and status.
 */
package tech.valteno.tops.analytics.usecase

@Deprecated(message = "Note : this event don't see where to use")
interface SearchAnalyticUseCase {
    fun execute(
        queryId: String,
        query: String,
        status: String
    )
}
