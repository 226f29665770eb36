/*
 * Carries nextProcess and requestID strings, both non-null, as Moshi JSON and as an Android
 * Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.recoveryverify.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RecoveryVerify(
    @Json(name = "nextProcess")
    val nextProcess: String,
    @Json(name = "requestID")
    val requestID: String
): Parcelable
