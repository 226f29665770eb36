/*
 * Draws the filled Close material icon in black. Its content description comes from a string
 * resource, so accessibility services can announce it. ToolbarCloseIcon draws the same icon but
 * passes null.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

object CloseIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(id = com.valteno.department.authentication.R.string.close_bottom_sheet),
            tint = Color.Black
        )
    }
}
