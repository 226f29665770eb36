/*
 * Shows OtpExpired with resend and cancel callbacks that do nothing and a loading lambda that
 * always returns false.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.OtpExpiredSheetContent() {
    OtpExpired(onResendOtpClicked = {}, onCancelClicked = {}, isLoading = { false })
}
