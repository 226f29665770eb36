/*
 * Builds a first-name input by setting up the shared CTOTextField with a localized label and a
 * maxLength of 30, and adds a themed preview.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOTextField
import com.valteno.department.authentication.sdk.theme.CTOTheme

/**
 * Both parameters have defaults, so the preview can call it with no arguments; the caller's
 * callback becomes onValueChanged directly.
 */
@Composable
fun CTOFirstNameField(
    firstName: String = "",
    onFirstNameChanged: (String) -> Unit = {}
) {
    CTOTextField(
        labelText = stringResource(R.string.first_name),
        defaultInput = firstName,
        maxLength = 30,
        onValueChanged = onFirstNameChanged
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewFirstNameField() {
    // The preview needs CTOTheme around it so it renders with that theme.
    CTOTheme {
        CTOFirstNameField()
    }
}
