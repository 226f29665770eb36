/*
 * Previews CTOOtpHeader with a literal title string rather than a string resource.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun CTOOtpHeaderPreview() {
    CTOOtpHeader("OTP Verification")
}
