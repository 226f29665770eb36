/*
 * Holds a recommendation response that is read with Moshi and passed as a Parcelable. Each key
 * missing from the JSON falls back to false, an empty value, zero or a default InsiderType.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InsiderRecommendation(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "total") val total: Long = 0L,
    @Json(name = "types") val types: InsiderType = InsiderType(),
    @Json(name = "data") val data: List<String> = emptyList()
) : Parcelable
