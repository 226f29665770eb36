/*
 * Wraps the shared base button in a background colour taken from the current theme and passes
 * clicks straight to the caller's callback.
 */
package com.valteno.department.authentication.component.login

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.theme.TheOneLoginButtonColor as theOneLoginButtonColor

@Preview
@Composable
fun PreviewTheOneLoginButton() {
    TheOneLoginButton(){}
}

@Composable
internal fun TheOneLoginButton(onLoginClicked: () -> Unit) {
    // The colour is read from MaterialTheme.colors, so it follows whichever theme encloses this
    // composable.
    CDSButton(backgroundColor = MaterialTheme.colors.theOneLoginButtonColor,
        onClick = onLoginClicked
    ) {
        Components()
    }
}
