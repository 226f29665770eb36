/*
 * A single-string model that is parcelable through Parcelize and mapped to the JSON key "value".
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuthenticationOn(
	@Json(name = "value")
	val value: String) : Parcelable
