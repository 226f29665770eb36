/*
 * Request body with a value and a request ID, mapped to the JSON keys "value" and "requestID" and
 * passed between Android components as a Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.redemption_verify.request.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RedemptionVerifyRequest(
  @Json(name = "value")
  val value: String,
  @Json(name = "requestID")
  val requestID: String
) : Parcelable
