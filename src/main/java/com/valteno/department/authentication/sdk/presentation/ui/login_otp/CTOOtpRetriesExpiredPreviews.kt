/*
 * Previews two styled button labels, and CTOOtpRetriesExpired shown inside a modal bottom sheet.
 * The sheet gets callbacks that do nothing and a loading check that always reports false.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.darkBlue
import com.valteno.department.authentication.sdk.theme.textWhite

/**
 * These values are private to this file, so they do not clash with the same-named values in
 * CTOOtpValidatePreviews.kt.
 */
private val noOpCallback: () -> Unit = {}
private val alwaysFalse: () -> Boolean = { false }
private val emptyContent: @Composable () -> Unit = { }

@Preview
@Composable
internal fun PreviewRestartText() {
    Text(
        text = stringResource(id = R.string.OTP_restart),
        color = textWhite,
        lineHeight = 32.sp,
        style = MaterialTheme.typography.button,
    )
}

@Preview
@Composable
internal fun PreviewCancelText() {
    Text(
        text = stringResource(id = R.string.OTP_cancel),
        color = darkBlue,
        lineHeight = 32.sp,
        style = MaterialTheme.typography.subtitle1,
    )
}

/**
 * Passes no sheetState, so the layout's default state applies, unlike PreviewOtpSheet, which
 * starts the sheet expanded. The main content is empty, so only the sheet content matters here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
internal fun RetriesExpiredContent() = ModalBottomSheetLayout(
    sheetContent = {
        CTOOtpRetriesExpired(
            onRestartClicked = noOpCallback,
            onCancelClicked = noOpCallback,
            isLoading = alwaysFalse,
        )
    },
    content = emptyContent,
)
