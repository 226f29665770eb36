/*
 * Wraps a single slide id, read from JSON key id, defaulting to empty, and is Parcelable.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
@JsonClass(generateAdapter = true)
data class CampSlides(
    @Json(name = "id")
    val id: String = ""
) : Parcelable
