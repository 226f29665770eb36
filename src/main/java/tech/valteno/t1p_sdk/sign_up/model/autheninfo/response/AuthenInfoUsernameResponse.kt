/*
 * Holds a username entry as two required strings, type and value, read from same-named JSON keys;
 * it is parcelable.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuthenInfoUsernameResponse(
        @Json(name = "type") val type: String,
        @Json(name = "value") val value: String
) : Parcelable
