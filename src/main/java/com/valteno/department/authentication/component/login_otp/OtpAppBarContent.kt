/*
 * Shows OtpAppBar with a back handler that ignores every click.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.runtime.Composable

@Composable
internal fun OtpAppBarContent() {
    OtpAppBar(
        onBackClick = {}
    )
}
