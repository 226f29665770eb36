/*
 * Plain navigation data: an id, RootNavList entries and three link strings, each defaulting to
 * empty.
 */
package tech.valteno.tops.v2.home.model


data class Navigation(
        val id: String = "",
        val rootNavList: List<RootNavList> = listOf(),
        val rootCategoryFolderThLink: String = "",
        val rootCategoryFolderLink: String = "",
        val rootCategoryFolderEnLink: String = ""
)
