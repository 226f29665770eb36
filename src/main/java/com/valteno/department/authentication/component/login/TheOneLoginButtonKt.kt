package com.valteno.department.authentication.component.login

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.theme.getTheOneLoginButtonColor

@Preview
@Composable
fun PreviewTheOneLoginButton() {
    // The preview passes a no-op click handler.
    TheOneLoginButton(){}
}

@Composable
internal fun TheOneLoginButton(onLoginClicked: () -> Unit) {
    // The colour is read from MaterialTheme.colors when composed, so it follows the enclosing
    // theme.
    CDSButton(buttonColor = MaterialTheme.colors.getTheOneLoginButtonColor(),
        onClick = onLoginClicked
    ) {
        Components()
    }
}
