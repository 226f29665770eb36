/*
 * Draws one numbered benefit line: a small circular badge holding the number, a fixed gap, then
 * the benefit's name. Both texts take the caption font size and their colors from
 * MaterialTheme.colors, so the caller picks only the badge fill and the text colors stay tied to
 * the theme.
 */
package com.valteno.department.authentication.component.general

import android.content.res.Configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.BenefitNumberColor as benefitNumberColor
import com.valteno.department.authentication.component.theme.BenefitTextColor as benefitTextColor

@Composable
fun Benefit(
    benefitNumber: String,
    benefitName: String,
    backgroundColor:Color
) {
    // Full width with vertical centering keeps the badge and the name on one shared midline, even
    // when the name's line height differs from the 22dp badge.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

        // clip comes before background so the fill is drawn inside the circle; if background came
        // first, a square fill would show around the clipped content.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(22.dp)
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = benefitNumber,
                color = MaterialTheme.colors.benefitNumberColor,
                fontSize = MaterialTheme.typography.caption.fontSize
            )
        }

        // Fixed 16dp gap between the badge and the name.
        Spacer(modifier = Modifier.width(16.dp))

        Text(
            text = benefitName,
            color = MaterialTheme.colors.benefitTextColor,
            fontSize = MaterialTheme.typography.caption.fontSize
        )

    }
}

/**
 * Shows the preview in light mode against a fixed dark backdrop color.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    backgroundColor = 0xFF262338
)
@Composable
fun PreviewBenefit() {
    CDSTheme {
    }
}
