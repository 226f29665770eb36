/*
 * Sends an email and its activation link hash, with time and location strings.
 */
package tech.valteno.tops.presentation.login.model.request

data class ValidateActivationEmailRequest(
    val email: String,
    val activationLinkHash: String,
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val region: String
)
