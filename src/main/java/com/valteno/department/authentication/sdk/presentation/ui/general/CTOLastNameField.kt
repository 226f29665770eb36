/*
 * Builds a last-name input by setting up CTOTextField with a localized label and a maxLength of
 * 30, matching the first-name field.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOTextField
import com.valteno.department.authentication.sdk.theme.CTOTheme

/**
 * The lastName value goes in as defaultInput, and onLastNameChanged becomes onValueChanged with no
 * wrapping.
 */
@Composable
fun CTOLastNameField(
    lastName: String = "",
    onLastNameChanged: (String) -> Unit = {}
) {
    CTOTextField(
        labelText = stringResource(R.string.last_name),
        defaultInput = lastName,
        maxLength = 30,
        onValueChanged = onLastNameChanged
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewLastNameField() {
    // The preview is wrapped in CTOTheme so it renders under that theme with empty defaults.
    CTOTheme {
        CTOLastNameField()
    }
}
