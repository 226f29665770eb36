/*
 * Composable lambda that renders CTOLoginScreen with true as its first argument and
 * loginScreenAltCountryCodesProvider as its country codes.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.Composable

internal val loginScreenAltContent: @Composable () -> Unit = {
    CTOLoginScreen(
        true,
        countryCodes = loginScreenAltCountryCodesProvider,
    )
}
