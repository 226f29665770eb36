/*
 * Holds a customer's subscription and data-sharing flags, company attributes and tops prime flags.
 * Moshi maps them to the snake_case keys given by @Json, and the class can be passed between
 * Android components as a Parcelable. Every property has a default: false, or CompanyAttribute().
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CustomerExtensionAttributes(
    @Json(name = "is_subscribed")
    val isSubscribed: Boolean = false,
    @Json(name = "is_sharing_subscribed")
    val isDataSharingSubscribed: Boolean = false,
    @Json(name = "company_attributes")
    val companyAttribute: CompanyAttribute = CompanyAttribute(),
    @Json(name = "tops_prime_status")
    val topsPrimeStatus: Boolean = false,
    @Json(name = "is_tops_prime_renew_fail_message")
    val isTopsPrimeRenewFailMessage: Boolean = false
) : Parcelable
