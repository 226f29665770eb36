/*
 * Renders the email-verification content of a bottom sheet. The first VerifyForm adds a title bar
 * with a close action, then hands off to the second overload. That overload shows a countdown
 * until the countdown's timeout callback fires, then switches to a timeout view. The switch is
 * held in remembered composition state, so it survives recomposition but is lost when the
 * composable leaves the composition.
 */
package com.valteno.department.authentication.component.login_email

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.login.LoginAppBar
import com.valteno.department.authentication.component.login_email.model.ActivationEmailState
import com.valteno.department.authentication.component.theme.CDSTheme

@Preview(showBackground = true)
@Composable
fun PreviewVerifyFormBottomSheet() {
    CDSTheme {
    }
}

@Composable
fun VerifyForm(
    modalBottomSheetState: ModalBottomSheetState,
    activationEmailState: ActivationEmailState,
    onCloseClicked: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onSendEmailAgainClicked: () -> Unit
) {

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        LoginAppBar(stringResource(id = R.string.email_verification_modal_title), onCloseClicked)

        // The named argument state exists only in the second overload, so this call resolves to
        // that overload rather than calling itself.
        VerifyForm(
            state = modalBottomSheetState,
            activationEmailState = activationEmailState,
            onTryAgainClicked = onTryAgainClicked,
            onSendEmailAgainClicked = onSendEmailAgainClicked
        )
    }


}

@Composable
fun VerifyForm(
    state: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    activationEmailState : ActivationEmailState,
    onTryAgainClicked: () -> Unit,
    onSendEmailAgainClicked: () -> Unit
) {

    // Nothing in this file sets the flag back to false, so once the countdown reports a timeout,
    // this instance keeps showing the timeout view.
    val (timeOut, setTimeOut) = remember { mutableStateOf(false) }

    if (!timeOut) {
        VerifyCountDown(
            modalBottomSheetState = state,
            email = activationEmailState.inputEmail,
            countdownTime = activationEmailState.countdownTime,
            retryCount = activationEmailState.resendCount,
            resendSuccess = activationEmailState.resendSuccess,
            onTimeOut = { setTimeOut(true) },
            onSendEmailAgainClicked = onSendEmailAgainClicked
        )
    } else {
        // The same resendCount feeds retryCount in the countdown and retriesLeft here.
        VerifyTimeOut(
            email = activationEmailState.inputEmail,
            onTryAgainClicked = onTryAgainClicked,
            retriesLeft = activationEmailState.resendCount
        )
    }
}
