/*
 * Holds one navigation entry read from JSON; each property reads the key of the same name, so
 * renaming a property keeps its key, and a key missing from the JSON leaves that property as an
 * empty string.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RootNavList(
    @Json(name = "categoryLinkName") val categoryLinkName:String = "",
    @Json(name = "iconImage") val iconImage:String = "",
    @Json(name = "quickLinkLabel") val quickLinkLabel:String = "",
    @Json(name = "quickLinkLink") val quickLinkLink:String = "",
    @Json(name = "quickLinkName") val quickLinkName:String = "",
    @Json(name = "linkType") val linkType:String = "",
    @Json(name = "categoryLink") val categoryLink:String = "",
    @Json(name = "categoryName") val categoryName:String = "",
    @Json(name = "categoryId") val categoryId:String = ""
)
