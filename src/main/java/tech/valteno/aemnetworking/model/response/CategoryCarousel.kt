/*
 * Describes one category entry read from JSON, with its name, id, URL key, web and mobile links,
 * image and level, all kept as strings.
 */
package tech.valteno.aemnetworking.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to an empty string, so keys that are absent from the JSON give empty values
 * instead of a parse failure.
 */
@JsonClass(generateAdapter = true)
data class CategoryCarousel(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "urlKey")
    val urlKey: String = "",
    @Json(name = "webLink")
    val webLink: String = "",
    @Json(name = "mobileDeepLink")
    val mobileDeepLink: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "level")
    val level: String = ""
)
