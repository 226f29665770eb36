/*
 * Composable lambda that renders CTOLoginScreen with two positional flags, true then false, and
 * loginScreenPreviewCountryCodesProvider as its country codes.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.Composable

internal val loginScreenPreviewContent: @Composable () -> Unit = {
    CTOLoginScreen(
        true,
        false,
        countryCodes = loginScreenPreviewCountryCodesProvider,
    )
}
