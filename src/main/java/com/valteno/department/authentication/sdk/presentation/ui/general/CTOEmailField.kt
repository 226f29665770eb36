/*
 * Email input built on the shared text field, with the email label and keyboard. Text changes go
 * to onEmailChanged, and validity goes to onEmailValid using Android's email address pattern as
 * the format check.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import android.util.Patterns
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOTextField
import com.valteno.department.authentication.sdk.theme.CTOTheme

@Composable
fun CTOEmailField(email: String = "", onEmailChanged: (String) -> Unit = {}, onEmailValid: (Boolean) -> Unit = {}) {
    CTOTextField(
        labelText = stringResource(id = R.string.email),
        keyboardType = KeyboardType.Email,
        defaultInput = email,
        onValueChanged = onEmailChanged,
        onValueValid = onEmailValid,
        validateFormatFunc = { text -> Patterns.EMAIL_ADDRESS.matcher(text).matches() }
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEmailField() {
    CTOTheme {
        CTOEmailField()
    }
}
