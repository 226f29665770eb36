/*
 * Shows a heading followed by four numbered account-creation benefits, laid out in one full-width
 * column on the theme's whiteBackgroundColor. Each row goes to CTOBenefit with a label, its text
 * and the theme's benefitBackgroundNumberColor. The gaps are fixed sizes, with a larger gap under
 * the heading than between rows. A preview renders the list inside CTOTheme.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.benefitBackgroundNumberColor
import com.valteno.department.authentication.sdk.theme.whiteBackgroundColor
import com.valteno.department.authentication.sdk.theme.textBlack

@Composable
fun CTOAccountBenefits() {
    // The background is set before the padding, so the padded margin is coloured as well. The
    // content width is the parent width minus 48dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.whiteBackgroundColor)
            .padding(
                start = 24.dp,
                end = 24.dp,
                top = 16.dp,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Create account benefits",
            color = textBlack,
            style = MaterialTheme.typography.subtitle2,
        )

        // A 26dp gap after the heading, against 18dp between rows, keeps the heading apart from
        // the list.
        Spacer(modifier = Modifier.height(26.dp))

        // Numbers are hard-coded strings, so adding or reordering a benefit means renumbering the
        // rows after it by hand.
        CTOBenefit(
            "1",
            "Make The 1 Earned points Redeemable",
            MaterialTheme.colors.benefitBackgroundNumberColor
        )

        Spacer(modifier = Modifier.height(18.dp))

        CTOBenefit(
            "2",
            "Order history accessible on all devices",
            MaterialTheme.colors.benefitBackgroundNumberColor
        )

        Spacer(modifier = Modifier.height(18.dp))
        CTOBenefit(
            "3",
            "Wishlist/Favorites available on all devices",
            MaterialTheme.colors.benefitBackgroundNumberColor
        )
        Spacer(modifier = Modifier.height(18.dp))
        CTOBenefit(
            "4",
            "Personal data prefilled (Name, Mobile, Email, and Address/Fav. Store) on account creation",
            MaterialTheme.colors.benefitBackgroundNumberColor
        )

        // This strip sits inside the column's 16dp bottom padding, so the last row ends 8 + 16 =
        // 24dp above the column's edge.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(MaterialTheme.colors.whiteBackgroundColor)
        )
    }
}

/**
 * Light mode with full system UI. The backgroundColor is drawn only because showBackground is
 * true.
 */
@Preview(
    backgroundColor = 0xFF262338,
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun PreviewAccountBenefits() {
    CTOTheme {
        CTOAccountBenefits()
    }
}
