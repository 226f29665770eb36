/*
 * Holds the mobile, mobile country and email from a JSON object, each nullable, and is Parcelable
 * so it can travel in Android bundles.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.confirmexist.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConfirmExistDataResponse(
    @Json(name = "mobile")
    val mobile: String?,
    @Json(name = "mobileCountry")
    val mobileCountry: String?,
    @Json(name = "email")
    val email: String?
) : Parcelable
