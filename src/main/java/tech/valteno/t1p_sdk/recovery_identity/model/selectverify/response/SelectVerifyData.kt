/*
 * Holds the nested response data, which carries only the maskingEmail string, read from JSON and
 * passable as a Parcelable.
 */
package tech.valteno.t1p_sdk.recovery_identity.model.selectverify.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SelectVerifyData(
    @Json(name = "maskingEmail") val maskingEmail: String
) : Parcelable
