/*
 * Holds an optional integer delay and an optional description, both defaulting to null, mapped to
 * JSON by Moshi and passable as a Parcelable.
 */
package tech.valteno.tops.t1RedeemOTP.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VerifyOTPFailedParameters(

    @Json(name = "delay") val delay: Int? = null,

    @Json(name = "description") val description: String? = null
) : Parcelable
