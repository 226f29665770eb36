/*
 * Holds an image's id, path and deep link decoded by Moshi, each defaulting to an empty string.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageModel(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "imagePath")
    val imagePath: String = "",
    @Json(name = "deepLink")
    val deepLink: String = "",
)
