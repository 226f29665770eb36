/*
 * Request body of two non-null strings, serialized by Moshi under the JSON keys requestID and
 * authenType, and also Parcelable.
 */
package tech.valteno.t1p_sdk.verify_member_existing.model.select_authen.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SelectAuthenRequest(
    @Json(name = "requestID")
    val requestID: String,
    @Json(name = "authenType")
    val authenType: String
) : Parcelable
