/*
 * Holds a composable lambda that renders the full ProfileScreen for one sample customer.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails
import com.valteno.department.authentication.component.profile_preferences.model.ProfileGender
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

internal object ProfileScreenPreviewContent {
    /**
     * This CustomerDetails has the same shape as the one in ProfileInformationPreviewContent, so a
     * change to its constructor must be made in both previews.
     */
    val instance: @Composable () -> Unit = {
        ProfileScreen(
            customerDetails = CustomerDetails(
                firstname = "firstname",
                lastname = "lastname",
                email = "email@shop.example",
                phone = "0999999999",
                dateOfBirth = LocalDate.of(2000, Month.JANUARY, 21),
                gender = ProfileGender.MALE,
            ),
        )
    }
}
