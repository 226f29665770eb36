/*
 * Contract for logging a profile update from the customer details of profile preferences.
 */
package tech.valteno.tops.analytics.usecase

import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails

interface ProfileUpdateAnalyticEventUseCase {
    fun execute(customerDetails: CustomerDetails)
}
