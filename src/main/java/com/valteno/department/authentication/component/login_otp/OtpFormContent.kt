/*
 * Shows OtpForm inside a modal bottom sheet that opens already expanded. The form gets a fixed
 * ValidateOtpState and empty callbacks, so every button, timer and sheet event in it does nothing
 * and isLoading always reports false.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.component.login_otp.model.ValidateOtpState

@Composable
internal fun OtpFormContent() {
    // The same state object is given to ModalBottomSheetLayout and to OtpForm, so the form can
    // read and drive the sheet that holds it; Expanded makes the sheet show on first composition.
    val modalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
    val roundedCorners = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // The four unnamed values after blockTime compile only because every named argument before
    // them is in its declared position, so reordering those names breaks the call; content is
    // empty, so only the sheet with its 16.dp rounded top corners is drawn.
    ModalBottomSheetLayout(
        sheetContent = {
            OtpForm(
                modalBottomSheetState = modalBottomSheetState,
                validateOtpState = ValidateOtpState(
                    mobileNumber = "000 123 4567",
                    retryCount = 1,
                    resendCount = 1,
                    countDownTime = 300000L,
                    otpReferenceCode = "",
                    blockTime = 300000L,
                    false,
                    "77",
                    false,
                    false
                ),
                onSendOtpAgainClicked = {},
                onSendOtpClicked = {},
                onSaveTimeBlockOtpStared = {},
                onButtonBackClicked = {},
                onConfirmClicked = {},
                onResendOtpClicked = {},
                onCancelClicked = {},
                onTimeOut = {},
                onOtpValueCleared = {},
                isLoading = { false },
                onCloseBottomSheet = {},
                onRestartClicked = {}
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = roundedCorners,
        content = {}
    )
}
