/*
 * Previews CTOOtpValidate as the content of a modal bottom sheet, using fixed sample values and
 * callbacks that do nothing.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
internal fun PreviewOtpSheet() {
    // Starts Expanded so the sheet shows at once. The same state object goes to both
    // CTOOtpValidate and the layout, so both see one sheet position.
    val sheet = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
    // Only the sheet's top corners are rounded, 16dp each, and the layout's main content is empty.
    ModalBottomSheetLayout(
        sheetContent = {
            CTOOtpValidate(
                countDownTime = 300000,
                modalBottomSheetState = sheet,
                otpReferenceCode = "12345678",
                mobileNumber = "012 345 6789",
                isValidateOtpFail = false,
                retryCount = 1,
                resendCount = 1,
                isLoading = alwaysFalse,
                onConfirmClicked = ignoreString,
                onSendOtpAgainClicked = noOpCallback,
                onOtpValueCleared = noOpCallback,
                onTimeOut = noOpCallback,
                isResendOtpSuccess = false,
                onCloseBottomSheet = noOpCallback
            )
        },
        sheetState = sheet,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
        ),
        content = { },
    )
}

/**
 * These are declared below their use. As top-level properties they are initialized when the file
 * loads, before any preview composes.
 */
private val alwaysFalse: () -> Boolean = { false }

private val ignoreString: (String) -> Unit = {}

private val noOpCallback: () -> Unit = {}
