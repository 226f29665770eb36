package com.valteno.department.authentication.sdk.presentation.ui.fragment

import com.valteno.department.authentication.sdk.utils.formatMobileNumber

/**
 * Action delegate to send mobile OTP
 */
internal class LoginDialogSendOtpAction(
    private val fragment: CTOLoginDialogFragment
) : (String, String) -> Unit {
    override fun invoke(phoneNumber: String, countryCode: String) {
        // Stores the number as the "mobile" input before the OTP request, formatted with the
        // selected country's code.
        fragment.loginViewModel.updateCTOLoginInput(
            "mobile",
            mobileNumber = phoneNumber.formatMobileNumber(countryCode)
        )
        fragment.loginViewModel.sendMobileOtp(phoneNumber, countryCode)
    }
}
