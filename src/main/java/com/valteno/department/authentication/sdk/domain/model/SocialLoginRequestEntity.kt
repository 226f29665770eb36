/*
 * Immutable social-login request in which every field, including date-time and coordinates, is
 * kept as an unparsed string.
 */
package com.valteno.department.authentication.sdk.domain.model

data class SocialLoginRequestEntity(
    val token: String,
    val provider: String,
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val region: String,
)
