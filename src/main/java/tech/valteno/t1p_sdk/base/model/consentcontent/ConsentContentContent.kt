/*
 * Carries three required strings, consentText, privacyPolicy and termAndCondition, under JSON keys
 * of the same names; ConsentContentContentJsonAdapter reads and writes it, and it is Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.consentcontent

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConsentContentContent(
    @Json(name = "consentText") val consentText: String,
    @Json(name = "privacyPolicy") val privacyPolicy: String,
    @Json(name = "termAndCondition") val termAndCondition: String
) : Parcelable
