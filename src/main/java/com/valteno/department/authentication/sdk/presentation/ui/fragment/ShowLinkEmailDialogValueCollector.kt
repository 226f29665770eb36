/*
 * Collects a flow of sheet values. When a Hidden value arrives, it writes the saved content back
 * into the shared content state that ShowLinkEmailDialogLaunchSheet overwrites.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

// Restores the given sheet content once the bottom sheet has been hidden.
@OptIn(ExperimentalMaterialApi::class)
private class ShowLinkEmailDialogValueCollector(
    private val sheetContent: @Composable () -> Unit,
    private val customSheetContent: MutableState<@Composable () -> Unit>
) : FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        // All values other than Hidden are ignored, so the swapped-in content stays in place while
        // the sheet is shown. Repeated Hidden values only reassign the same content again.
        if (value == ModalBottomSheetValue.Hidden) {
            customSheetContent.value = sheetContent
        }
    }
}
