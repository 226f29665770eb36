/*
 * Draws one numbered benefit row: a small filled circle with the number centred in it, then the
 * benefit text after a fixed gap, both in caption style. The caller picks only the circle's fill
 * colour. Both text colours come from theme extensions on MaterialTheme.colors, which is why the
 * preview wraps its rows in CTOTheme. The preview stacks three rows separated by 16 dp spacers.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.benefitNumberColor
import com.valteno.department.authentication.sdk.theme.benefitTextColor

/**
 * The number is taken as a String and placed as-is inside the badge, which stays a fixed 22 dp
 * whatever the label's length.
 */
@Composable
fun CTOBenefit(
    benefitNumber: String,
    benefitName: String,
    backgroundColor: Color,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before background, so the fill is painted only inside the circle; with the
        // order reversed the background would draw as a square.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(22.dp)
                .background(backgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = benefitNumber,
                color = MaterialTheme.colors.benefitNumberColor,
                style = MaterialTheme.typography.caption
            )
        }
        // The gap is fixed at 16 dp, and the name text takes the rest of the row's width after it.
        Spacer(Modifier.width(16.dp))
        Text(
            text = benefitName,
            color = MaterialTheme.colors.benefitTextColor,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Shows the rows on a dark preview background with night mode off, so the theme's light colours
 * are the ones applied.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFF262338,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun PreviewBenefit() {
    CTOTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp)
        ) {
            // The three rows differ only in badge fill, showing that backgroundColor changes the
            // circle and nothing else.
            CTOBenefit(
                benefitNumber = "1",
                benefitName = "Share common metadata and settings between platforms.",
                backgroundColor = Color.White
            )
            Spacer(modifier = Modifier.height(16.dp))
            CTOBenefit(
                benefitNumber = "2",
                benefitName = "Share common metadata and settings between platforms.",
                backgroundColor = Color.Cyan
            )
            Spacer(modifier = Modifier.height(16.dp))
            CTOBenefit(
                benefitNumber = "3",
                benefitName = "Share common metadata and settings between platforms.",
                backgroundColor = Color.Red
            )
        }
    }
}
