/*
 * Wraps company details under the JSON key "company", defaulting to a no-argument
 * RegisterCompanyRequestInfo, and is Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RegisterCompanyRequest(
    @Json(name = "company")
    val company: RegisterCompanyRequestInfo = RegisterCompanyRequestInfo()
) : Parcelable
