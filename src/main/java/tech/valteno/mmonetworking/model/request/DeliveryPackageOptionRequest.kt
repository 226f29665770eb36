/*
 * Parcelable request holding one delivery method code, read and written in JSON under method_code.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryPackageOptionRequest(
    @Json(name = "method_code") val methodCode: String = ""
) : Parcelable
