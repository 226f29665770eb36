package tech.valteno.t1p_sdk.base.model.signout.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Whether the session was signed out.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SignOutResponse(
    @Json(name = "success") val success: Boolean?
) : Parcelable
