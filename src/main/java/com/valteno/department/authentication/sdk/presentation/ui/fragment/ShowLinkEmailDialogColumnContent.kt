/*
 * Draws whatever composable the shared MutableState currently holds; because the value is read
 * from snapshot state, the column recomposes whenever the sheet effect swaps that content.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ShowLinkEmailDialogColumnContent(
    private val customSheetContentDelegate: MutableState<@Composable () -> Unit>
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        customSheetContentDelegate.value()
    }
}
