/*
 * Product badge model mapped from the JSON keys id, image, image_path and label, with an
 * empty-string default for each field; it is also parcelable, so Android bundles can carry it.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductBadge(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "image_path")
    val imagePath: String = "",
    @Json(name = "label")
    val label: String = ""
) : Parcelable
