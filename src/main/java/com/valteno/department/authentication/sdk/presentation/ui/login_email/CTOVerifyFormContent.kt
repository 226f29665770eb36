/*
 * Exposes one composable lambda that draws CTOVerifyForm with an expanded bottom sheet, a fixed
 * CTOActivationEmailState and empty callbacks, so the form renders on its own.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_email

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.presentation.model.CTOActivationEmailState

/**
 * With every callback empty, the check, resend, reset and close actions reach no handler, and the
 * sheet state is remembered separately wherever the lambda is composed.
 */
internal object CTOVerifyFormContent {
    // Sample content with an expanded sheet, sample state and no-op callbacks
    val composableContent: @Composable () -> Unit = {
        CTOVerifyForm(
            state = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded
            ),
            activationEmailState = CTOActivationEmailState(
                token = "Yourmail@gmail.com",
                timerMillis = 1200000,
                retries = 5
            ),
            onClickCheckCode = {},
            onClickResendEmail = {},
            onResetState = {},
            onCloseForm = {}
        )
    }
}
