/*
 * Holds a response with the nextProcess and requestID strings and a nested SelectVerifyData
 * object, read from JSON and passable as a Parcelable.
 */
package tech.valteno.t1p_sdk.recovery_identity.model.selectverify.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SelectVerify(
    @Json(name = "nextProcess") val nextProcess: String,
    @Json(name = "requestID") val requestID: String,
    @Json(name = "data") val data: SelectVerifyData
) : Parcelable
