package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.data.model.CTOOtpMode
import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.ui.login_email.CTOVerifyForm
import com.valteno.department.authentication.sdk.presentation.ui.login_otp.CTOOtpForm
import com.valteno.department.authentication.sdk.presentation.ui.register.CTORegisterForm
import com.valteno.department.authentication.sdk.presentation.viewmodel.CTOLoginViewModel
import com.valteno.department.authentication.sdk.presentation.viewmodel.CTORegistrationViewModel
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.utils.observeWithLifecycle
import com.valteno.department.authentication.sdk.utils.toDisplayPhoneNumber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@Suppress("FunctionNaming")
internal fun CTOBuildLoginForm(
    isFromCheckoutPage: Boolean,
    isEmptyCart: Boolean,
    isGoogleServicesAvailable: Boolean,
    loginViewModel: CTOLoginViewModel,
    onCloseButtonClicked: () -> Unit,
    onContinueAsGuestClicked: () -> Unit,
    onLoginTheOneClicked: () -> Unit,
    onLoginFacebookClicked: () -> Unit,
    onLoginGoogleClicked: () -> Unit,
    onTermsConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onLoginWithMobileClicked: (String, String) -> Unit,
    onLoginWithEmailClicked: (String) -> Unit,
    errorHandler: CoroutineExceptionHandler,
    onFailure: (Exception) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Returning false rejects every gesture-driven state change, such as a swipe or a scrim tap,
    // so the sheet opens and closes only through the show() and hide() calls made here.
    // skipHalfExpanded makes show() go straight to fully expanded.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            return@rememberModalBottomSheetState false
        },
        skipHalfExpanded = true,
    )

    // This empty composable is both the initial sheet content and the value restored after every
    // hide.
    val content: @Composable () -> Unit = {}
    var customSheetContent by remember { mutableStateOf(content) }
    var isLoading by remember { mutableStateOf(false) }
    var isShowChildModal by remember { mutableStateOf(false) }
    var mobileNumber by remember { mutableStateOf("") }

    val countryCodes = loginViewModel.countryCodesViewState.collectAsState()

    // Any Loading emission shows the spinner, and each Failure is passed to onFailure with its
    // error.
    loginViewModel.viewState.observeWithLifecycle {
        isLoading = it is NetworkResponseState.Loading
        if (it is NetworkResponseState.Failure) onFailure(it.error)
    }

    loginViewModel.navigateToVerifyOtp.observeWithLifecycle {
        // Inside the confirm lambda, `it` is the entered String and shadows the outer OTP mode.
        // Restart clears the stored number, while confirm keeps it for the login content.
        customSheetContent = {
            CTOBuildOtpForm(
                state,
                loginViewModel,
                coroutineScope,
                it,
                onCancelClicked,
                { mobileNumber = "" },
                { mobileNumber = it },
                errorHandler,
                onFailure,
            )
        }
        // The content is assigned before show() is launched, so the sheet opens with the new form
        // rather than the empty one.
        coroutineScope.launch(errorHandler) { state.show() }
    }

    loginViewModel.navigateToVerifyEmail.observeWithLifecycle {
        customSheetContent = {
            CTOBuildVerifyForm(
                coroutineScope,
                state,
                loginViewModel,
                errorHandler,
            )
        }
        coroutineScope.launch(errorHandler) { state.show() }
    }

    // Runs once while this composable stays in the composition. Each time the sheet reaches
    // Hidden, the content goes back to the empty default, so the next form is set fresh before it
    // is shown.
    LaunchedEffect(Unit) {
        snapshotFlow { state.currentValue }.collect {
            // Once the sheet is hidden, fall back to the default sheet content
            if (it == ModalBottomSheetValue.Hidden) {
                customSheetContent = content
                isShowChildModal = false
            } else {
                // Any non-hidden value counts as open, which tells the login content that a child
                // sheet is covering it.
                isShowChildModal = true
            }
        }
    }

    CTOTheme {
        ModalBottomSheetLayout(
            sheetContent = { customSheetContent() },
            sheetState = state,
            sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        ) {
            CTOLoginContent(
                isFromCheckoutPage,
                isEmptyCart,
                isGoogleServicesAvailable,
                countryCodes.value,
                onCloseButtonClicked,
                onContinueAsGuestClicked,
                onLoginWithMobileClicked,
                onLoginWithEmailClicked,
                onLoginTheOneClicked,
                onLoginFacebookClicked,
                onLoginGoogleClicked,
                onTermsConditionsClicked,
                onPrivacyPolicyClicked,
                isShowChildModal,
                mobileNumber,
                isLoading,
            )
        }
    }
}

@Composable
@Suppress("FunctionNaming")
internal fun CTOBuildOtpForm(
    state: ModalBottomSheetState,
    loginViewModel: CTOLoginViewModel,
    coroutineScope: CoroutineScope,
    otpMode: CTOOtpMode,
    onCancelClicked: () -> Unit,
    onRestartClicked: () -> Unit,
    onConfirmClicked: (String) -> Unit,
    errorHandler: CoroutineExceptionHandler,
    onFailure: (Exception) -> Unit,
) {
    val validateOtpState by loginViewModel.validateOtpState.collectAsState()
    var isLoading by remember { mutableStateOf(false) }

    loginViewModel.viewState.observeWithLifecycle {
        isLoading = it is NetworkResponseState.Loading
        if (it is NetworkResponseState.Failure) onFailure(it.error)
    }

    CTOOtpForm(
        modalSheetState = state,
        validateOtpState = validateOtpState,
        onCloseButtonClicked = { coroutineScope.launch(errorHandler) { state.hide() } },
        onLoading = { isLoading },
        onResendOtpOtpEarlyClicked = {
            loginViewModel.updateValidateOtpState()
            loginViewModel.resendMobileOtp(
                mode = otpMode,
            )
        },
        onCancelClicked = onCancelClicked,
        onSaveTimeBlockedOtpStarted = loginViewModel::saveTimeBlockOtpStarted,
        onTryAgainOtpOtpLockedClicked = {
            loginViewModel.updateValidateOtpState()
            loginViewModel.resendMobileOtp(
                mode = otpMode,
            )
        },
        onConfirmClicked = onConfirmClicked,
        onResendCodeClicked = {
            loginViewModel.resendMobileOtp(
                resend = true,
                mode = otpMode,
            )
        },
        onUpdateTimeoutState = loginViewModel::updateTimeoutState,
        onUpdateFailedOtpState = { loginViewModel.updateValidateOtpState() },
        onUpdateResendOtpState = { loginViewModel.updateResendOtpState() },
        onSwitchMobileNumber = {
            coroutineScope.launch(errorHandler) { state.hide() }
            onRestartClicked()
        },
    )
}

@Composable
@Suppress("FunctionNaming")
internal fun CTOBuildRegisterForm(
    registrationViewModel: CTORegistrationViewModel,
    onCloseButtonClicked: () -> Unit,
    onTermsConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    registerType: RegisterType,
    t1Token: String? = "",
) {
    var isLoading by remember { mutableStateOf(false) }
    // Seeded with the current value so the first frame has data before the observer delivers
    // anything.
    val registrationState = remember { mutableStateOf(registrationViewModel.registrationUIsState.value) }

    registrationViewModel.registrationUIsState.observeWithLifecycle {
        registrationState.value = it
    }

    registrationViewModel.customerAccountState.observeWithLifecycle {
        isLoading = it is NetworkResponseState.Loading
    }

    val firstname = registrationState.value.firstname
    val lastname = registrationState.value.lastname
    CTOTheme {
        // Only MOBILE_NUMBER formats the number for display. Every other register type shows the
        // email in the same slot.
        val toDisplayPhoneNumber = when (registerType) {
            RegisterType.MOBILE_NUMBER -> registrationState.value.mobileNumber.toDisplayPhoneNumber
            else -> registrationState.value.email
        }

        // Names longer than 30 characters are cut to their first 30; a 35-character first name
        // keeps its first 30 characters, and shorter names pass through unchanged.
        CTORegisterForm(
            toDisplayPhoneNumber,
            firstName = if (firstname.length > 30) firstname.substring(0, 30) else firstname,
            lastName = if (lastname.length > 30) lastname.substring(0, 30) else lastname,
            onCloseButtonClicked,
            onTermsConditionsClicked,
            onPrivacyPolicyClicked,
            onLoading = { isLoading },
            onConfirmClicked = {
                registrationViewModel.customerAccountRequest(
                    t1Token = t1Token,
                    registerType = registerType,
                )
            },
        )
    }
}

@Composable
@Suppress("FunctionNaming")
internal fun CTOBuildVerifyForm(
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState,
    loginViewModel: CTOLoginViewModel,
    errorHandler: CoroutineExceptionHandler,
    isFromMergeEmail: Boolean = false,
    isMask: Boolean = false,
) {
    // Seeded with the current value so the form renders before the first emission arrives.
    val activationEmailState = remember { mutableStateOf(loginViewModel.verifyEmailUIsState.value) }

    loginViewModel.verifyEmailUIsState.observeWithLifecycle {
        activationEmailState.value = it
    }
    CTOVerifyForm(
        modalSheetState = state,
        activationEmailState = activationEmailState.value,
        isFromMergeEmail = isFromMergeEmail,
        isMask = isMask,
        onCloseButtonClicked = {
            coroutineScope.launch(errorHandler) { state.hide() }
            loginViewModel.loginListener?.onCloseClicked()
        },
        onTryAgainClicked = {
            coroutineScope.launch(errorHandler) { state.hide() }
        },
        onOpenEmailClicked = {
            coroutineScope.launch(errorHandler) { state.hide() }
        },
        onResendEmailClicked = {
            loginViewModel.resendActivationEmail(if (isFromMergeEmail) "update_email" else "login")
        },
    )
}
