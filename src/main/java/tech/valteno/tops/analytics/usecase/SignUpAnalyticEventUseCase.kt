/*
 * Contract for logging a sign-up with customer, method and prime activation.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.mmonetworking.model.Customer

interface SignUpAnalyticEventUseCase {
    fun execute(customer: Customer, method: String, isPrimeActivated: Boolean)
}
