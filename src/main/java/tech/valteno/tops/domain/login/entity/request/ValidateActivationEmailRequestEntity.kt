/*
 * Holds an email and activation link hash plus date-time, latitude, longitude and region strings,
 * all required.
 */
package tech.valteno.tops.domain.login.entity.request

data class ValidateActivationEmailRequestEntity(
    val email: String,
    val activationLinkHash: String,
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val region: String,
)
