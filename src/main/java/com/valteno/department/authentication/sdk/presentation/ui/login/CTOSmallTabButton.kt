/*
 * Draws a small tab-style button whose look follows its selection state. A selected tab is an
 * outlined button with a thin grey border and a bold label, and an unselected tab is a plain text
 * button with a normal label. Both call onSelected on click. The caller owns the selection flag
 * and must pass the new value back in for the look to change.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.grey

/**
 * Both branches keep a 32 dp minimum height and zero content padding, so selected and unselected
 * tabs keep the same size.
 */
@Composable
fun CTOSmallTabButton(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean,
    onSelected: () -> Unit,
) {
    // Only the chosen branch is composed, so toggling isSelected swaps the whole button type, not
    // just its styling.
    if (isSelected)
        OutlinedButton(
            modifier = modifier.defaultMinSize(minHeight = 32.dp),
            shape = MaterialTheme.shapes.small,
            onClick = { onSelected() },
            border = BorderStroke(1.dp, grey),
            contentPadding = PaddingValues(
                vertical = 0.dp,
                horizontal = 0.dp,
            ),
        ) {
            // The label is a single 13 sp line cut off with an ellipsis. Bold weight is its only
            // difference from the unselected label.
            Text(
                text = title,
                fontSize = 13.sp,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = Color.Black
            )
        } else TextButton(
        modifier = modifier.defaultMinSize(minHeight = 32.dp),
        onClick = { onSelected() },
        contentPadding = PaddingValues(
            vertical = 0.dp,
            horizontal = 0.dp,
        ),
    ) {
        Text(
            text = title,
            fontSize = 13.sp,
            style = MaterialTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = Color.Black
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSmallTabButton() {
    // The theme body is empty, so the preview places no tab.
    CTOTheme {
    }
}
