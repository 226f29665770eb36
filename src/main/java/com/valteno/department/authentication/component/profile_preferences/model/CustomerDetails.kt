/*
 * Immutable customer profile record; every field has a default, so CustomerDetails() builds an
 * empty profile without arguments.
 */
package com.valteno.department.authentication.component.profile_preferences.model

import org.threeten.bp.LocalDate

data class CustomerDetails(
    val firstname: String = "",
    val lastname: String = "",
    val email: String = "",
    val phone: String = "",
    val dateOfBirth: LocalDate = LocalDate.MIN,
    val gender: ProfileGender = ProfileGender.UNKNOWN,
    val isHideProfileInformationHeader: Boolean = true,
)
