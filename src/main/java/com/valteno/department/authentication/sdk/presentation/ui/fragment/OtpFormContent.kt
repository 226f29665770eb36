/*
 * Bundles what the OTP form needs into a composable lambda, so the form can be passed wherever a
 * no-argument composable is expected. Each invocation calls CTOBuildOtpForm in LOGIN mode. It
 * builds the form's callbacks from the same view model: restart goes through RestartClickAction,
 * which also gets the shared mobile-number state. Submission goes through OtpSubmitAction and
 * failures go through LoginFailureAction.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.valteno.department.authentication.sdk.data.model.CTOOtpMode
import com.valteno.department.authentication.sdk.presentation.viewmodel.CTOLoginViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class OtpFormContent(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val loginViewModel: CTOLoginViewModel,
    private val coroutineScope: CoroutineScope,
    private val onCancelClicked: () -> Unit,
    private val errorHandler: CoroutineExceptionHandler,
    private val mobileNumber: MutableState<String>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A new action object is built on each recomposition of this lambda, and the OTP mode is
        // always LOGIN, never taken from the caller.
        CTOBuildOtpForm(
            modalBottomSheetState = modalBottomSheetState,
            loginViewModel = loginViewModel,
            coroutineScope = coroutineScope,
            otpMode = CTOOtpMode.LOGIN,
            onCancelClicked = onCancelClicked,
            onRestartClicked = RestartClickAction(loginViewModel, mobileNumber),
            onSubmitOtp = OtpSubmitAction(loginViewModel),
            errorHandler = errorHandler,
            onLoginFailure = LoginFailureAction(loginViewModel),
        )
    }
}
