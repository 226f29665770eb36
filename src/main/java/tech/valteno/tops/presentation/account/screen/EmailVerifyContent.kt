/*
 * Shows the email verification form in the profile bottom sheet and, when its try-again action
 * fires, switches the sheet to the update-email screen. The class keeps the shared sheet state,
 * loading flag and validation status. The callback clears loading, sets the status to VALID, then
 * replaces the sheet content, so the next composition reads those same states.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.valteno.department.authentication.component.update_email.model.UpdateEmailValidationStatus
import kotlinx.coroutines.CoroutineScope

class EmailVerifyContent(
    private val fragment: ProfilePreferenceFragment,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isUpdateEmailLoading: MutableState<Boolean>,
    private val updateEmailValidationStatus: MutableState<UpdateEmailValidationStatus>,
    private val customSheetContent: MutableState<@Composable (ColumnScope.() -> Unit)>,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        fragment.BuildEmailVerifyForm(
            coroutineScope,
            modalBottomSheetState,
            onTryAgainClicked = {
                onEmailVerified(
                    isUpdateEmailLoading,
                    updateEmailValidationStatus,
                    fragment,
                    coroutineScope,
                    modalBottomSheetState,
                    customSheetContent,
                )
            }
        )
    }

    private fun onEmailVerified(
        isUpdateEmailLoading: MutableState<Boolean>,
        updateEmailValidationStatus: MutableState<UpdateEmailValidationStatus>,
        fragment: ProfilePreferenceFragment,
        coroutineScope: CoroutineScope,
        modalBottomSheetState: ModalBottomSheetState,
        customSheetContent: MutableState<@Composable (ColumnScope.() -> Unit)>,
    ) {

        // Loading is cleared before the screen swap, so the update screen does not open in a
        // loading state.
        ProfilePreferenceFragment.setUpdateEmailLoading(
            this@EmailVerifyContent.isUpdateEmailLoading,
            false
        )

        // This is set before the content changes, so the update screen's first read sees VALID.
        ProfilePreferenceFragment.setEmailValidationStatus(
            updateEmailValidationStatus, UpdateEmailValidationStatus.VALID
        )

        ProfilePreferenceFragment.setSheetContent(customSheetContent) {
            // The state readers run inside the lambda, so each recomposition of the update screen
            // reads current values. The sheet stays open because nothing here shows or hides it.
            fragment.BuildUpdateEmailScreen(
                coroutineScope,
                modalBottomSheetState,
                ProfilePreferenceFragment.isUpdateEmailLoading(isUpdateEmailLoading),
                ProfilePreferenceFragment.readEmailValidationStatus(
                    updateEmailValidationStatus
                ),
                fragment.profileViewModel.emailUpdateTypeInProgress
            )
        }
    }

}
