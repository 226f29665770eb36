/*
 * Holds one component entry as a pair of strings: an id and a type.
 */
package tech.valteno.tops.v2.home.model

data class TopsComponentItem(
    val id: String = "",
    val type: String = ""
)
