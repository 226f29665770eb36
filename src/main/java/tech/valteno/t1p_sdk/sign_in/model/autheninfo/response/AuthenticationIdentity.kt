package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Both flags fall back to false when the JSON leaves them out.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AuthenticationIdentity(
	@Json(name = "isNewDevice")
	val isNewDevice: Boolean = false,
	@Json(name = "isSiebelAccount")
	val isSiebelAccount: Boolean = false) : Parcelable
