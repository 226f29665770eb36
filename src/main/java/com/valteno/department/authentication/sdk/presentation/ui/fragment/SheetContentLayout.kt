/*
 * Adapts a state holding a composable into the ColumnScope content lambda that Material bottom
 * sheet layouts take.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SheetContentLayout(
    private val customSheetContent: MutableState<@Composable () -> Unit>,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // The scope receiver is unused, and whatever composable getSheetContent returns from state
        // at recomposition is drawn.
        getSheetContent(customSheetContent).invoke()
    }
}
