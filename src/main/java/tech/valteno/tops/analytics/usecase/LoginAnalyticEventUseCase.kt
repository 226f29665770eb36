/*
 * Contract for logging a login attempt and its outcome; contact, user id, subscription and
 * customer may be null.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.authentication.model.TopsCustomer

interface LoginAnalyticEventUseCase {
    fun execute(email: String?, mobile: String?, userId: String?, method: String, hasTopsPrimeSubscription: Boolean?, topsCustomer: TopsCustomer?, isSuccess: Boolean)
}
