/*
 * Previews two label texts and a CTOOtpVerificationFailed with empty slots. The experimental
 * Material opt-in is declared once for the whole file.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.darkBlue
import com.valteno.department.authentication.sdk.theme.textWhite

@Preview
@Composable
internal fun PreviewSendText() {
    Text(
        text = stringResource(id = R.string.OTP_send),
        color = textWhite,
        lineHeight = 32.sp,
        style = MaterialTheme.typography.subtitle1,
    )
}

/**
 * Uses the same text, colour and style as PreviewCancelText in CTOOtpRetriesExpiredPreviews.kt. It
 * needs its own name because internal functions in one package and module cannot share a
 * signature.
 */
@Preview
@Composable
internal fun PreviewFailedCancelText() {
    Text(
        text = stringResource(id = R.string.OTP_cancel),
        color = darkBlue,
        lineHeight = 32.sp,
        style = MaterialTheme.typography.subtitle1,
    )
}

/**
 * The body slot and both click handlers are empty lambdas, so the body adds nothing and clicks
 * have no effect.
 */
@Preview
@Composable
internal fun PreviewEmptyVerificationContent() = CTOOtpVerificationFailed(
    body = { },
    onCancel = { },
    onResendOTPClick = { },
)
