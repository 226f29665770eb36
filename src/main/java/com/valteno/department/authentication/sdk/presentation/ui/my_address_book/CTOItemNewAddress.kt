/*
 * Draws a full-width white row labelled with the add_new_address string, in the theme's bold
 * paragraph style and accent colour. Tapping anywhere on the row calls onItemAddNewAddressClicked.
 * A preview shows the row on its own.
 */
package com.valteno.department.authentication.sdk.presentation.ui.my_address_book

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOText
import com.valteno.department.authentication.sdk.theme.CTOTheme

@Composable
fun CTOItemNewAddress(onItemAddNewAddressClicked: () -> Unit) {
    // The click handler sits on the Surface, after fillMaxWidth, so the whole row responds to
    // taps. The 16dp/20dp padding is inside the text, so it counts as tappable area too.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable(
                onClick = { onItemAddNewAddressClicked() }
            ),
        content = {
            CTOText(
                text = stringResource(id = R.string.add_new_address),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                textStyle = CTOTheme.typography.paragraph.bold,
                color = CTOTheme.colors.accentColor
            )
        })
}

@Preview
@Composable
fun PreviewItemNewAddress() {
    // Renders inside CTOTheme with an empty click lambda, so taps in the preview do nothing.
    CTOTheme {
        CTOItemNewAddress {
        }
    }
}
