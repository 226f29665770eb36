/*
 * Holds the fields of a customer account request. Every field has a default, so callers can pass
 * only the values they have.
 */
package tech.valteno.mmonetworking.model.request

import tech.valteno.falconnetworking.model.request.CoreBrowserData

data class CustomerAccountRequest(
    val provider: String = "",
    val firstname: String = "",
    val lastname: String = "",
    val email: String = "",
    val mobileNumber:String = "",
    val isSubscribed: Int = 1,
    val consentPrivacyVersion: String = "1.1",
    val isConsentMarketingStatus: Boolean = false,
    val isConsentPrivacyStatus: Boolean = false,
    val coreBrowserData: CoreBrowserData = CoreBrowserData()
)
