/*
 * Draws a 24 dp icon button with the back drawable and passes each tap straight to the caller's
 * onClicked callback.
 */
package com.valteno.department.authentication.sdk.presentation.ui.base

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.R

@Composable
internal fun CTOBackButton(
    onClicked: () -> Unit
) {
    IconButton(
        onClick = onClicked,
        modifier = Modifier.size(24.dp)
    ) {
        // A null content description leaves the icon without a label for screen readers.
        Icon(
            painter = painterResource(id = R.drawable.back),
            contentDescription = null,
        )
    }
}
