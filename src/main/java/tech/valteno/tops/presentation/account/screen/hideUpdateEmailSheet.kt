/*
 * Hides the modal bottom sheet, suspending until its hide animation ends.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun hideUpdateEmailSheet(
    modalBottomSheetState: ModalBottomSheetState,
) {
    modalBottomSheetState.hide()
}
