/*
 * Stores loaded customer details in Compose state, so composables reading that state recompose
 * with the new data.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.runtime.MutableState
import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails

private fun onCustomerDetailsLoaded(
    customerDetails: MutableState<CustomerDetails>,
    data: CustomerDetails,
) {
    customerDetails.value = data
}
