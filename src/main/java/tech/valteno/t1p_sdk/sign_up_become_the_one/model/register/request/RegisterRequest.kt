package tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Registration request, serialized to JSON by Moshi and passed around as a Parcelable.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RegisterRequest(
    @Json(name = "requestID") val requestID: String,

    @Json(name = "firstName") val firstName: RegisterFirstNameRequest,

    @Json(name = "lastName") val lastName: RegisterLastNameRequest,

    @Json(name = "citizenID") val citizenID: String?,

    @Json(name = "passportNo") val passportNo: String?,

    @Json(name = "nationalityID") val nationalityID: String?,

    @Json(name = "dateOfBirth") val dateOfBirth: String?,

    @Json(name = "mobile") val mobile: String,

    @Json(name = "mobileCountry") val mobileCountry: String,

    @Json(name = "documentCountryCode") val documentCountryCode: String?,

    @Json(name = "email") val email: String,

    @Json(name = "tc") val tc: String,

    @Json(name = "pin") val pin: String,

    @Json(name = "consentFlag") val consentFlag: String,

    @Json(name = "consentVersion") val consentVersion: String,

    @Json(name = "deviceID") val deviceID: String,

    @Json(name = "transactionChannel") val transactionChannel: String,

    @Json(name = "languagePreference") val languagePreference: String
) : Parcelable
