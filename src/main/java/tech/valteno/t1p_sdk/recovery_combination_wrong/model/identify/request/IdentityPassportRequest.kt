/*
 * Passport part of an identity request, serialized by Moshi as countryCode and id; both fields are
 * required non-null strings.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class IdentityPassportRequest(
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "id") val id: String
) : Parcelable
