package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single slide of a stripped banner.
 */
@JsonClass(generateAdapter = true)
public data class StrippedBannerSlide(
    /**
     * JSON field backgroundColorHexCode.
     */
    @Json(name = "backgroundColorHexCode") val backgroundColorHexCode: String = "",
    /**
     * JSON field label.
     */
    @Json(name = "label") val label: String = "",
    /**
     * JSON field showMoreLink.
     */
    @Json(name = "showMoreLink") val showMoreLink: String = "",
    /**
     * JSON field deepLink.
     */
    @Json(name = "deepLink") val deepLink: String = "",
    /**
     * JSON field textColorHexCode.
     */
    @Json(name = "textColorHexCode") val textColorHexCode: String = ""
)
