/*
 * Carries a Facebook login result: the access token, a social id and whether email access was
 * granted.
 */
package tech.valteno.tops.presentation.login.manager.imp

data class FacebookLoginConfig(
    val socialId: String = "",
    val token: String,
    val hasEmailPermission: Boolean = false
)
