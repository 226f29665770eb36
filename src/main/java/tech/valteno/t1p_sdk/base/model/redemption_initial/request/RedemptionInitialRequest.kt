/*
 * Holds the nested data flags, nextProcess and requestID for a request; @JsonClass marks it for a
 * generated Moshi adapter, and @Parcelize makes it Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.redemption_initial.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RedemptionInitialRequest(
    @Json(name = "data") val data: RedemptionInitialDataRequest,
    @Json(name = "nextProcess") val nextProcess: String,
    @Json(name = "requestID") val requestID: String
): Parcelable
