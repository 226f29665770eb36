/*
 * Contract for logging the sort option the user picked.
 */
package tech.valteno.tops.analytics.usecase

interface SortAnalyticUseCase {
    fun execute(sortOption: String)
}
