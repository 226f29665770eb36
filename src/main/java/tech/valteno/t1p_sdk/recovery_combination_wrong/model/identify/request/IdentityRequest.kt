/*
 * Moshi-serializable and parcelable identity request: a required requestID string plus a nullable
 * citizenID and a nullable passport object holding countryCode and id.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class IdentityRequest(
    @Json(name = "requestID") val requestID: String,
    @Json(name = "citizenID") val citizenID: String?,
    @Json(name = "passport") val passport: IdentityPassportRequest?,
) : Parcelable
