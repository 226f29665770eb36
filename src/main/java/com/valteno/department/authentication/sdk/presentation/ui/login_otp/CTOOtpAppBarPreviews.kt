/*
 * Previews CTOOtpAppBar with a back action that does nothing when pressed.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

private val noOpAction: () -> Unit = {}

@Preview
@Composable
internal fun AppBarPreview() {
    CTOOtpAppBar(onBackPressed = noOpAction)
}
