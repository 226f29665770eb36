/*
 * Holds an authentication response: the request identifier, a required nextProcess string and
 * optional AuthenticateData, serialisable by Moshi and parcelable.
 */
package tech.valteno.t1p_sdk.base.model.authenticate.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Authenticate (
    @Json(name = "requestID")
    val requestID: String,
    @Json(name = "nextProcess")
    val nextProcess: String,
    @Json(name = "data")
    val data: AuthenticateData?
) : Parcelable
