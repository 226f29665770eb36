/*
 * Supplies the update-email screen as bottom sheet content. It passes the fragment's builder the
 * sheet state, the scope, the current loading and validation values, and the view model's email
 * update type.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.valteno.department.authentication.component.update_email.model.UpdateEmailValidationStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom sheet content that shows the update email screen.
 */
@OptIn(ExperimentalMaterialApi::class)
private class ProfileSheetContent(
    private val fragment: ProfilePreferenceFragment,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val isLoadingState: MutableState<Boolean>,
    private val validationState: MutableState<UpdateEmailValidationStatus>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // These .value reads happen inside composition, so a change to either MutableState
        // triggers recomposition with the new values.
        fragment.BuildUpdateEmailScreen(
            coroutineScope,
            sheetState,
            isLoadingState.value,
            validationState.value,
            fragment.profileViewModel.emailUpdateTypeInProgress
        )
    }
}
