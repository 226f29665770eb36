/*
 * Provides a predicate on ModalBottomSheetValue that returns false for every input, for use where
 * a callback must refuse each sheet state change.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal object ModalSheetValueNever : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return false
    }
}
