/*
 * Renders LoginMode with a fixed mobile number given as a literal, and a change handler with an
 * empty body.
 */
package com.valteno.department.authentication.component.login

import androidx.compose.runtime.Composable

object LoginModeContent {
    @Composable
    operator fun invoke() {
        // Changes to the number are thrown away.
        LoginMode(
            mobileNumber = "0800000000",
            onMobileNumberChanged = ::onPhoneChange
        )
    }

    private fun onPhoneChange(it: String) {}
}
