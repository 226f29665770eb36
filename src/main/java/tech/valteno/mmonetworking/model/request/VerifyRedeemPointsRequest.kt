/*
 * Carries a verification id and a value, both required non-null strings, for Moshi JSON under
 * those names and for Android parcels.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VerifyRedeemPointsRequest(
    @Json(name = "verificationId") val verificationId: String,
    @Json(name = "value") val value: String
) : Parcelable
