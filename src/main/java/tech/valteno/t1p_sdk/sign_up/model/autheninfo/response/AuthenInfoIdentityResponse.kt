/*
 * Holds two flags, each false when missing from JSON, and is parcelable for passing between
 * Android components.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuthenInfoIdentityResponse(

    @Json(name = "isNewDevice")
    val isNewDevice: Boolean = false,

    @Json(name = "isSiebelAccount")
    val isSiebelAccount: Boolean = false


) : Parcelable
