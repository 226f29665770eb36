/*
 * Immutable response model that pairs a SelectAuthenData payload with non-null nextProcess and
 * requestID strings, keyed by the JSON names shown and Parcelable for passing between Android
 * components.
 */
package tech.valteno.t1p_sdk.verify_member_existing.model.select_authen.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SelectAuthen(
    @Json(name = "data") val data: SelectAuthenData,
    @Json(name = "nextProcess") val nextProcess: String,
    @Json(name = "requestID") val requestID: String
) : Parcelable
