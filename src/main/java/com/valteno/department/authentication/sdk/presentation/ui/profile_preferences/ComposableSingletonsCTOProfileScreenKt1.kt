/*
 * Keeps a single composable lambda that renders CTOProfileScreen with a hard-coded
 * CTOCustomerDetails, so the screen can be composed without any real customer record.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerDetails
import com.valteno.department.authentication.sdk.presentation.model.CTOProfileGender
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

internal object ComposableSingletonsCTOProfileScreenKt {
    /**
     * Every field is a literal, with a birth date of 21 January 2000 and MALE gender, and the
     * details object is rebuilt on each invocation.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        CTOProfileScreen(
            CTOCustomerDetails(
                firstname =
                    "firstname",
                lastname =
                    "lastname",
                mobileNumber =
                    "0999999999",
                email =
                    "email@profile.example",
                birthDate = LocalDate.of(2000, Month.JANUARY, 21),
                gender =
                    CTOProfileGender.MALE
                )
              )
    }
}
