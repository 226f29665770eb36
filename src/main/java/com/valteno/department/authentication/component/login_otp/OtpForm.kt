/*
 * Renders the OTP login bottom-sheet content by picking one of four screens from a
 * ValidateOtpState snapshot: verification failed and blocked, code expired, code entry, or retries
 * exhausted. The caller owns all state. This function only reads the state's fields and passes the
 * action callbacks on to the chosen sub-screen. Every screen shares the app bar above it and ends
 * in the same grey separator.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.login_otp.model.ValidateOtpState
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.LightGray

/**
 * isLoading is a lambda, so each sub-screen reads the loading flag when it calls it, not when
 * OtpForm composes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OtpForm(
    modalBottomSheetState: ModalBottomSheetState,
    validateOtpState: ValidateOtpState,
    onConfirmClicked: (otpNumber: String) -> Unit,
    onSendOtpAgainClicked: () -> Unit,
    onRestartClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onResendOtpClicked: () -> Unit,
    onSendOtpClicked: () -> Unit,
    onSaveTimeBlockOtpStared: (Long) -> Unit,
    onTimeOut: () -> Unit,
    onButtonBackClicked: () -> Unit,
    isLoading: () -> Boolean,
    onOtpValueCleared: () -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    Surface(
        color = MaterialTheme.colors.background
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The back bar sits above the branch, so back navigation is offered in every state.
            OtpAppBar(onButtonBackClicked)
            Spacer(Modifier.height(16.dp))

            // This check runs first, so the order of the branches matters. When resendCount is 0,
            // both running out of tries and timing out land here. For example, resendCount 0 with
            // isTimeOut true shows the failure screen, not the expired one.
            if (validateOtpState.resendCount == 0 && (validateOtpState.retryCount == 0 || validateOtpState.isTimeOut)) {
                OtpHeader(stringResource(id = R.string.OTP_verification_fail))
                OtpVerificationFailed(
                    onSendOtpClicked,
                    onCancelClicked,
                    validateOtpState.blockTime,
                    modalBottomSheetState,
                    isLoading = isLoading
                )
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(MaterialTheme.colors.LightGray)
                )
                // This is called directly during composition. It therefore fires on every
                // recomposition that takes this branch, each time with the current blockTime.
                onSaveTimeBlockOtpStared(validateOtpState.blockTime)
            } else if (validateOtpState.isTimeOut) {
                // This branch is reached only when resendCount is not 0, because the first check
                // already took timeouts with no resends left. For example, resendCount 2 with
                // isTimeOut true offers a resend here.
                OtpHeader(stringResource(id = R.string.OTP_expire_title))
                OtpExpired(
                    onResendOtpClicked,
                    onCancelClicked,
                    isLoading = isLoading
                )
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(MaterialTheme.colors.LightGray)
                )
            } else if (validateOtpState.retryCount > 0) {
                // Code entry shows when there is no timeout and tries remain, for example
                // resendCount 0, retryCount 3 and isTimeOut false.
                OtpHeader(stringResource(id = R.string.OTP_verification))
                OtpValidate(
                    timeoutMillis = validateOtpState.countDownTime,
                    modalBottomSheetState = modalBottomSheetState,
                    otpReferenceCode = validateOtpState.otpReferenceCode,
                    mobileNumber = validateOtpState.mobileNumber,
                    hasError = validateOtpState.isValidateOtpFail,
                    retryCount = validateOtpState.retryCount,
                    resendCount = validateOtpState.resendCount,
                    isLoading = isLoading,
                    onConfirmClicked = onConfirmClicked,
                    onSendOtpAgainClicked = onSendOtpAgainClicked,
                    onOtpValueCleared = onOtpValueCleared,
                    onTimeOut = onTimeOut,
                    isResendOtpSuccess = validateOtpState.isResendOtpSuccess,
                    onCloseBottomSheet = onCloseBottomSheet,
                )
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(MaterialTheme.colors.LightGray)
                )
            } else {
                // This is the fallback for a retryCount of 0 or less with no timeout. For example,
                // resendCount 1 with retryCount 0 lands here. It also catches a negative
                // retryCount when resendCount is 0.
                OtpHeader(stringResource(id = R.string.OTP_retries_expired))
                OtpRetriesExpired(onRestartClicked, onCancelClicked, isLoading = isLoading)
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(MaterialTheme.colors.LightGray)
                )
            }
        }
    }
}

@Suppress("PreviewAnnotationInFunctionWithParameters")
@Preview(showBackground = true)
@Composable
fun PreviewOtpFormBottomSheet() {
    CDSTheme {
    }
}
