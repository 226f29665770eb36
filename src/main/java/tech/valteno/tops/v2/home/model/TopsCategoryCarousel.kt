/*
 * Category entry that Moshi reads from JSON and that can be passed through a Parcel; toTiles maps
 * it onto the generic tile record. All seven fields are strings that default to empty, including
 * level, which is turned into a number only when mapped.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsCategoryCarousel(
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
) : Parcelable {
    /**
     * urlKey and webLink are not carried over, and the Tiles fields not set here keep their empty
     * defaults; a level of "3" becomes 3, while "" or "x" becomes 0.
     */
    fun toTiles(): Tiles {
        return Tiles(
            tileImage = image,
            tileTitle = name,
            componentId = id,
            deepLink = mobileDeepLink,
            tileLevel = level.toIntOrNull() ?: 0
        )
    }
}
