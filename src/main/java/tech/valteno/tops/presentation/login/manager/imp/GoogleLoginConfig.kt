/*
 * Holds Google account fields from sign-in, with empty strings and isExpired false as defaults.
 */
package tech.valteno.tops.presentation.login.manager.imp

data class GoogleLoginConfig(
    val displayName: String = "",
    val idToken: String = "",
    val id: String = "",
    val email: String = "",
    val familyName: String = "",
    val givenName: String = "",
    val isExpired: Boolean = false
)
