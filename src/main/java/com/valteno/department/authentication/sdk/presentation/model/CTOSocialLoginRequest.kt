/*
 * Carries a social sign-in token with its provider, time, coordinates and region, all as plain
 * strings.
 */
package com.valteno.department.authentication.sdk.presentation.model

data class CTOSocialLoginRequest(
    val token: String,
    val provider: String,
    val dateTime: String,
    val latitude: String,
    val longitude: String,
    val region: String
)
