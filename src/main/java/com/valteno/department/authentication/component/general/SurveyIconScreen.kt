/*
 * Draws a centered row of three bordered icons that overlap slightly, plus a preview wrapped in
 * CDSTheme. All three icons share the same 40.dp size, 8.dp rounded border, white background and
 * 10.dp inner padding. Only their offsets and z-order differ. The outer two are pushed 6.dp down
 * and 6.dp toward the middle, and the middle one is raised 6.dp and drawn on top, which gives a
 * staggered, stacked look.
 */
package com.valteno.department.authentication.component.general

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

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.ButtonBorderColor
import com.valteno.department.authentication.component.theme.CDSTheme

@Preview(showBackground = true)
@Composable
fun PreviewSurveyIconScreen() {
    CDSTheme { SurveyIconScreen() }
}

@Composable
fun SurveyIconScreen() {
    val shape = RoundedCornerShape(8.dp)
    val buttonBorderColor = ButtonBorderColor
    // A height of 54.dp fits the shifted icons: centered 40.dp boxes start 7.dp from the top, so
    // the raised one reaches 1.dp and the lowered ones end at 53.dp.
    Row(
        modifier = Modifier.fillMaxWidth().height(54.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // offset moves only where the icon is drawn, not its slot in the Row, so shifting 6.dp
        // right makes it overlap the middle icon by 6.dp. Padding comes after size, so the glyph
        // fills the inner 20.dp of the box.
        Icon(
            painterResource(id = R.drawable.ic_star),
            contentDescription = "Star",
            modifier = Modifier.offset(6.dp, 6.dp).size(40.dp)
                .border(BorderStroke(1.dp, buttonBorderColor), shape)
                .background(Color.White)
                .padding(10.dp)
        )

        // zIndex(1F) draws this icon above its siblings, which default to 0, so it covers the
        // overlapping edges of both neighbours.
        Icon(
            painterResource(id = R.drawable.ic_survey_shopping_trolley),
            contentDescription = "Cart",
            modifier = Modifier.zIndex(1F).offset(0.dp, (-6).dp).size(40.dp)
                .border(BorderStroke(1.dp, buttonBorderColor), shape)
                .background(Color.White)
                .padding(10.dp)
        )

        // Mirrors the first icon by shifting 6.dp left and 6.dp down, so it overlaps the middle
        // icon from the right.
        Icon(
            painterResource(id = R.drawable.ic_align_left),
            contentDescription = "Align left",
            modifier = Modifier.offset( (-6).dp, 6.dp).size(40.dp)
                .border(BorderStroke(1.dp, buttonBorderColor), shape)
                .background(Color.White)
                .padding(10.dp)
        )
    }
}
