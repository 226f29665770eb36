/*
 * Shows OtpValidate inside a modal bottom sheet that starts expanded. The sheet state is passed to
 * both the layout and OtpValidate. All callbacks do nothing, and loading is off.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
internal fun OtpValidateContent() {
    val modalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
    val roundedCorners = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // isValidPhoneNumber always returns false, so the number is treated as invalid. The bare false
    // between onSaveClick and onLogoutClick compiles only while each earlier named argument stays
    // in its declared position.
    ModalBottomSheetLayout(
        sheetContent = {
            OtpValidate(
                remainingTime = 300000L,
                sheetState = modalBottomSheetState,
                phoneNumberCountryCode = "77",
                phoneNumber = "000 123 4567",
                isLoading = false,
                remainingSms = 1,
                resendSmsCount = 1,
                isValidPhoneNumber = { false },
                onPhoneNumberChanged = {},
                onCountryCodeClick = {},
                onSelectPhoneNumberCountryCode = {},
                onSaveClick = {},
                false,
                onLogoutClick = {}
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = roundedCorners,
        content = {}
    )
}
