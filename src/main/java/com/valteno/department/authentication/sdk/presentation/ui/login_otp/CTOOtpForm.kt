/*
 * Renders the OTP verification step as an app bar and two grey bands around a white panel, whose
 * content is picked from a CTOValidateOtpState value. CTOOtpForm adds that frame and hands its
 * state and callbacks to CTOOtpFormInternal. CTOOtpFormInternal shows one of three screens: a
 * failure screen with a block countdown, the code entry screen with its countdown, or a
 * retries-expired screen. State only flows down, and user actions only go back up through the
 * lambdas, so the caller changes the screen by passing a new state. The file-wide opt-in covers
 * the experimental Material bottom sheet types in the signatures, and the previews at the end draw
 * the branches with fixed states.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOValidateOtpState
import com.valteno.department.authentication.sdk.presentation.ui.login.CTOLoginAppBar
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.lightGray

/**
 * Top-level entry for the OTP step. The default sheet state starts Expanded and is remembered
 * across recompositions. isLoading is a lambda, so the children read the flag when they use it
 * rather than when this function runs. Every callback defaults to a no-op, so callers wire only
 * the actions they handle.
 */
@Composable
fun CTOOtpForm(
    modalBottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    ),
    validateOtpState: CTOValidateOtpState,
    onButtonBackClicked: () -> Unit = {},
    isLoading: () -> Boolean = { false },
    onSendOtpClicked: () -> Unit = {},
    onCancelClicked: () -> Unit = {},
    onSaveTimeBlockOtpStared: (Long) -> Unit = {},
    onResendOtpClicked: () -> Unit = {},
    onConfirmClicked: (otpValue: String) -> Unit = {},
    onSendOtpAgainClicked: () -> Unit = {},
    onTimeOut: () -> Unit = {},
    onOtpValueCleared: () -> Unit = {},
    onCloseBottomSheet: () -> Unit = {},
    onRestartClicked: () -> Unit = {}
) {
    // Centres the app bar, bands and panel horizontally.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back arrow is always shown here, and tapping it only calls onButtonBackClicked.
        CTOLoginAppBar(
            showBackButton = true,
            onBackClicked = onButtonBackClicked
        )
        // A 16 dp full-width light-grey band between the app bar and the panel; the one after the
        // panel matches it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(lightGray)
        )
        // Passes the same sheet state and callbacks through without changing them, so both layers
        // see one sheet state instance.
        CTOOtpFormInternal(
            modalBottomSheetState = modalBottomSheetState,
            validateOtpState = validateOtpState,
            isLoading = isLoading,
            onSendOtpClicked = onSendOtpClicked,
            onCancelClicked = onCancelClicked,
            onSaveTimeBlockOtpStared = onSaveTimeBlockOtpStared,
            onResendOtpClicked = onResendOtpClicked,
            onConfirmClicked = onConfirmClicked,
            onSendOtpAgainClicked = onSendOtpAgainClicked,
            onTimeOut = onTimeOut,
            onOtpValueCleared = onOtpValueCleared,
            onCloseBottomSheet = onCloseBottomSheet,
            onRestartClicked = onRestartClicked
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(lightGray)
        )
    }
}

/**
 * Chooses the panel content from validateOtpState alone, with the failure and timeout flags
 * checked before retry availability. It can also be called without the app bar frame, as the
 * previews do.
 */
@Composable
fun CTOOtpFormInternal(
    modalBottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    ),
    validateOtpState: CTOValidateOtpState,
    isLoading: () -> Boolean,
    onSendOtpClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onSaveTimeBlockOtpStared: (Long) -> Unit,
    onResendOtpClicked: () -> Unit,
    onConfirmClicked: (otpValue: String) -> Unit,
    onSendOtpAgainClicked: () -> Unit,
    onTimeOut: () -> Unit,
    onOtpValueCleared: () -> Unit,
    onCloseBottomSheet: () -> Unit,
    onRestartClicked: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        // Either flag takes priority over the retry check. For example, with isTimeOut = true the
        // failure screen is drawn even if retries remain. On this screen blockTime, not
        // countDownTime, drives the timer.
        if (validateOtpState.isVerifyFailed || validateOtpState.isTimeOut) {
            CTOVerifyOtpFailed(
                modalBottomSheetState = modalBottomSheetState,
                countDownTime = validateOtpState.blockTime,
                isLoading = isLoading,
                onSendOtpClicked = onSendOtpClicked,
                onCancelClicked = onCancelClicked,
                onSaveTimeBlockOtpStared = onSaveTimeBlockOtpStared
            )
        } else {
            // Whether retries are available comes from CTOValidateOtpState. If they are, the code
            // entry countdown is shown; if not, only restart and cancel are offered.
            if (validateOtpState.isRetryCountAvailable) {
                CTOVerifyOtpCountdown(
                    modalBottomSheetState = modalBottomSheetState,
                    validateOtpState = validateOtpState,
                    isLoading = isLoading,
                    onConfirmClicked = onConfirmClicked,
                    onSendOtpAgainClicked = onSendOtpAgainClicked,
                    onTimeOut = onTimeOut,
                    onOtpValueCleared = onOtpValueCleared,
                    onCloseBottomSheet = onCloseBottomSheet
                )
            } else {
                CTOVerifyOtpRetriesExpired(
                    isLoading = isLoading,
                    onRestartClicked = onRestartClicked,
                    onCancelClicked = onCancelClicked
                )
            }
        }
    }
}

/**
 * Shows the code entry screen under the verification header. It copies the fields of
 * validateOtpState one by one into CTOOtpValidate, so a new field used there must also be mapped
 * here.
 */
@ExperimentalMaterialApi
@Composable
fun CTOVerifyOtpCountdown(
    modalBottomSheetState: ModalBottomSheetState,
    validateOtpState: CTOValidateOtpState,
    isLoading: () -> Boolean,
    onConfirmClicked: (otpValue: String) -> Unit,
    onSendOtpAgainClicked: () -> Unit,
    onTimeOut: () -> Unit,
    onOtpValueCleared: () -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CTOOtpHeader(stringResource(R.string.OTP_verification))
        // countDownTime times the entry of the current code. The retry and resend counts, and the
        // resend and validation result flags, are passed on so that CTOOtpValidate can show them.
        CTOOtpValidate(
            countDownTime = validateOtpState.countDownTime,
            modalBottomSheetState = modalBottomSheetState,
            otpReferenceCode = validateOtpState.otpReferenceCode,
            mobileNumber = validateOtpState.mobileNumber,
            isValidateOtpFail = validateOtpState.isValidateOtpFail,
            retryCount = validateOtpState.retryCount,
            resendCount = validateOtpState.resendCount,
            isLoading = isLoading,
            onConfirmClicked = onConfirmClicked,
            onSendOtpAgainClicked = onSendOtpAgainClicked,
            onOtpValueCleared = onOtpValueCleared,
            onTimeOut = onTimeOut,
            isResendOtpSuccess = validateOtpState.isResendOtpSuccess,
            onCloseBottomSheet = onCloseBottomSheet
        )
    }
}

/**
 * Shows the failure header and the blocked-state content. It also reports the block duration
 * upward so that the caller can record when the block began.
 */
@Composable
fun CTOVerifyOtpFailed(
    modalBottomSheetState: ModalBottomSheetState,
    countDownTime: Long,
    isLoading: () -> Boolean,
    onSendOtpClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onSaveTimeBlockOtpStared: (Long) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CTOOtpHeader(stringResource(R.string.OTP_verification_fail))

        // Gets the same sheet state as the other screens, so the sheet's open or closed position
        // carries over when the branch changes.
        CTOOtpVerificationFailed(
            onSendOtpClicked = onSendOtpClicked,
            onCancelClicked = onCancelClicked,
            countDownTime = countDownTime,
            modalBottomSheetState = modalBottomSheetState,
            isLoading = isLoading
        )
        // This call runs in the composable body, not in an effect. It therefore fires on every
        // recomposition of this function with the same countDownTime, so the receiver must accept
        // repeated calls.
        onSaveTimeBlockOtpStared(countDownTime)
    }
}

/**
 * Shows the retries-expired header with restart and cancel actions and no timer.
 */
@Composable
fun CTOVerifyOtpRetriesExpired(
    isLoading: () -> Boolean,
    onRestartClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CTOOtpHeader(stringResource(R.string.OTP_retries_expired))
        // The arguments are passed by position, in the order restart, cancel, loading. Reordering
        // the callee's parameters of the same type would silently swap the actions.
        CTOOtpRetriesExpired(onRestartClicked, onCancelClicked, isLoading)
    }
}

/**
 * isTimeOut = true sends this preview to the failure screen, with a 20 block time.
 */
@ExperimentalMaterialApi
@Preview(showBackground = true)
@Composable
fun PreviewVerifyOtpTimeOut() {
    // Each preview wraps the panel in CTOTheme, so theme values resolve as they do at runtime.
    CTOTheme {
        CTOOtpFormInternal(
            validateOtpState = CTOValidateOtpState(
                isTimeOut = true,
                blockTime = 20L
            ),
            isLoading = { false },
            onSendOtpClicked = {},
            onCancelClicked = {},
            onSaveTimeBlockOtpStared = {},
            onResendOtpClicked = {},
            onConfirmClicked = {},
            onSendOtpAgainClicked = {},
            onTimeOut = {},
            onOtpValueCleared = {},
            onCloseBottomSheet = {},
            onRestartClicked = {}
        )
    }
}

/**
 * Sets only isTimeOut = false and blockTime = 20. The branch drawn therefore depends on
 * CTOValidateOtpState's defaults for isVerifyFailed and the retry fields.
 */
@ExperimentalMaterialApi
@Preview(showBackground = true)
@Composable
fun PreviewVerifyOtpFailed() {
    CTOTheme {
        CTOOtpFormInternal(
            validateOtpState = CTOValidateOtpState(
                isTimeOut = false,
                blockTime = 20L
            ),
            isLoading = { false },
            onSendOtpClicked = {},
            onCancelClicked = {},
            onSaveTimeBlockOtpStared = {},
            onResendOtpClicked = {},
            onConfirmClicked = {},
            onSendOtpAgainClicked = {},
            onTimeOut = {},
            onOtpValueCleared = {},
            onCloseBottomSheet = {},
            onRestartClicked = {}
        )
    }
}

/**
 * Sets countDownTime = 20 so that the entry screen's timer has a value to show, if the default
 * retry fields report retries as available.
 */
@ExperimentalMaterialApi
@Preview(showBackground = true)
@Composable
fun PreviewVerifyOtpCountdown() {
    CTOTheme {
        CTOOtpFormInternal(
            validateOtpState = CTOValidateOtpState(
                isTimeOut = false,
                blockTime = 20L,
                countDownTime = 20L,
            ),
            isLoading = { false },
            onSendOtpClicked = {},
            onCancelClicked = {},
            onSaveTimeBlockOtpStared = {},
            onResendOtpClicked = {},
            onConfirmClicked = {},
            onSendOtpAgainClicked = {},
            onTimeOut = {},
            onOtpValueCleared = {},
            onCloseBottomSheet = {},
            onRestartClicked = {}
        )
    }
}

/**
 * Sets both retryCount and resendCount to 0, leaving the isRetryCountAvailable result to
 * CTOValidateOtpState. If that result is false, the retries-expired screen is drawn.
 */
@ExperimentalMaterialApi
@Preview(showBackground = true)
@Composable
fun PreviewVerifyOtpRetriesExpired() {
    CTOTheme {
        CTOOtpFormInternal(
            validateOtpState = CTOValidateOtpState(
                isTimeOut = false,
                blockTime = 20L,
                countDownTime = 2000000L,
                resendCount = 0,
                retryCount = 0,
            ),
            isLoading = { false },
            onSendOtpClicked = {},
            onCancelClicked = {},
            onSaveTimeBlockOtpStared = {},
            onResendOtpClicked = {},
            onConfirmClicked = {},
            onSendOtpAgainClicked = {},
            onTimeOut = {},
            onOtpValueCleared = {},
            onCloseBottomSheet = {},
            onRestartClicked = {}
        )
    }
}
