/*
 * Holds composable lambdas as object fields: one renders nothing, and the other renders
 * CTOProfileInformation with a fixed CTOCustomerDetails sample.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerDetails
import com.valteno.department.authentication.sdk.presentation.model.CTOProfileGender
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

internal object ComposableSingletonsCTOProfileInformationKt {
    /**
     * Empty content lambda; invoking it emits no UI.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
    }

    /**
     * Builds a new CTOCustomerDetails from literal values each time the lambda runs, including a
     * birth date of 21 January 2000 and MALE gender.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        CTOProfileInformation(
          CTOCustomerDetails(
          firstname ="previewFirstName",
          lastname ="previewLastname",
          mobileNumber ="0999999999",
          email = "preview.test@email.com",
          birthDate = LocalDate.of(2000, Month.JANUARY, 21),
          gender = CTOProfileGender.MALE
          )
          )
    }
}
