/*
 * Draws the filled Close material icon in black with no content description. It looks the same as
 * CloseIcon but is silent to accessibility services.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ToolbarCloseIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = Color.Black
        )
    }
}
