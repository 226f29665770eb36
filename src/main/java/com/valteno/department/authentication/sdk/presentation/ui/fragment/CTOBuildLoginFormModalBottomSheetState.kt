/*
 * Supplies a ModalBottomSheetValue predicate that answers false for every value, shared as the
 * single ALWAYS_FALSE instance.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ModalBottomSheetValue

internal class CTOBuildLoginFormModalBottomSheetState : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return false
    }


    companion object {
        val ALWAYS_FALSE = CTOBuildLoginFormModalBottomSheetState()
    }
}
