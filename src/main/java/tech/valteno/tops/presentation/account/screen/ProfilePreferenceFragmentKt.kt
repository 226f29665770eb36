/*
 * Composable builders that wire bottom-sheet forms for OTP entry, mobile-number update and email
 * verification to ValidateViewModel, and in one case ProfileViewModel. Each observes view-model
 * streams while the lifecycle is at least STARTED and copies them into local Compose state. Form
 * callbacks become view-model calls, or sheet hides launched on the caller's coroutine scope.
 * Loading flags are handed over as lambdas, so the forms read the current value when they call
 * them.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.Lifecycle
import com.valteno.department.authentication.component.login_email.VerifyForm
import com.valteno.department.authentication.component.login_email.model.ActivationEmailState
import com.valteno.department.authentication.component.login_otp.OtpForm
import com.valteno.department.authentication.component.login_otp.model.ValidateOtpState
import com.valteno.department.authentication.component.update_mobile.UpdateMobileNumberScreen
import com.valteno.department.authentication.component.update_mobile.UpdateMobileNumberType
import com.valteno.department.authentication.component.update_mobile.model.UpdateMobileValidationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.valteno.tops.domain.login.OtpMode
import tech.valteno.tops.presentation.account.viewmodel.ProfileViewModel
import tech.valteno.tops.presentation.account.viewmodel.ValidateViewModel
import tech.valteno.tops.presentation.login.NetworkResponseState
import tech.valteno.tops.presentation.login.util.observeWithLifecycle

@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@Composable
fun BuildOtpForm(
    modalBottomSheetState: ModalBottomSheetState,
    validateViewModel: ValidateViewModel,
    coroutineScope: CoroutineScope,
    otpMode: OtpMode,
    onCancelClicked: () -> Unit,
    onRestartClicked: () -> Unit,
    onConfirmClicked: (String) -> Unit,
) {
    // collectAsState keeps collecting for as long as this composable is composed, whereas
    // viewState below is observed only while the lifecycle is at least STARTED.
    val validateOtpState: State<ValidateOtpState> =
        validateViewModel.validateOtpState.collectAsState()
    // Set to true only while viewState emits Loading; any other emission, such as success or
    // error, sets it back to false.
    var isLoading by remember { mutableStateOf(false) }
    validateViewModel.viewState.observeWithLifecycle(
        minActiveState = Lifecycle.State.STARTED,
        action = { isLoading = it is NetworkResponseState.Loading }
    )
    OtpForm(
        modalBottomSheetState = modalBottomSheetState,
        validateOtpState = validateOtpState.value,
        onConfirmClicked = onConfirmClicked,
        onSendOtpAgainClicked = {
            validateViewModel.resendMobileOtp(isNeedToUpdateResendOtpState = true, otpMode = otpMode)
        },
        onRestartClicked = {
            coroutineScope.launch { modalBottomSheetState.hide() }
            onRestartClicked()
        },
        onCancelClicked = onCancelClicked,
        onResendOtpClicked = {
            validateViewModel.updateValidateOtpState()
            validateViewModel.resendMobileOtp(otpMode = otpMode)
        },
        onSendOtpClicked = {
            validateViewModel.updateValidateOtpState()
            validateViewModel.resendMobileOtp(otpMode = otpMode)
        },
        onSaveTimeBlockOtpStared = {
            validateViewModel.saveTimeBlockOtpStarted(totalTime = it)
        },
        onTimeOut = { validateViewModel.updateTimeoutState() },
        onButtonBackClicked = { coroutineScope.launch { modalBottomSheetState.hide() } },
        isLoading = { isLoading },
        onOtpValueCleared = { validateViewModel.updateValidateOtpState() },
        onCloseBottomSheet = { validateViewModel.updateResendOtpState() }
    )
}

@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@Composable
fun BuildUpdateMobileNumberScreen(
    profileViewModel: ProfileViewModel,
    validateViewModel: ValidateViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    updateNumberType: UpdateMobileNumberType,
    onUpdateSuccess: () -> Unit
) {
    var isLoading by remember { mutableStateOf(false) }
    // Starts as VALID; only Success emissions replace it, so Loading or error emissions leave the
    // last shown state on screen.
    var updateMobileNumberState by remember {
        mutableStateOf(UpdateMobileValidationState.VALID)
    }
    validateViewModel.viewState.observeWithLifecycle(
        minActiveState = Lifecycle.State.STARTED,
        action = { isLoading = it is NetworkResponseState.Loading }
    )
    validateViewModel.updateMobileValidationState.observeWithLifecycle(
        minActiveState = Lifecycle.State.STARTED,
        action = {
            if (it is NetworkResponseState.Success) {
                // On UPDATE_SUCCESS the profile flag is set and onUpdateSuccess runs before the
                // local state is assigned, so the screen still receives UPDATE_SUCCESS as its
                // state afterwards.
                if (it.data == UpdateMobileValidationState.UPDATE_SUCCESS) {
                    profileViewModel.isProfileUpdated = true
                    onUpdateSuccess()
                }
                updateMobileNumberState = it.data
            }
        }
    )
    UpdateMobileNumberScreen(
        onBack = { coroutineScope.launch { modalBottomSheetState.hide() } },
        onContinue = { mobileNumber, countryCode ->
            validateViewModel.sendMobileOtp(
                mobileNumber = mobileNumber,
                countryCode = countryCode,
                otpMode = OtpMode.UPDATE_NUMBER
            )
        },
        updateType = updateNumberType,
        isGesturesDisabled = { isLoading },
        state = updateMobileNumberState
    )
}

@ExperimentalMaterialApi
@Composable
fun BuildVerifyForm(
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    validateViewModel: ValidateViewModel
) {
    // Seeded with the flow's current value so the first composition has a state before the
    // observer delivers anything; remember keeps it across recompositions.
    var activationEmailState: ActivationEmailState by remember {
        mutableStateOf(validateViewModel.verifyEmailUIsState.value)
    }
    validateViewModel.verifyEmailUIsState.observeWithLifecycle(
        minActiveState = Lifecycle.State.STARTED,
        action = { activationEmailState = it }
    )
    VerifyForm(
        modalBottomSheetState = modalBottomSheetState,
        activationEmailState = activationEmailState,
        onCloseClicked = {
            coroutineScope.launch { modalBottomSheetState.hide() }
        },
        onTryAgainClicked = {
            coroutineScope.launch { modalBottomSheetState.hide() }
        },
        onSendEmailAgainClicked = {
            validateViewModel.resendActivationEmail()
        }
    )
}
