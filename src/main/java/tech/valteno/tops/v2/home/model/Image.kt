/*
 * Holds an image id, path and deeplink; every field defaults to an empty string.
 */
package tech.valteno.tops.v2.home.model

data class Image(
    val id: String = "",
    val imagePath: String = "",
    val deeplink: String = ""
)
