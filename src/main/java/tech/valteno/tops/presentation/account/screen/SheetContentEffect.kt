/*
 * Replaces the shared sheet content with the verify form, then opens the bottom sheet in a
 * launched coroutine. The content is set first, so the sheet appears already showing the form.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun sheetContentEffect(
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    fragment: ProfilePreferenceFragment,
    customSheetContent: MutableState<@Composable() (ColumnScope.() -> Unit)>
) {
    ProfilePreferenceFragment.setSheetContent(customSheetContent) {
        // A new VerifyFormContent is built and invoked each time this lambda composes.
        VerifyFormContent(coroutineScope, modalBottomSheetState, fragment).apply { invoke() }
    }
    coroutineScope.launch() {
        modalBottomSheetState.show()
    }
}
