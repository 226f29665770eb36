/*
 * The top-level registration initiate body: JSON "on" holds a nested RegistrationInitiateOnRequest
 * and "type" holds a string; both classes are Parcelable.
 */
package tech.valteno.t1p_sdk.sign_up.model.initiate.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RegistrationInitiateRequest(
  @Json(name = "on")
  val registrationInitiateOnRequest: RegistrationInitiateOnRequest,
  @Json(name = "type")
  val type: String
) : Parcelable
