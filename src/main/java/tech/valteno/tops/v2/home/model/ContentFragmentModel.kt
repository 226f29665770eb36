/*
 * Holds four string fields, all defaulted, so it can be built with no arguments.
 */
package tech.valteno.tops.v2.home.model

data class ContentFragmentModel(
    val identifier: String = "",
    val `data`: String = "",
    val id: String = "",
    val deeplink: String = ""
)
