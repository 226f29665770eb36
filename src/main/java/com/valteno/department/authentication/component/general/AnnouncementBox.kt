/*
 * Renders a full-width notice banner whose background, icon, text colour and bottom accent line
 * all come from the given AnnouncementBoxType. AnnouncementBox puts the icon beside a text column
 * holding an optional title and then either the message alone or the message followed by a
 * BrightBlue subtitle. drawAccentBar runs inside drawBehind on each draw pass to paint the bottom
 * line. The previews show the success, error, info and subtitle variants.
 */
package com.valteno.department.authentication.component.general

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
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.component.base.model.AnnouncementBoxType
import com.valteno.department.authentication.component.theme.BrightBlue
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.ibmPlex

@Composable
fun AnnouncementBox(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    type: AnnouncementBoxType,
    title: String = "",
    message: String,
    subtitle: String? = null
) {
    // The Surface always fills the width and ignores the caller's modifier, which goes to the
    // inner Row instead, so caller sizing or padding applies inside the surface colour.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = color
    ) {
        // Background and drawBehind come before padding in the chain, so both cover the padded
        // area and the accent line reaches the row's outer bottom edge.
        Row(
            modifier = modifier
                .background(type.bgColor)
                // Adds thin line to the bottom
                .drawBehind {
                    drawAccentBar(type, this)
                }
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tint Unspecified keeps the icon's own colours instead of applying a content tint.
            Icon(
                painter = painterResource(type.icon),
                contentDescription = "",
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(16.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                // The default empty title, or one of only spaces, skips the title line.
                if (title.isNotBlank()) {
                    Text(
                        text = title,
                        color = type.textColor,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }

                // takeIf turns a null or blank subtitle into null, so the elvis branch draws the
                // message alone in body2 with a 20sp line height. For example, subtitle "  " gives
                // that single Text. A real subtitle gives two 12sp IBM Plex lines instead: the
                // message, then the subtitle.
                subtitle.takeIf { !it.isNullOrBlank() }?.let { subtitleText ->
                    Text(
                        text = message,
                        color = type.textColor,
                        fontSize = 12.sp,
                        fontFamily = ibmPlex,
                        lineHeight = 15.sp,
                    )
                    Text(
                        text = subtitleText,
                        color = BrightBlue,
                        fontSize = 12.sp,
                        fontFamily = ibmPlex,
                        lineHeight = 15.sp,
                    )
                } ?: Text(
                    text = message,
                    color = type.textColor,
                    style = MaterialTheme.typography.body2.copy(lineHeight = 20.sp),
                )
            }
        }
    }
}

/**
 * Draws a horizontal line at y equal to the draw area's height, from x 0 to the full width, in the
 * type's text colour. The 1dp stroke is converted with the scope's density, so it is 3px at
 * density 3.
 */
private fun drawAccentBar(
    type: AnnouncementBoxType,
    drawScope: DrawScope
) {
    drawScope.drawLine(
        color = type.textColor,
        start = Offset(0f, drawScope.size.height),
        end = Offset(drawScope.size.width, drawScope.size.height),
        strokeWidth = with(drawScope) { 1.dp.toPx() }
    )
}

@Composable
@Preview
fun PreviewAnnouncementBoxSuccess() = CDSTheme {
    AnnouncementBox(
        type = AnnouncementBoxType.SUCCESS,
        title = "Password requirement confirmed",
        message = "Your password is valid",
    )
}

@Composable
@Preview
fun PreviewAnnouncementBoxError() = CDSTheme {
    AnnouncementBox(
        type = AnnouncementBoxType.ERROR,
        title = "Incorrect username",
        message = "Enter the correct example-user",
    )
}

@Composable
@Preview
fun PreviewAnnouncementBoxInfo() = CDSTheme {
    AnnouncementBox(
        type = AnnouncementBoxType.INFO,
        title = "Password guidelines",
        message = "Your password must:\n" +
                "• be 8 to 200 characters\n" +
                "• be different from any of your previous 5 passwords\n" +
                "• not contain blank spaces or special characters",
    )
}

/**
 * Wraps the preview in a plain MaterialTheme with IBM Plex as the default font, not CDSTheme, and
 * leaves the title empty so that only the message and subtitle lines show.
 */
@Composable
@Preview
fun PreviewAnnouncementBoxInfoClickable() = MaterialTheme(
    typography = Typography(defaultFontFamily = ibmPlex),
){
    AnnouncementBox(
        type = AnnouncementBoxType.INFO,
        message = "An old device may have been selected",
        subtitle = "Select new device"
    )
}
