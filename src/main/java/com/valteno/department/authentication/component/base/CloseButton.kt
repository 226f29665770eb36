/*
 * Wraps the filled Close icon in an IconButton that calls onClicked when pressed, tinted with the
 * theme's secondary color unless the caller passes another.
 */
package com.valteno.department.authentication.component.base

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
fun CloseButton(
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colors.secondary,
    onClicked: () -> Unit,
) {
    IconButton(
        onClick = onClicked,
        modifier = modifier.size(24.dp),
    ) {
        // The icon has a null content description, so accessibility services get no label for this
        // button.
        Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = tint)
    }
}
