/*
 * Holds one composable lambda that draws CTOVerifyCountDown with fixed inputs and empty callbacks,
 * so the countdown view renders with no real email flow behind it.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_email

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * The sheet state is remembered inside the lambda, so each place it is composed keeps its own
 * state.
 */
internal object CTOVerifyCountDownContent {
    // Sample content with an expanded sheet and no-op callbacks
    val composableContent: @Composable () -> Unit = {
        CTOVerifyCountDown(
            modalBottomSheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded
            ),
            email = "your@email.com",
            countdownTime = 60000,
            resendCount = 3,
            resendSuccess = false,
            isFromMergeEmail = false,
            onTimeOut = {},
            onSendEmailAgainClicked = {}
        )
    }
}
