/*
 * Data holder for one required string under JSON key value, parcelable between Android components.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuthenInfoOnResponse(
    @Json(name = "value")
    val `value`: String
) : Parcelable
