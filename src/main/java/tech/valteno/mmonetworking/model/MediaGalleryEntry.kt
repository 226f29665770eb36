/*
 * Holds one media gallery entry, mapped to JSON by Moshi and parcelable for passing between
 * Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so JSON lacking any key still yields an entry.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class MediaGalleryEntry(
    @Json(name = "types")
    val types: List<String> = listOf(""),
    @Json(name = "file")
    val file: String = "",
    @Json(name = "media_type")
    val mediaType: String = "",
    @Json(name = "disabled")
    val disabled: Boolean = false,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "label")
    val label: String = "",
    @Json(name = "position")
    val position: Int = 0
) : Parcelable
