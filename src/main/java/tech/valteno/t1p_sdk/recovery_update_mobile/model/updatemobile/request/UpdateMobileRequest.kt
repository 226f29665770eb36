/*
 * Carries a request ID, a new mobile number and that number's country. Moshi maps each property to
 * the JSON key in its @Json annotation, and @Parcelize makes the request parcelable.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.model.updatemobile.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateMobileRequest(
    @Json(name = "requestID") val requestID: String,
    @Json(name = "updateMobile") val updateMobile: String,
    @Json(name = "updateMobileCountry") val updateMobileCountry: String
) : Parcelable
