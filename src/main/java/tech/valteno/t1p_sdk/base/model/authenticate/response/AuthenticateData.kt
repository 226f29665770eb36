/*
 * Holds a code string that defaults to empty and an optional AuthenticateProfile, for JSON via
 * Moshi and Parcelable transfer.
 */
package tech.valteno.t1p_sdk.base.model.authenticate.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AuthenticateData (
    @Json(name = "code")
    val code: String = "",
    @Json(name = "profile")
    val profile: AuthenticateProfile?
) : Parcelable
