package com.valteno.department.authentication.component.login

import androidx.compose.runtime.Composable

object LoginModeContent {
    @Composable
    operator fun invoke() {
        // isLoginEnabled always returns false, and changes to the number are thrown away.
        LoginMode(
            mobileNumber = "0800000000",
            onMobileNumberChange = ::onPhoneChange,
            isLoginEnabled = ::isLoginEnabled
        )
    }

    private fun isLoginEnabled() = false
    private fun onPhoneChange(it: String) {}
}
