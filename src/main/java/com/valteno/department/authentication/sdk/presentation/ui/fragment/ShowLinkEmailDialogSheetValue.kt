/*
 * Reads the bottom sheet's current value each time it is invoked. Callers get the state at the
 * moment of the call, not at construction.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
private class ShowLinkEmailDialogSheetValue(private val modalBottomSheetState: ModalBottomSheetState):() -> ModalBottomSheetValue{
    override fun invoke(): ModalBottomSheetValue {
        return modalBottomSheetState.currentValue
    }
}
