/*
 * Contract for logging a failed order with its id and error message.
 */
package tech.valteno.tops.analytics.usecase

interface FailedOrderAnalyticUseCase {
    fun execute(orderId: String, errorMessage: String)
}
