/*
 * Wraps hiding one modal bottom sheet as a suspend function value that takes a CoroutineScope.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function to hide the modal bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class AddEmailOtpSheetHider(
    private val modalBottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The scope is unused, and the call suspends the calling coroutine until hiding ends.
        modalBottomSheetState.hide()
    }
}
