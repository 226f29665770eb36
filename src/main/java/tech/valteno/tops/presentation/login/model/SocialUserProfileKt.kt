/*
 * Reports a profile as empty when all fields except mobileNumber are empty, so a profile with only
 * a number still counts as empty.
 */
@file:JvmName("SocialUserProfileKt")

package tech.valteno.tops.presentation.login.model

fun SocialUserProfile.isEmpty(): Boolean =
    id.isEmpty() && fullName.isEmpty() && firstName.isEmpty() && lastName.isEmpty() && email.isEmpty() &&
        token.isEmpty() && displayName.isEmpty() && provider.isEmpty()
