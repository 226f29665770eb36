/*
 * Parcelable pair of strings read from JSON keys code and name, each an empty string when its key
 * is absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductSort(
    @Json(name = "code") val code: String = "",
    @Json(name = "name") val name: String = ""
) : Parcelable
