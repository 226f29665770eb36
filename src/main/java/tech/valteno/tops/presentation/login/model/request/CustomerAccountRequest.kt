/*
 * Holds the data sent to create a customer account, from the sign-in token through consent flags
 * to time and location.
 */
package tech.valteno.tops.presentation.login.model.request

/**
 * Every field has a default, so callers pass only the values they have.
 */
data class CustomerAccountRequest(
    val token: String = "",
    val provider: String = "",
    val firstname: String = "",
    val lastname: String = "",
    val email: String = "",
    val mobileNumber: String = "",
    val isSubscribed: Int = 1,
    val consentPrivacyVersion: String = "1.1",
    val isConsentMarketingStatus: Boolean = false,
    val isConsentPrivacyStatus: Boolean = false,
    val dateTime: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val region: String = ""
)
