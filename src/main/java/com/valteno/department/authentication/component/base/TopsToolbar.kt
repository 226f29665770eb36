/*
 * Draws a one-row app bar filled with the primary colour, holding an optional back icon, a bold
 * white single-line title and either an action icon or a spacer. Each icon appears only when its
 * callback is non-null, and that callback becomes the button's onClick. The preview renders the
 * bar inside TopsTheme, and the title takes its font family from LocalTextStyle.current, so it
 * follows whatever text style the enclosing theme provides.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.component.R
import com.valteno.department.authentication.component.theme.APP_BAR_VERTICAL_PADDING
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.thanTypography
import com.valteno.department.authentication.component.theme.TopsPrimaryColor as topsPrimaryColor

@Preview
@Composable
fun PreviewTopsToolbar() {
    TopsTheme(typography = thanTypography) {
        // Both callbacks are non-null here, so the preview shows the back icon and the action
        // icon.
        TopsToolbar(
            title = "Toolbar",
            onNavigationClick = {},
            onActionClick = {}
        )
    }
}

@Composable
fun TopsToolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    onNavigationClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null
) {
    // Background comes before both paddings, so the colour also fills the status-bar area; the top
    // inset is the vertical padding plus the status-bar height.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(topsPrimaryColor)
            .padding(
                horizontal = LARGE_PADDING,
                vertical = APP_BAR_VERTICAL_PADDING
            )
            .windowInsetsPadding(insets = WindowInsets.statusBars),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null navigation callback leaves nothing at the start, not even a spacer.
        onNavigationClick?.let {
            IconButton(modifier = Modifier.size(24.dp), onClick = it) {
                // Tinted white so the arrow stands out on the primary background.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.White),
                )
            }
        }
        // Weight 1f gives the title all width left after the 24 dp icons, so centring happens
        // within that slot; a long title stays on one line and ends in an ellipsis.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            text = title,
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTextStyle.current.fontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Without an action, a spacer keeps the title centred against the navigation icon
        onActionClick?.let {
            IconButton(modifier = Modifier.size(24.dp), onClick = it) {
                // No colour filter, so this icon keeps the drawable's own colours.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(id = R.drawable.ic_whatsapp),
                    contentDescription = null,
                )
            }
        } ?: Spacer(Modifier.width(24.dp))
    }
}
