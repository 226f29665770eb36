/*
 * Draws a white toolbar row: a caller-supplied leading slot, a title and a trailing slot, all
 * centered vertically. The title takes whatever width the two slots leave over.
 */
package com.valteno.department.authentication.sdk.presentation.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * By default the leading slot is empty, while the trailing slot is an empty box padded 20dp on
 * every side, so it takes about 40dp of width.
 */
@Composable
fun CTOToolbar(
    title: String = "",
    leadingIcon: @Composable () -> Unit = {

    },
    trailingIcon: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(20.dp)
        )
    },
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    textStyle: TextStyle = MaterialTheme.typography.h6
        .copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
) {

    // The background is set before the padding, so the white fill also covers the 24dp and 16dp
    // insets.
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {

        leadingIcon()

        // Because of weight(1f), the title is centered between the two slots. It lines up with the
        // row's center only when both slots are the same width.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f),
            style = textStyle
        )

        trailingIcon()
    }
}

@Preview
@Composable
fun PreviewCTOToolbar() {
    // The preview's 40dp leading box matches the default trailing box, so the title sits in the
    // middle of the row.
    CTOToolbar("Log In or Sign Up", leadingIcon = {
        Box(
            modifier = Modifier.padding(20.dp)
        )
    })
}
