/*
 * Turns the shared CDSTextField into an email input with the email keyboard, an email label and an
 * error message resource. Validity is reported upward through onFlagChange. The defaults let the
 * field be shown with no arguments.
 */
package com.valteno.department.authentication.component.general

import android.util.Patterns

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSTextField
import com.valteno.department.authentication.component.theme.CDSTheme

@Composable
fun EmailField(value: String = "", onValueChange: (String) -> Unit = {}, onFlagChange: (Boolean) -> Unit = {}) {
    CDSTextField(
        label = stringResource(id = R.string.email_address),
        keyboardType = KeyboardType.Email,
        invalidMessageRes = R.string.login_modal_error_email,
        validator = { input -> Patterns.EMAIL_ADDRESS.matcher(input).matches() },
        value = value,
        onValueChange = onValueChange,
        onValidityChange = onFlagChange,
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEmailField() {
    CDSTheme {
        EmailField()
    }
}
