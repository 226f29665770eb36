/*
 * Shows OtpRetriesExpired with restart and cancel callbacks that do nothing and a loading lambda
 * that is always false.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.OtpRetriesExpiredSheetContent() {
    OtpRetriesExpired(onRestartClicked = {}, onCancelClicked = {}, isLoading = { false })

}
