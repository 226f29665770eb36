/*
 * Carries a social user's identity, provider, token and contact fields, all defaulting to empty
 * strings so partial profiles can be built.
 */
package tech.valteno.tops.presentation.login.model

data class SocialUserProfile(
    val id: String = "",
    val fullName: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val token: String = "",
    val displayName: String = "",
    val provider: String = "",
    val mobileNumber: String = "",
)
