/*
 * Request body carrying the t1_data object; when JSON omits the key, a fresh default
 * TopsT1PassportDataRequest is used.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuthRequest(
    @Json(name = "t1_data")
    val t1_data: TopsT1PassportDataRequest = TopsT1PassportDataRequest()
) : Parcelable
