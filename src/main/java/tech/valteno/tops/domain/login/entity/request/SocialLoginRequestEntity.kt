/*
 * Immutable holder for a token and provider plus date-time, latitude, longitude and region
 * strings.
 */
package tech.valteno.tops.domain.login.entity.request

data class SocialLoginRequestEntity(
    val token: String,
    val provider: String,
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val region: String,
)
