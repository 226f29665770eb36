package tech.valteno.tops.v2.home.controller.relay

/**
 * Relay implementation of authoring side-effect parameters for the category section.
 *
 * @param [isExpanded] Whether the category section is expanded, false by default.
*/
data class HomePageCategoryRelay(
    val isExpanded: Boolean = false
)
