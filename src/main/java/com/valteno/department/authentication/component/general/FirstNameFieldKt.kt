/*
 * Gives the first-name input: a CDSTextField with a first-name label and a length cap from
 * MAX_NAME_LENGTH. No keyboard type or validator is passed, so CDSTextField's defaults apply.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSTextField
import com.valteno.department.authentication.component.profile_preferences.MAX_NAME_LENGTH
import com.valteno.department.authentication.component.theme.CDSTheme

@Composable
fun FirstNameField(value: String = "", onValueChange: (String) -> Unit = {}) {
    // The caller owns the text; edits come back through onValueChange, and the field shows
    // whatever value is passed in.
    CDSTextField(
        label = stringResource(id = R.string.first_name),
        maxLength = MAX_NAME_LENGTH,
        value = value,
        onValueChange = onValueChange,
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewFirstNameField() {
    CDSTheme {
        FirstNameField()
    }
}
