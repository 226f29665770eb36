/*
 * Draws the content of a full-width Apple sign-in button. A centered Box stacks the logo icon and
 * the label. The icon is pinned to the start edge, while the label spans the full width and
 * centers its own text.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.R

internal val appleLoginButtonContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Unspecified tint keeps the drawable's own colors. The icon is aligned to CenterStart
        // with 12dp padding, so it does not move the label.
        Icon(
            painter = painterResource(R.drawable.ic_apple_logo_black),
            contentDescription = "Apple logo",
            modifier = Modifier.padding(12.dp).align(Alignment.CenterStart),
            tint = Color.Unspecified
        )
        // Because the label fills the whole width, its text is centered across the entire button
        // rather than the space left beside the icon, so the two can overlap on narrow widths.
        Text(
            text = LocalContext.current.getString(R.string.apple_button),
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            style = MaterialTheme.typography.h6.copy(textAlign = TextAlign.Center)
        )
    }
}
