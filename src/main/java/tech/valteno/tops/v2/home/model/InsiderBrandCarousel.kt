/*
 * Holds one brand entry that is read from JSON with Moshi and passed between Android components as
 * a Parcelable. Every field falls back to an empty string when its key is absent.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import tech.valteno.tops.v2.home.controller.model.BrandCarousel

@JsonClass(generateAdapter = true)
@Parcelize
data class InsiderBrandCarousel(
    @Json(name = "name") val name: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "urlKey") val urlKey: String = "",
    @Json(name = "webLink") val webLink: String = "",
    @Json(name = "mobileDeepLink") val mobileDeepLink: String = "",
    @Json(name = "image") val image: String = "",
    @Json(name = "level") val level: String = ""
) : Parcelable {

    /**
     * Only the id, name, image and mobile deep link are carried over; urlKey, webLink and level
     * are dropped.
     */
    fun toBrandCarousel(): BrandCarousel {
        return BrandCarousel(
            brandId = id,
            brandTitle = name,
            brandImage = image,
            brandDeepLink = mobileDeepLink
        )
    }

}
