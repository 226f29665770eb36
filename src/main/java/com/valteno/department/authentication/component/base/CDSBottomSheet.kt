/*
 * Shows a caller-supplied toolbar and body inside a Material modal bottom sheet that opens already
 * expanded, stacked in a top-aligned column under rounded top corners. The toolbar lambda gets a
 * hide callback that animates the sheet closed through a coroutine tied to this composable's
 * lifetime.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CDSModelBottomSheet(
    toolBar:@Composable (onHide:()->Unit) -> Unit,
    content: @Composable () -> Unit
) {
    // The state starts Expanded, so the sheet appears as soon as it enters composition, without
    // any call to show it.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    // hide() suspends, so it must run in a scope that survives recomposition; this scope is
    // cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Hides the sheet only while it is still visible
    val onHide:()->Unit = {
        coroutineScope.launch {
            if (state.isVisible) {
                state.hide()
            }
        }
    }
    // The screen content behind the sheet is empty, so only the sheet and its scrim are drawn.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The toolbar is placed first so it sits above the body, and it gets onHide so it
                // can close the sheet without holding the state.
                toolBar(onHide)
                content()
            }
        },
        sheetState = state,
        content = {},
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    )
}

@Preview
@Composable
fun PreviewCDSBottomSheet(){
    // The toolbar's icon handlers are empty here, so tapping them leaves the sheet open in the
    // preview.
    CDSModelBottomSheet(
       toolBar = {
           CDSBottomSheetToolbar(
               title = "Bottom Sheet Test",
               onBackIconTap = { }, onCloseIconTap = { })
       },
        content = {
            Column(modifier = Modifier.background(Color.Gray)){
                Text(
                    text = "Hello you know you need a cup",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.h3
                )
            }
        }
    )
}
