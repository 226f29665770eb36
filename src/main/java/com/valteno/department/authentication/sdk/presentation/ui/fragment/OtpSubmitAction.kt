/*
 * Turns an OTP submission callback into a call to the view model's validateOtp, passing the
 * entered value unchanged.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.presentation.viewmodel.CTOLoginViewModel

internal class OtpSubmitAction(private val loginViewModel: CTOLoginViewModel) : (String) -> Unit {

    override fun invoke(otpValue: String) {
        loginViewModel.validateOtp(otpValue)
    }
}
