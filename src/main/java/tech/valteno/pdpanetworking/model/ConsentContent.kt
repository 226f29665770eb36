/*
 * Holds a consent privacy version with its marketing text and privacy policy, mapped to JSON by
 * ConsentContentJsonAdapter and passable as a Parcelable.
 */
package tech.valteno.pdpanetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Each default applies whenever the matching JSON key is absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ConsentContent(
    @Json(name = "consent_privacy_version")
    val consentPrivacyVersion :String = "",
    @Json(name = "marketing_display_text")
    val consentMarketingDisplayText: ConsentMarketingDisplayText = ConsentMarketingDisplayText(),
    @Json(name = "privacy_policy")
    val consentPrivacyPolicy: ConsentPrivacyPolicy = ConsentPrivacyPolicy()
): Parcelable
