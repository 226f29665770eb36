/*
 * Turns hiding the email verify bottom sheet into a suspend function value that takes a
 * CoroutineScope.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function to hide the modal bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class EmailVerifySheetHider(
    private val modalBottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The scope is ignored, and the caller stays suspended until the sheet is hidden.
        modalBottomSheetState.hide()
    }
}
