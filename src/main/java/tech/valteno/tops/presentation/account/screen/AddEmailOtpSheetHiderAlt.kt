/*
 * Holds hiding a modal bottom sheet as a suspend function value, with a CoroutineScope parameter
 * it does not need.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function to hide the modal bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
private class AddEmailOtpSheetHiderAlt(
    private val modalBottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The call suspends the caller until the sheet finishes hiding, and the scope plays no
        // part.
        modalBottomSheetState.hide()
    }
}
