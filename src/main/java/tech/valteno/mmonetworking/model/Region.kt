/*
 * Holds a region's numeric id, name and code, read from snake_case JSON keys. Each field has a
 * default for when its key is absent, and the class can be parcelled.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Region(
        @Json(name = "region_id")
        val regionId: Int = 0,
        @Json(name = "region")
        val region: String = "",
        @Json(name = "region_code")
        val regionCode: String = ""
) : Parcelable
