/*
 * Collects bottom sheet value changes and mirrors them into shared state. The open flag follows
 * the sheet, and when the sheet hides, the content state is reset to the sheetContent composable
 * given here.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class SheetStateCollector(
    private val sheetContent: @Composable () -> Unit,
    private val contentState: MutableState<@Composable () -> Unit>,
    private val isOpenState: MutableState<Boolean>,
) : FlowCollector<ModalBottomSheetValue> {

    override suspend fun emit(value: ModalBottomSheetValue) {
        // Only Hidden counts as closed, so Expanded and HalfExpanded both set the flag to true. On
        // hiding, the content is reset before the flag is cleared.
        if (value == ModalBottomSheetValue.Hidden) {
            setSheetContent(contentState, sheetContent)
            setIsOpenFlag(isOpenState, false)
        } else {
            setIsOpenFlag(isOpenState, true)
        }
    }
}
