/*
 * Builds the email verification step of the login flow in Compose. The outer overload draws the
 * app bar, whose title depends on whether the email is being linked, and then hands off to the
 * inner overload. The inner overload works out the email to display, masked or raw. It shows a
 * countdown until that view calls onTimeOut, then switches to the timeout view. The timeout flag
 * is held in remember, and nothing here sets it back to false.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_email

import com.valteno.department.authentication.sdk.utils.replaceEmailWithDots
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOActivationEmailState
import com.valteno.department.authentication.sdk.presentation.ui.login.CTOLoginAppBar
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.utils.emailMask

/**
 * Both flags default to false, so plain login with an unmasked email is the default case.
 */
@Composable
fun CTOVerifyForm(
    modalBottomSheetState: ModalBottomSheetState,
    activationEmailState: CTOActivationEmailState,
    isFromMergeEmail: Boolean = false,
    isMask: Boolean = false,
    onCloseClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onSendEmailAgainClicked: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With isFromMergeEmail true the linking title is used; otherwise the ordinary
        // verification title is used.
        val title = if (isFromMergeEmail) stringResource(id = R.string.email_verification_modal_title_email_linking)
        else stringResource(id = R.string.email_verification_modal_title)

        // The arguments are passed by position, so their order must match the parameter order of
        // CTOLoginAppBar.
        CTOLoginAppBar(
            isFromMergeEmail,
            title,
            onBackClicked,
            onCloseClicked
        )

        /**
         * СОДЕРЖИМОЕ ЭКРАНА С КОДОМ ПОДТВЕРЖДЕНИЯ
         * */
        CTOVerifyForm(
            modalBottomSheetState = modalBottomSheetState,
            activationEmailState = activationEmailState,
            isFromMergeEmail = isFromMergeEmail,
            isMask = isMask,
            onTryAgainClicked = onTryAgainClicked,
            onSendEmailAgainClicked = onSendEmailAgainClicked
        )
    }
}

/**
 * Because it has no onCloseClicked or onBackClicked, the nested call above resolves to this
 * overload rather than recursing. When no sheet state is passed, a remembered one starting
 * Expanded is created.
 */
@Composable
fun CTOVerifyForm(
    modalBottomSheetState: ModalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
    activationEmailState: CTOActivationEmailState,
    isFromMergeEmail: Boolean,
    isMask: Boolean,
    onTryAgainClicked: () -> Unit,
    onSendEmailAgainClicked: () -> Unit
) {
    //region ЭЛЕКТРОННАЯ ПОЧТА
    val inputEmail = activationEmailState.inputEmail
    // With isMask true the address goes through replaceEmailWithDots before it is shown; otherwise
    // the typed email is shown as entered.
    val email = if (isMask) inputEmail.replaceEmailWithDots() else inputEmail
    //endregion ==================================================================>>

    // СОСТОЯНИЕ ПОКАЗА ЭКРАНА ТАЙМ-АУТА КОДА ПОДТВЕРЖДЕНИЯ
    var isTimeOut by remember { mutableStateOf(false) }
    // Once the countdown reports a timeout, this branch stays active for as long as the composable
    // remains in composition.
    if (isTimeOut) {
        CTOVerifyTimeOut(email = email, onTryAgainClicked = onTryAgainClicked)
    } else {
        // The countdown gets its time, resend count and resend result straight from
        // activationEmailState, so a new state from the caller recomposes it.
        CTOVerifyCountDown(
            modalBottomSheetState = modalBottomSheetState, email = email,
            countdownTime = activationEmailState.countdownTime,
            resendCount = activationEmailState.resendCount, resendSuccess = activationEmailState.resendSuccess,
            isFromMergeEmail = isFromMergeEmail, onTimeOut = { isTimeOut = true },
            onSendEmailAgainClicked = onSendEmailAgainClicked
        )
    }
}

//region preview
@Preview(showBackground = true)
@Composable
fun PreviewVerifyFormBottomSheet() {
    // The preview wraps no content, so it renders only the theme.
    CTOTheme {
    }
}
//endregion ==================================================================>>
