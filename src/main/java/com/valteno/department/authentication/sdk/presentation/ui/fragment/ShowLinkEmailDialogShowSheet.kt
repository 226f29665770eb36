/*
 * Opens the given modal bottom sheet. invoke suspends until the sheet state's show call returns.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal class ShowLinkEmailDialogShowSheet(private val modalBottomSheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        modalBottomSheetState.show()
    }
}
