/*
 * Holds the customer's contact details, name, browser data, a subscription flag and privacy and
 * marketing consent fields. @Parcelize generates the Parcelable code, so an instance can be put
 * into an Intent or Bundle.
 */
package tech.valteno.falconnetworking.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize also has to write browserData, so CoreBrowserData must itself be a type Parcelize can
 * write.
 */
@Parcelize
data class CoreCustomerAccountRequest(
    val mobileNumber: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val browserData: List<CoreBrowserData>,
    val isSubscribed: Int,
    val consentPrivacyVersion: String,
    val consentMarketingStatus: Boolean,
    val consentPrivacyStatus: Boolean
) : Parcelable
