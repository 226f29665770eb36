package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Media entry of a product, read from JSON with Moshi and parcelable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ProductMedia(
    @Json(name = "types")
    val types: List<String> = emptyList(),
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
    val position: Int = 0,
) : Parcelable {
}
