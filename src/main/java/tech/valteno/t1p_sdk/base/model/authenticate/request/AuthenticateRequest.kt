/*
 * Carries an authentication request identifier plus an optional one-time code, password or PIN,
 * serialisable to JSON by Moshi and passable as a Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.authenticate.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AuthenticateRequest (
    @Json(name = "requestID")
    val requestID:String,
    @Json(name = "otpCode")
    val otpCode:String?=null,
    @Json(name = "password")
    val password:String?=null,
    @Json(name = "pin")
    val pin:String?=null
):Parcelable
