/*
 * Shows the login button in the theme's dedicated login button colour and passes clicks straight
 * to the caller's onLoginClicked.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButton
import com.valteno.department.authentication.sdk.theme.theOneLoginButtonColor

@Composable
fun CTOTheOneLoginButton(onLoginClicked: () -> Unit) {
    CTOButton(
        backgroundColor = MaterialTheme.colors.theOneLoginButtonColor,
        onClick = onLoginClicked,
        content = ComposableSingletonsCTOTheOneLoginButtonKt1.instance,
    )
}

@Preview
@Composable
fun PreviewTheOneLoginButton() {
    // The preview passes an empty click handler.
    CTOTheOneLoginButton {

    }
}
