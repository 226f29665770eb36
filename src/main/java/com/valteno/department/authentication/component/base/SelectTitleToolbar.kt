/*
 * Shows a toolbar whose title comes from a string resource, with a 24 dp close button at its
 * leading edge. Unlike the other objects here, the caller supplies the close behaviour, and the
 * button's onClick is that lambda itself rather than a wrapper.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The function type has one parameter, so callers must invoke the object with their close handler,
 * as in SelectTitleToolbar { dismiss() }.
 */
object SelectTitleToolbar : @Composable (() -> Unit) -> Unit {
    @Composable
    override fun invoke(onCloseClicked: () -> Unit) {
        CDSToolbar(
            title = stringResource(id = com.valteno.department.authentication.R.string.select_the1_title),
            leading = {
                IconButton(
                    onClick = onCloseClicked,
                    modifier = Modifier.size(24.dp)
                ) {
                    // The icon uses the same close_bottom_sheet description as CloseIcon, so the
                    // button, which shows nothing else, can be announced.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(id = com.valteno.department.authentication.R.string.close_bottom_sheet),
                        tint = Color.Black
                    )
                }
            }
        )
    }
}
