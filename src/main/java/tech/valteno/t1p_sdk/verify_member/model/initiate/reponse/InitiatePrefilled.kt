/*
 * Holds prefilled member data that is read from JSON through Moshi and passed between Android
 * components as a Parcelable.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Only the version, email and nationalityID have defaults; the mobile and name parts must always
 * be given, though they may be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class InitiatePrefilled(
    @Json(name = "userConsentVersion")
    val userConsentVersion: Double = 0.0,
    @Json(name = "email")
    val email: String = "",
    @Json(name = "mobile")
    val initiateMobile: InitiateMobile?,
    @Json(name = "firstName")
    val initiateFirstName: InitiateFirstName?,
    @Json(name = "lastName")
    val initiateLastName: InitiateLastName?,
    @Json(name = "nationalityID")
    val nationalityID: String = ""
) : Parcelable
