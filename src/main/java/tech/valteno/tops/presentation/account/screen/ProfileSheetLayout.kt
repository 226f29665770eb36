/*
 * Hosts the profile screen inside a modal bottom sheet whose content comes from a shared
 * MutableState, so other code changes the sheet by assigning that state. The profile screen's back
 * callback resets the email-update loading flag, validation status and update type, installs the
 * nested sheet content and opens the sheet. Its valuation callback requests a mobile OTP for the
 * customer's phone.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.component.update_email.model.EmailUpdateType
import com.valteno.department.authentication.component.update_email.model.UpdateEmailValidationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class ProfileSheetLayout(
    private val sheetState: ModalBottomSheetState,
    private val customSheetContent: MutableState<@Composable (ColumnScope.() -> Unit)>,
    private val fragment: ProfilePreferenceFragment,
    private val scope: CoroutineScope,
    private val isUpdateEmailLoading: MutableState<Boolean>,
    private val updateEmailValidationStatus: MutableState<UpdateEmailValidationStatus>
) {
    @Composable
    operator fun invoke() {
        // Reading the state during composition makes this layout recompose whenever another caller
        // replaces the content.
        val composeFileNameContent = customSheetContent.value
        val sheetShapes = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        // The transparent sheet background leaves the sheet's look to its content, while the scrim
        // dims the screen behind at half opacity.
        ModalBottomSheetLayout(
            sheetContent = composeFileNameContent,
            sheetState = sheetState,
            sheetShape = sheetShapes,
            sheetBackgroundColor = Color.Transparent,
            scrimColor = Color.Black.copy(alpha = 0.5f)
        ) {

            // The nested content object is built with the shared states and then called with the
            // sheet's column scope as receiver. For the OTP request, removePrefix strips "+66"
            // only when it is present, so "+66812345678" is sent as "812345678" with "+66" passed
            // as the country code.
            fragment.BuildProfileScreen(
                coroutineScope = scope,
                navigateToBack = {
                    isUpdateEmailLoading.value = false
                    updateEmailValidationStatus.value = UpdateEmailValidationStatus.VALID
                    fragment.profileViewModel.emailUpdateTypeInProgress = EmailUpdateType.CHANGE_EMAIL
                    customSheetContent.value = {
                        NestedSheetContent(
                            fragment = fragment,
                            coroutineScope = scope,
                            sheetState = sheetState,
                            isLoadingState = isUpdateEmailLoading,
                            validationState = updateEmailValidationStatus,
                        )(this)
                    }
                    scope.launch {
                        // This runs after the state resets and the content swap, so the sheet
                        // opens already holding the nested content with loading off and status
                        // VALID.
                        sheetState.show()
                    }

                },
                navigateToProfileValuationScreen = {
                    fragment.validateViewModel.sendMobileOtp(
                        mobileNumber = fragment.profileViewModel.customerDetailsState.value.phone.removePrefix(
                            "+66"
                        ),
                        countryCode = "+66"
                    )
                }
            )
        }
    }
}
