/*
 * Composable with an empty body, so calling it emits no UI.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.runtime.Composable

@Composable
internal fun OtpExpiredEmptyContent() {
}
