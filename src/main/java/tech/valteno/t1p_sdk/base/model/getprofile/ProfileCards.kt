/*
 * Describes one card record with six JSON keys of the same names. Every field, including the
 * points balance and expiry, is a non-null String, so values stay as text and are not parsed here.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProfileCards(

    @Json(name = "cardNo")
    val cardNo: String,
    @Json(name = "cardType")
    val cardType: String,
    @Json(name = "parentMemberName")
    val parentMemberName: String,
    @Json(name = "pointsExpiryThisYear")
    val pointsExpiryThisYear: String,
    @Json(name = "pointsBalance")
    val pointsBalance: String,
    @Json(name = "authorityType")
    val authorityType: String
) : Parcelable
