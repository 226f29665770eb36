/*
 * Provides a composable lambda that renders ProfileGenderDropdown with ProfileGender.FEMALE passed
 * as the selected value, so the dropdown can be previewed.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.profile_preferences.model.ProfileGender

internal object ProfileGenderDropdownPreviewContent {
    val instance: @Composable () -> Unit = {
        ProfileGenderDropdown(
            selectedGenderIndex = ProfileGender.FEMALE,
        )
    }
}
