/*
 * Immutable customer account request in which every field has a default, so callers set only what
 * they need; isSubscribed is an Int defaulting to 1, while both consent flags default to false.
 */
package com.valteno.department.authentication.sdk.domain.model

data class CustomerAccountRequestEntity(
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
    val dateTime: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val region: String = ""

)
