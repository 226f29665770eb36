package tech.valteno.tops.presentation.account.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.valteno.tops.domain.login.OtpMode

/**
 * Swaps the sheet body to the OTP form for the given mode, then opens the sheet.
 */
class OtpModeSelected(
    private val scope: CoroutineScope,
    private val fragment: ProfilePreferenceFragment,
    private val sheetState: ModalBottomSheetState,
    private val customSheetContent: MutableState<@Composable (ColumnScope.() -> Unit)>
) {
    suspend operator fun invoke(otpMode: OtpMode){
            // The mode is captured by the lambda, so the form is picked when the sheet composes.
            customSheetContent.value = {
                when(otpMode){
                    OtpMode.LOGIN -> {
                        fragment.BuildAddEmailOtpForm(
                            sheetState = sheetState,
                            validateViewModel = fragment.validateViewModel,
                            scope = scope
                        )
                    }

                    OtpMode.UPDATE_NUMBER -> {
                        // The entered OTP is submitted straight to updateMobileNumber.
                        BuildOtpForm(
                            sheetState = sheetState,
                            validateViewModel = fragment.validateViewModel,
                            scope = scope,
                            action =  OtpMode.UPDATE_NUMBER ,
                            showSnackBar = { scope.launch { sheetState.show() } },
                            clearSnackBar = { },
                            onOtpEntered = { otp ->
                                fragment.validateViewModel.updateMobileNumber(otpValue = otp)
                            }
                        )
                    }
                }
            }
            // Launched, so invoke returns without waiting for the show animation.
            scope.launch {
                sheetState.show()
            }

    }
}
