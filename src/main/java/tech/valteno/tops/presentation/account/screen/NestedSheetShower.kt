/*
 * Wraps showing one modal bottom sheet as a suspend function value that takes a CoroutineScope.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function to show the modal bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
private class NestedSheetShower(
    private val modalBottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends the caller until the sheet is shown, and the scope argument plays no part.
        modalBottomSheetState.show()
    }
}
