/*
 * Holds one required nextProcess string, read from JSON through Moshi and passed between Android
 * components as a Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.recoverycreatepin.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RecoveryCreatePinResponse(
    @Json(name = "nextProcess") val nextProcess: String
): Parcelable
