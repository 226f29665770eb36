/*
 * Draws a white header row that places caller-supplied leading and trailing slots around a title.
 * The preview puts a close button in the trailing slot. The title takes all the width the slots
 * leave over, so the slots keep their natural size, and the default text style centers the title
 * in the remaining space.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun CDSToolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    leading: @Composable () -> Unit = {},
    trailing: @Composable () -> Unit = {},
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    style: TextStyle = MaterialTheme.typography.h6.copy(textAlign = TextAlign.Center)
) {
    // The background is applied before the padding, so the white fill also covers the 24dp side
    // padding and the 16dp vertical padding.
    Row(
        modifier = modifier
            .background(Color.White)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leading()
        Text(
            text = title,
            style = style,
            modifier = Modifier.weight(
                weight = 1f
            )
        )
        trailing()
    }
}

@Preview
@Composable
fun PreviewCDSToolbar() {
    CDSToolbar(
        title = "Log In or Sign Up",
        trailing = { CloseButton(onClicked = {}) }
    )
}
