/*
 * Contract for logging a delivery coverage status for a subdistrict and district.
 */
package tech.valteno.tops.analytics.usecase

interface DeliveryCoverageAnalyticEventUseCase {
    fun execute(status: String, subdistrict: String, district: String)
}
