/*
 * Holds a profile (names, card number, phone, points) that Moshi maps to and from the annotated
 * JSON keys and Android can parcel; every property defaults to empty or zero.
 */
package tech.valteno.tops.t1connect.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsT1PassportGetProfile(
    @Json(name = "firstname") val firstName: String = "",
    @Json(name = "lastname") val lastName: String = "",
    @Json(name = "card_no") val cardNo: String = "",
    @Json(name = "phone") val phone: String = "",
    @Json(name = "points") val points: Int = 0
) : Parcelable
