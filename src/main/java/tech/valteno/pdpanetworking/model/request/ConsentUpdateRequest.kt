/*
 * Defines the consent-update request body, with Moshi mapping each property to a snake_case JSON
 * key and Parcelize letting it be passed in Android bundles.
 */
package tech.valteno.pdpanetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType

/**
 * A property with no key in the JSON takes its default here, so changing a default also changes
 * how JSON is parsed.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ConsentUpdateRequest(
        @Json(name = "channel") val channel: String = "",
        @Json(name = "consent_marketing_status") val consentMarketingStatus: PDPAStatusType = PDPAStatusType.DENIED,
        @Json(name = "consent") val consent: String = "",
        @Json(name = "consent_privacy_status") val consentPrivacyStatus: PDPAStatusType = PDPAStatusType.DENIED,
        @Json(name = "consent_privacy_version") val consentPrivacyVersion: String = "",
        @Json(name = "email") val email: String = "",
        @Json(name = "partner") val partner: String = "",
        @Json(name = "ref_id") val refId: String = "",
        @Json(name = "brand") val brand: String = "HQ",
        @Json(name = "mobile") val mobile: String = ""
) : Parcelable
