package com.valteno.department.authentication.sdk.presentation.model

/**
 * What the registration form sends to create an account; mapped to CustomerAccountRequestEntity.
 * consentTimestamp is epoch milliseconds as text.
 */
data class CTOCustomerAccountRequest(
    val token: String = "",
    val provider: String = "",
    val firstname: String = "",
    val lastname: String = "",
    val email: String = "",
    val mobileNumber: String = "",
    val isSubscribed: Int = 1,
    val consentPrivacyVersion: String = "",
    val isConsentMarketingStatus: Boolean = false,
    val isConsentPrivacyStatus: Boolean = false,
    val consentTimestamp: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val region: String = "",
)
