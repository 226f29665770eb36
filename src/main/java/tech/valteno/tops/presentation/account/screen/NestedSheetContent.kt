/*
 * Renders the update-email screen as bottom sheet content. It hands the fragment's builder the
 * sheet state and scope, plus the current loading and validation values.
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
@ExperimentalMaterialApi
internal class NestedSheetContent(
    private val fragment: ProfilePreferenceFragment,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val isLoadingState: MutableState<Boolean>,
    private val validationState: MutableState<UpdateEmailValidationStatus>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Reading .value here during composition subscribes this content to both MutableStates, so
        // a change in loading or validation status recomposes the screen with the new values.
        fragment.BuildUpdateEmailScreen(
            coroutineScope,
            sheetState,
            isLoadingState.value,
            validationState.value,
            fragment.profileViewModel.emailUpdateTypeInProgress
        )
    }
}
