/*
 * Exposes the bottom sheet's current value as a no-argument function. Because currentValue is read
 * on each call, callers get the settled state, not an animation target.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

internal class SheetValueProvider(
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> ModalBottomSheetValue {

    override fun invoke(): ModalBottomSheetValue {
        return modalBottomSheetState.currentValue
    }
}
