/*
 * Provides a composable lambda that renders ProfileInformation for one sample customer.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails
import com.valteno.department.authentication.component.profile_preferences.model.ProfileGender
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

internal object ProfileInformationPreviewContent {
    /**
     * All six CustomerDetails arguments are given by name. They are placeholder names, a sample
     * email and phone, a birth date built from the ThreeTen backport LocalDate and Month, and
     * ProfileGender.MALE.
     */
    val instance: @Composable () -> Unit = {
        ProfileInformation(
            customerDetails = CustomerDetails(
                firstname = "previewFirstName",
                lastname = "previewLastname",
                email = "preview.test@email.com",
                phone = "0999999999",
                dateOfBirth = LocalDate.of(2000, Month.JANUARY, 21),
                gender = ProfileGender.MALE,
            ),
        )
    }
}
