/*
 * Shows a CTOButton filled with the theme's appleLoginButtonColor, which calls onLoginClicked when
 * pressed. The preview passes an empty handler.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButton
import com.valteno.department.authentication.sdk.theme.appleLoginButtonColor

@Composable
fun CTOAppleLoginButton(
    onLoginClicked: () -> Unit
) {
    CTOButton(
        backgroundColor = MaterialTheme.colors.appleLoginButtonColor,
        onClick = onLoginClicked
    ) {

    }
}

@Preview
@Composable
fun PreviewAppleLoginButton() {
    CTOAppleLoginButton {  }
}
