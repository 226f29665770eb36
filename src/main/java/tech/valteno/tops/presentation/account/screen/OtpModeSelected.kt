/*
 * Swaps the shared bottom sheet content for an OTP form chosen by mode, then opens the sheet. The
 * content lives in a MutableState that the sheet layout reads, so setting it before showing means
 * the sheet appears with the new form.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.valteno.tops.domain.login.OtpMode

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
class OtpModeSelected(
    private val scope: CoroutineScope,
    private val fragment: ProfilePreferenceFragment,
    private val sheetState: ModalBottomSheetState,
    private val customSheetContent: MutableState<@Composable (ColumnScope.() -> Unit)>
) {
    suspend operator fun invoke(otpMode: OtpMode){
            // Only the lambda is stored here; the `when` on otpMode runs each time the sheet
            // content is composed.
            customSheetContent.value = {
                when(otpMode){
                    // LOGIN uses the fragment's add-email OTP form instead of the shared OTP form.
                    OtpMode.LOGIN -> {
                        fragment.BuildAddEmailOtpForm(
                            modalBottomSheetState = sheetState,
                            validateViewModel = fragment.validateViewModel,
                            coroutineScope = scope
                        )
                    }

                    OtpMode.UPDATE_NUMBER -> {
                        // Cancel hides the sheet in a new coroutine because the callback cannot
                        // suspend. Restart does nothing. Confirm passes the entered code to
                        // updateMobileNumber.
                        BuildOtpForm(
                            modalBottomSheetState = sheetState,
                            validateViewModel = fragment.validateViewModel,
                            coroutineScope = scope,
                            otpMode =  OtpMode.UPDATE_NUMBER ,
                            onCancelClicked = { scope.launch { sheetState.hide() } },
                            onRestartClicked = { },
                            onConfirmClicked = { otp: String ->
                                fragment.validateViewModel.updateMobileNumber(otpValue = otp)
                            }
                        )
                    }
                }
            }
            // The show call is launched, not awaited, so invoke returns before the sheet finishes
            // opening.
            scope.launch {
                sheetState.show()
            }

    }
}
