package tech.valteno.tops.v2.home.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every field has an empty default, so Navigation() needs no arguments.
 */
@StabilityInferred(parameters = 0)
data class Navigation(
        val id: String = "",
        val rootNavList: List<RootNavList> = listOf(),
        val rootCategoryFolderThLink: String = "",
        val rootCategoryFolderLink: String = "",
        val rootCategoryFolderEnLink: String = ""
)
