/*
 * Request body carrying identity, passport, contact and consent details for one request ID. Moshi
 * reads and writes it under the listed JSON names, and it can also be passed between Android
 * components as a Parcelable.
 */
package tech.valteno.t1p_sdk.verify_member.model.fulfilled.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Only requestID and tc are non-null, so the generated adapter rejects JSON that lacks either one
 * or sets it to null; every other field may be absent or null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FulFilledRequest(
    @Json(name = "requestID")
    val requestID: String,
    @Json(name = "citizenID")
    val citizenID: String?,
    @Json(name = "firstNameEN")
    val firstNameEN: String?,
    @Json(name = "firstNameTH")
    val firstNameTH: String?,
    @Json(name = "lastNameEN")
    val lastNameEN: String?,
    @Json(name = "lastNameTH")
    val lastNameTH: String?,
    @Json(name = "dateOfBirth")
    val dateOfBirth: String?,
    @Json(name = "nationalityID")
    val nationalityID: String?,
    @Json(name = "tc")
    val tc: String,
    @Json(name = "passportID")
    val passportID: String?,
    @Json(name = "passportCountryCode")
    val passportCountryCode: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "mobile")
    val mobile: String?,
    @Json(name = "mobileCountry")
    val mobileCountry: String?,
    @Json(name = "consentFlag")
    val consentFlag: String?,
    @Json(name = "consentVersion")
    val consentVersion: String?
): Parcelable
