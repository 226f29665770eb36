/*
 * Draws a full-width white surface whose whole area is clickable and reports each tap through
 * onItemAddNewAddressClicked, with a preview in CDSTheme.
 */
package com.valteno.department.authentication.component.my_address_book

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.component.theme.CDSTheme

@Composable
fun ItemNewAddress(
    onItemAddNewAddressClicked : () -> Unit
) {
    // clickable comes after fillMaxWidth in the chain, so taps anywhere across the full width
    // reach the callback.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable(onClick = { onItemAddNewAddressClicked() }),
    ) {
    }
}

@Preview
@Composable
fun PreviewItemNewAddress() {
    CDSTheme(false) {
    }
}
