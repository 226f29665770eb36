/*
 * Holds a sign-in entry's description text and logo image string.
 */
package tech.valteno.tops.v2.home.model

data class The1SignIn(
    val description: String,
    val logoImage: String
)
