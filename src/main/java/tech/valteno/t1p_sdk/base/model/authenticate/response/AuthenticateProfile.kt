/*
 * Holds the member profile from an authenticate response: card number, points, and first and last
 * names in English and Thai, with the JSON keys fixed by the annotations and Parcelable support.
 */
package tech.valteno.t1p_sdk.base.model.authenticate.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class AuthenticateProfile(
    @Json(name = "cardNo") val cardNo: String,
    @Json(name = "points") val points: Int,
    @Json(name = "memberFirstNameEng") val memberFirstNameEng: String,
    @Json(name = "memberLastNameEng") val memberLastNameEng: String,
    @Json(name = "memberFirstNameThai") val memberFirstNameThai: String,
    @Json(name = "memberLastNameThai") val memberLastNameThai: String
) : Parcelable
