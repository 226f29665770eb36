/*
 * Composable lambda that renders CTOLoginMode and routes its text changes to
 * loginModeTextChangeHandler.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.Composable

internal val loginModeContent: @Composable () -> Unit = {
    CTOLoginMode(
        loginMode = "",
        onTextChange = loginModeTextChangeHandler,
    )
}
