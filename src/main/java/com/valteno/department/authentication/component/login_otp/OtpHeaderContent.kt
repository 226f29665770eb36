/*
 * Renders OtpHeader with a fixed literal title, not a string resource.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.runtime.Composable

@Composable
internal fun OtpHeaderContent() {
    OtpHeader(text = "OTP Verification")
}
