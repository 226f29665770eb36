/*
 * Draws a full-width announcement banner whose background, text and border color and icon all come
 * from the given CTOAnnouncementBoxType. An optional title sits above a required message beside
 * the icon. Three previews render the same message once per type inside CTOTheme.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.presentation.ui.base.model.CTOAnnouncementBoxType
import com.valteno.department.authentication.sdk.theme.CTOTheme

/**
 * The caller's modifier goes to the inner Row, not the Surface. The Surface always fills the
 * width, and backgroundColor shows only where the Row's type background does not cover it.
 */
@Composable
fun CTOAnnouncementBox(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    type: CTOAnnouncementBoxType,
    title: String = "",
    message: String,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = backgroundColor,
    ) {
        Row(
            modifier = modifier
                .background(type.bgColor)
                // bottom border line in the text color
                .drawBehind {
                    // drawBehind sits before padding in the chain, so size covers the padded area.
                    // The line therefore runs edge to edge along the bottom, with a stroke width
                    // of 1dp converted to pixels for the current density.
                    drawLine(
                        type.textColor,
                        Offset(0f, size.height),
                        Offset(size.width, size.height),
                        1.dp.toPx()
                    )
                }
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted, so each type's icon
            // keeps its built-in coloring.
            Icon(
                painter = painterResource(type.icon),
                contentDescription = "",
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(16.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // isNotBlank hides both the default empty title and whitespace-only titles,
                // leaving the message alone next to the icon.
                if (title.isNotBlank()) {
                    Text(
                        text = title,
                        color = type.textColor,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
                // Only the line height of the theme's body2 style is overridden here, to 20.sp.
                Text(
                    text = message,
                    color = type.textColor,
                    style = MaterialTheme.typography.body2.copy(lineHeight = 20.sp)
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewAnnouncementBoxError() {
    // Each preview leaves out the title, so only the icon and message row are drawn.
    CTOTheme {
        CTOAnnouncementBox(
            type = CTOAnnouncementBoxType.ERROR,
            message = "flows that have a replay of one show only last sent value"
        )
    }
}

@Preview
@Composable
fun PreviewAnnouncementBoxInfo() {
    CTOTheme {
        CTOAnnouncementBox(
            type = CTOAnnouncementBoxType.INFO,
            message = "flows that have a replay of one show only last sent value"
        )
    }
}

@Preview
@Composable
fun PreviewAnnouncementBoxSuccess() {
    CTOTheme {
        CTOAnnouncementBox(
            type = CTOAnnouncementBoxType.SUCCESS,
            message = "flows that have a replay of one show only last sent value"
        )
    }
}
