/*
 * Draws a static, full-width row with a location icon, the label "Add new address" in DarkBlue
 * Gotham Book, and a forward arrow at the far end. It takes no parameters and sets no click
 * handler, so any tap behaviour has to come from whoever places it.
 */
package com.valteno.department.authentication.component.my_address_book

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.DarkBlue
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_SMALL

@Composable
internal fun AddNewAddressLambda() {
    // The Column holds only the Row, so its 24dp side and 16dp top and bottom padding set the
    // inset of the whole row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // CenterVertically centres both icons on the text's 24sp line height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = "ImageAddress"
            )
            // weight(1f) gives the label all the width the two images leave over, which pushes the
            // arrow to the right edge. The 16dp padding inside that space keeps the text apart
            // from both icons.
            Text(
                text = "Add new address",
                color = DarkBlue,
                fontSize = TEXT_EXTRA_SMALL,
                fontFamily = FontFamily(Font(R.font.gotham_book, FontWeight.Normal)),
                letterSpacing = 0.25.sp,
                lineHeight = 24.sp,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_forward_black),
                contentDescription = "ImageNext"
            )
        }
    }
}
