/*
 * Contract for logging a new customer sign-up and its method.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.authentication.model.TopsCustomer

interface NewSignUpAnalyticEventUseCase {
    fun execute(customer: TopsCustomer, method: String,)
}
