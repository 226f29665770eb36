/*
 * Composable lambda that renders CTOLoginScreen with false as its first argument and
 * loginScreenCountryCodesProvider as its country codes.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.Composable

internal val loginScreenContent: @Composable () -> Unit = {
    CTOLoginScreen(
        false,
        countryCodes = loginScreenCountryCodesProvider,
    )
}
