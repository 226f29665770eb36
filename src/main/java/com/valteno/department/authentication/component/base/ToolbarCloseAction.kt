/*
 * Draws a black close icon inside a 24 dp icon button. Its click goes to a private handler with an
 * empty body, so tapping it does nothing.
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
import androidx.compose.ui.unit.dp

object ToolbarCloseAction : @Composable () -> Unit {
    private fun onCloseClick() {}

    @Composable
    override fun invoke() {
        IconButton(
            onClick = { onCloseClick() },
            modifier = Modifier.size(24.dp)
        ) {
            // With a null content description, nothing inside this button provides an
            // accessibility label.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = Color.Black
            )
        }
    }
}
