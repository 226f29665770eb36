/*
 * Shows a modal bottom sheet that starts expanded, with a caller-supplied toolbar above
 * caller-supplied content. The toolbar lambda receives a close callback that hides the sheet in a
 * coroutine, so the toolbar decides when to dismiss it. The layout's screen content is empty, so
 * only the sheet is drawn.
 */
package com.valteno.department.authentication.sdk.presentation.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CTOBottomSheet(
    toolBar: @Composable (() -> Unit) -> Unit,
    content: @Composable () -> Unit
) {
    // Starting expanded shows the sheet on first composition without any explicit show call.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )

    val scope = rememberCoroutineScope()

    // hide() suspends while it animates, so it runs in the composition's coroutine scope. The
    // visibility check skips sheets that are already hidden.
    val closeSheet: () -> Unit = {
        scope.launch {
            if (sheetState.isVisible) {
                sheetState.hide()
            }
        }
    }

    val sheetShape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp
    )

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                toolBar(closeSheet)

                content.invoke()
            }
        },
        sheetShape = sheetShape
    ) {}
}

@Composable
@Preview
fun PreviewCTOBottomSheet() {
    // The preview ignores the close callback handed to its toolbar lambda.
    CTOBottomSheet(
        toolBar = { CTOToolBar { false } },
        content = {}
    )
}
