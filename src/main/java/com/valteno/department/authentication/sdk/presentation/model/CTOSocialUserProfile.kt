/*
 * Tests whether a SocialUserProfile holds no data at all.
 */
package com.valteno.department.authentication.sdk.presentation.model

fun SocialUserProfile.isEmpty(): Boolean {
    // Returns true only when all eight fields are empty, so a single set field gives false.
    return id.isEmpty() && fullName.isEmpty() && firstName.isEmpty() &&
            lastName.isEmpty() && email.isEmpty() && token.isEmpty() &&
            displayName.isEmpty() && provider.isEmpty()
}
