/*
 * Wraps the signature data found under the JSON "data" key, so that a sign-up response can be
 * parsed by Moshi and parcelled.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AuthenInfoSignUpResponse(
    @Json(name = "data")
    val authenInfoSignatureDataResponse: AuthenInfoSignatureDataResponse
) : Parcelable
