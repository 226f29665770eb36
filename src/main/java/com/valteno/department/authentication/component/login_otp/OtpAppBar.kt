package com.valteno.department.authentication.component.login_otp

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.base.BackButton
import com.valteno.department.authentication.component.base.CDSToolbar

/**
 * Top bar of the OTP sheet: a back button only.
 */
@Composable
fun OtpAppBar(onBackClick: () -> Unit) {
    CDSToolbar(
        leading = { BackButton(onClicked = onBackClick) },
    )
}
