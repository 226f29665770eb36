/*
 * Holds an id, a list of RootNavList entries and three folder link strings. Each field defaults to
 * an empty string or an empty list, so any key may be absent.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Navigation(
        @Json(name = "id")
        val id: String = "",
        @Json(name = "rootNavList")
        val rootNavList: List<RootNavList> = emptyList(),
        @Json(name = "rootCategoryFolderThLink")
        val rootCategoryFolderThLink: String = "",
        @Json(name = "rootCategoryFolderLink")
        val rootCategoryFolderLink: String = "",
        @Json(name = "rootCategoryFolderEnLink")
        val rootCategoryFolderEnLink: String = ""
)
