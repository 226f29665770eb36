/*
 * Draws a fixed row of three bordered icon tiles that overlap into a staggered cluster. The side
 * tiles are pushed down and inward, and the middle tile is raised and layered on top.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.buttonBorderColor

@Composable
fun CTOSurveyIconScreen() {
    // This one shape is shared by all three borders, so every tile has the same 8dp corners.
    val shape = RoundedCornerShape(8.dp)
    // The 54dp height fits the 12dp stagger. A centred 40dp tile starts 7dp down, so the raised
    // middle tile starts at 1dp and the lowered side tiles end at 53dp.
    Row(
        modifier = Modifier.fillMaxWidth().height(54.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The offset does not change layout, so the Row still places three adjacent 40dp tiles.
        // Moving this one 6dp right makes it overlap the middle tile by 6dp. With 10dp padding,
        // each glyph gets 20dp.
        Icon(
            modifier = Modifier
                .offset(x = 6.dp, y = 6.dp)
                .size(40.dp)
                .border(BorderStroke(1.dp, buttonBorderColor), shape)
                .background(Color.White)
                .padding(10.dp),
            painter = painterResource(id = R.drawable.ic_star),
            contentDescription = "Star"
        )
        // zIndex 1 draws this tile above both neighbours. Without it, the Row's draw order would
        // put the right tile over this tile's edge.
        Icon(
            modifier = Modifier
                .zIndex(1f)
                .offset(y = (-6).dp)
                .size(40.dp)
                .border(BorderStroke(1.dp, buttonBorderColor), shape)
                .background(Color.White)
                .padding(10.dp),
            painter = painterResource(id = R.drawable.ic_survey_shopping_trolley),
            contentDescription = "Cart"
        )
        // This mirrors the first tile, moving 6dp left to overlap the middle tile's right edge.
        Icon(
            modifier = Modifier
                .offset(x = (-6).dp, y = 6.dp)
                .size(40.dp)
                .border(BorderStroke(1.dp, buttonBorderColor), shape)
                .background(Color.White)
                .padding(10.dp),
            painter = painterResource(id = R.drawable.ic_align_left),
            contentDescription = "Align left"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSurveyIconScreen() {
    CTOTheme {
    }
}
