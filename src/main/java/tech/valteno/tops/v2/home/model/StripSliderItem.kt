/*
 * Holds one JSON "text" value as a parcelable Moshi model, defaulting to an empty string when
 * absent.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StripSliderItem(
    @Json(name = "text")
    val textString: String=""
): Parcelable
