/*
 * Carries four non-null strings for an enquiry request; the Json annotations set the wire keys,
 * Moshi generates its adapter, and Parcelize lets it travel in a Bundle.
 */
package tech.valteno.t1p_sdk.recovery.model.enquiry.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class EnquiryRequest(
    @Json(name = "identityCode") val identityCode: String,
    @Json(name = "mobile") val mobile: String,
    @Json(name = "mobileCountry") val mobileCountry: String,
    @Json(name = "email") val email: String
) : Parcelable
