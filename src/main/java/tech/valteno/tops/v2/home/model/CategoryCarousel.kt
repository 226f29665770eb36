package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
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
    val level: String = "",
) : Parcelable {
    /**
     * tileLink is filled from mobileDeepLink and the name is both title and alt text. A level that is not an integer becomes 0, so "3"
     * gives 3 and "" gives 0.
     */
    fun toTiles(): Tiles {
        return Tiles(
            tileImage = image,
            tileTitle = name,
            tileAlt = name,
            tileLink = mobileDeepLink,
            tileLevel = level.toIntOrNull() ?: 0
        )
    }
}
