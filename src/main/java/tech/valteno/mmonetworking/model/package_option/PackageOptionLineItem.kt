/*
 * Holds one line entry as three strings, each with a default, mapped to snake_case JSON keys and
 * Parcelable for passing between Android components.
 */
package tech.valteno.mmonetworking.model.package_option

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PackageOptionLineItem(
        @Json(name = "entity_id")
        val entityId: String = "",
        @Json(name = "line_id")
        val lineId: String = "",
        @Json(name = "line_number")
        val lineNumber: String = ""
) : Parcelable
