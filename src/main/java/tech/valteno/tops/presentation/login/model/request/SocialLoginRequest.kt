/*
 * Carries a social sign-in token and provider, plus time and location strings.
 */
package tech.valteno.tops.presentation.login.model.request

data class SocialLoginRequest(
    val token: String,
    val provider: String,
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val region: String
)
