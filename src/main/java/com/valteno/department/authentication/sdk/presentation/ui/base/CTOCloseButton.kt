/*
 * Shows a filled close icon inside an IconButton of fixed 24 dp size. The icon is tinted with the
 * theme's secondary color by default, and each tap calls onClicked.
 */
package com.valteno.department.authentication.sdk.presentation.ui.base

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CTOCloseButton(
    modifier: Modifier = Modifier,
    tintColor: Color = MaterialTheme.colors.secondary,
    onClicked: () -> Unit
) {
    // size(24.dp) is chained after the caller's modifier, so it applies inside any padding or size
    // the caller sets first.
    IconButton(
        onClick = onClicked,
        modifier = modifier.size(24.dp),
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = tintColor
        )
    }
}
