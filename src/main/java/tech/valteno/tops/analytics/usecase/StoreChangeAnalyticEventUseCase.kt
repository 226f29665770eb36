/*
 * Contract for logging a store change by its method and step.
 */
package tech.valteno.tops.analytics.usecase

interface StoreChangeAnalyticEventUseCase {
    fun execute(method: String, step: String)
}
