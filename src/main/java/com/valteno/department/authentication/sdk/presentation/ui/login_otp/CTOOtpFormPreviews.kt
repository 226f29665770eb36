/*
 * Renders CTOOtpForm in four preview states. Each state is a fresh CTOValidateOtpState that sets
 * only a few fields and leaves the rest to the constructor's defaults.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.sdk.presentation.model.CTOValidateOtpState

@Preview
@Composable
internal fun EmptyOtpFormPreview() {
    CTOOtpForm(
        state = CTOValidateOtpState(
            noOfSMSRetries = 1,
            isLoginBtnEnabled = true
        )
    )
}

@Preview
@Composable
internal fun OtpFormLimitsPreview() {
    // Uses the same identifier and blockedTime as OtpFormTimedPreview. Only retriesRemaining
    // differs, 5 here against 0 there, so the two previews can be compared side by side.
    CTOOtpForm(
        state = CTOValidateOtpState(
            identifier = "0820000000",
            retriesRemaining = 5,
            noOfSMSRetries = 1,
            blockedTime = 100000,
            isLoginBtnEnabled = false
        )
    )
}

@Preview
@Composable
internal fun OtpFormTimedPreview() {
    CTOOtpForm(
        state = CTOValidateOtpState(
            identifier = "0820000000",
            retriesRemaining = 0,
            noOfSMSRetries = 1,
            blockedTime = 100000,
            isLoginBtnEnabled = false
        )
    )
}

@Preview
@Composable
internal fun FilledOtpFormPreview() {
    // Sets noOfSMSRetries to 0 and gives smsRetriesRemainingTime instead of blockedTime, with the
    // login button enabled.
    CTOOtpForm(
        state = CTOValidateOtpState(
            identifier = "0820000000",
            retriesRemaining = 0,
            noOfSMSRetries = 0,
            smsRetriesRemainingTime = 1000000,
            isLoginBtnEnabled = true
        )
    )
}
