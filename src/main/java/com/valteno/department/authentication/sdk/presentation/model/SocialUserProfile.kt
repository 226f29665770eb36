/*
 * Immutable profile of a user from a social sign-in provider; every field defaults to an empty
 * string.
 */
package com.valteno.department.authentication.sdk.presentation.model

data class SocialUserProfile(
    val id: String= "",
    val fullName: String= "",
    val firstName: String= "",
    val lastName: String= "",
    val email: String= "",
    val token: String= "",
    val displayName: String= "",
    val provider: String= "",
    val mobileNumber: String= "",
)
