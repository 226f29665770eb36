/*
 * Contract for logging whether auto renewal was switched on or off.
 */
package tech.valteno.tops.analytics.usecase

interface AutoRenewalStatusAnalyticEventUseCase {
    fun execute(enable: Boolean)
}
