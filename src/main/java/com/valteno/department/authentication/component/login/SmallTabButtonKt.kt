/*
 * Draws a compact tab button whose look depends on the selected flag. When it is selected, it is a
 * borderless outlined button with a bold title. Otherwise it is a plain text button in the theme's
 * body2 style. Both variants show a single-line, black, 13 sp title that ends in an ellipsis when
 * too long. The caller owns the selection state and must pass the new value back in for the
 * variant to change.
 */
package com.valteno.department.authentication.component.login

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.component.theme.CDSTheme

@Preview(showBackground = true)
@Composable
fun PreviewSmallTabButton() {
    // The preview wraps its content in CDSTheme so that MaterialTheme shapes and typography
    // resolve as they do in the app.
    CDSTheme {
        SmallTabButtonContent()
    }
}

@Composable
internal fun SmallTabButton(modifier: Modifier = Modifier, title: String, selected: Boolean, onSelected: () -> Unit) {
    if (selected) {
        // The caller's modifier is extended rather than replaced, so the 30 dp minimum height
        // applies on top of the caller's own sizing.
        OutlinedButton(modifier = modifier.defaultMinSize(minHeight = 30.dp),
            shape = MaterialTheme.shapes.small,
            border = null,
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
            onClick = { onSelected.invoke() }) {
            Text(text = title,
                color = Color.Black,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontWeight = FontWeight.Bold
                ))
        }
    } else {
        // The unselected variant keeps the same minimum height and padding, so switching states
        // does not shift the layout.
        TextButton(modifier = modifier.defaultMinSize(minHeight = 30.dp),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
            onClick = { onSelected.invoke() }) {
            Text(text = title,
                color = Color.Black,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2)
        }
    }
}
