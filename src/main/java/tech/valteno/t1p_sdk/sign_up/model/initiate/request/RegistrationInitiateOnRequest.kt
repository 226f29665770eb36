/*
 * Holds the two strings of the "on" object in RegistrationInitiateRequest; the property _country
 * maps to the JSON key "country", and @Parcelize supplies Parcelable.
 */
package tech.valteno.t1p_sdk.sign_up.model.initiate.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RegistrationInitiateOnRequest(
  @Json(name = "country")
  val _country: String,
  @Json(name = "value")
  val value: String
) : Parcelable
