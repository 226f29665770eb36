/*
 * Holds two nullable flags read from the JSON keys email and emailOTP, and is carried as
 * Parcelable inside the data field of Identity.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.response

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class IdentityData(
    @Json(name = "email")
    val email: Boolean?,
    @Json(name = "emailOTP")
    val emailOTP: Boolean?,
): Parcelable
