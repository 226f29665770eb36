/*
 * Draws a full-width button with an icon at the start and a text label after it, in one row. The
 * outer TextButton handles size, background colours and the click. The inner Row places the icon
 * and the label. Height, colours and the click handler have defaults, so callers usually pass only
 * an icon resource and the text. A preview shows one instance inside CTOTheme.
 */
package com.valteno.department.authentication.sdk.presentation.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.BUTTON_HEIGHT
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.MEDIUM_ICON_SIZE
import com.valteno.department.authentication.sdk.theme.standardButtonColor

@Composable
fun CTOImageButton(
    modifier: Modifier = Modifier,
    iconResource: Int,
    iconTint: Color = Color.Black,
    buttonText: String,
    height: Dp = BUTTON_HEIGHT,
    textColor: Color = Color.Black,
    backgroundColor: Color = MaterialTheme.colors.standardButtonColor,
    onClick: () -> Unit = {}
) {
    // The caller's modifier is chained after fillMaxWidth and height. In Compose the earlier size
    // modifiers win, so use the height parameter to change the height, not the modifier. The
    // disabled background is onSurface at 12% alpha composited over surface, which gives an opaque
    // colour.
    TextButton(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .then(modifier),
        colors = ButtonDefaults
            .buttonColors(
                backgroundColor = backgroundColor,
                disabledBackgroundColor = MaterialTheme.colors.onSurface
                    .copy(alpha = 0.12f)
                    .compositeOver(MaterialTheme.colors.surface)
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every button gets the fixed content description "Icon", whatever its label says.
            Icon(
                painter = painterResource(id = iconResource),
                contentDescription = "Icon",
                modifier = Modifier.size(MEDIUM_ICON_SIZE),
                tint = iconTint
            )

            // fillMaxWidth(1f) gives the label the row width left after the icon and LARGE_PADDING
            // on each side. Longer text wraps within that width.
            Text(
                text = buttonText,
                modifier = Modifier.padding(
                    horizontal = LARGE_PADDING
                ).fillMaxWidth(1f),
                color = textColor,
                style = MaterialTheme.typography.subtitle1,
            )

        }

    }
}


@Preview
@Composable
fun PreviewCTOImageButton() {
    CTOTheme {
        // Only the required arguments are passed, so the preview shows the default height, colours
        // and the no-op click.
        CTOImageButton(
            iconResource = R.drawable.ic_analytics_24,
            buttonText = "Sample"
        )
    }
}
