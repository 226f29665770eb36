/*
 * Draws a full-width panel on a themed white background that lists four numbered account-creation
 * benefits under a medium-weight title. Each row is a Benefit call given a number label, its text
 * and the theme's number-background color, and fixed spacers separate the rows. AccountBenefits
 * takes no parameters or state, so its content changes only by editing this code, and
 * PreviewAccountBenefits renders it for design-time preview.
 */
package com.valteno.department.authentication.component.general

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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.BenefitBackgroundNumberColor as benefitBackgroundNumberColor
import com.valteno.department.authentication.component.theme.TextBlack as textBlack
import com.valteno.department.authentication.component.theme.WhiteBackgroundColor as whiteBackgroundColor

@Composable
fun AccountBenefits() {
    // Background comes before padding in the modifier chain, so the color also fills the 24dp side
    // padding and the 16dp top and bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.whiteBackgroundColor)
            .padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title color is the fixed textBlack value, not read from MaterialTheme.colors, so it
        // does not follow the theme; only its size comes from subtitle2.
        Text(
            text = "Create account benefits",
            color = textBlack,
            fontSize = MaterialTheme.typography.subtitle2.fontSize,
            fontFamily = FontFamily(
                Font(R.font.gotham_medium, FontWeight.Medium)
            )
        )

        // The gap is 26dp after the title and 18dp between rows, so the three gaps between rows
        // add up to 54dp.
        Spacer(modifier = Modifier.height(26.dp))

        Benefit("1", "Make The 1 Earned points Redeemable", MaterialTheme.colors.benefitBackgroundNumberColor)
        Spacer(modifier = Modifier.height(18.dp))

        Benefit("2", "Order history accessible on all devices", MaterialTheme.colors.benefitBackgroundNumberColor)
        Spacer(modifier = Modifier.height(18.dp))

        Benefit("3", "Wishlist/Favorites available on all devices", MaterialTheme.colors.benefitBackgroundNumberColor)
        Spacer(modifier = Modifier.height(18.dp))

        Benefit(
            "4",
            "Personal data prefilled (Name, Mobile, Email, and Address/Fav. Store) on account creation",
            MaterialTheme.colors.benefitBackgroundNumberColor
        )
        // After the last row, an 8dp full-width strip takes the place of the 18dp gap and is
        // painted with the same background color.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(MaterialTheme.colors.whiteBackgroundColor)
        )
    }
}

/**
 * Preview only: uses the light UI mode with the system UI shown, and draws the panel inside
 * CDSTheme.
 */
@Preview(
    backgroundColor = 0xFF262338,
    showSystemUi = true,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun PreviewAccountBenefits() {
    CDSTheme {
        AccountBenefits()
    }
}
