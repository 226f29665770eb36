/*
 * Shows a panel, with rounded top corners, where the user picks whether to continue with their
 * email address or their mobile number. AccountLoginSelection has no state of its own. It shows
 * masked forms of both values, but each button hands the full, unmasked value to its callback
 * through a small private helper. The back button in the header calls onButtonBackClicked
 * directly. Gray bands set off the header above and close the panel below.
 */
package com.valteno.department.authentication.component.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.BackButton
import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.theme.ButtonBlack
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.DarkBlue
import com.valteno.department.authentication.component.theme.LightGray
import com.valteno.department.authentication.component.theme.MEDIUM_HEIGHT
import com.valteno.department.authentication.component.theme.TEXT_MEDIUM
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.component.theme.VVERY_LARGE_PADDING
import com.valteno.department.authentication.component.utils.getToDisplayPhoneNumber
import com.valteno.department.authentication.component.utils.replaceEmailWithDots
import com.valteno.department.authentication.component.utils.replaceTextWithDots

/**
 * Both callbacks receive the raw email or mobileNumber exactly as passed in, never the dotted text
 * shown on the buttons. The screen reads no other input and keeps no state, so each recomposition
 * uses the current parameters.
 */
@Composable
fun AccountLoginSelection(
    email: String,
    mobileNumber: String,
    onEmailClicked: (String) -> Unit,
    onMobileNumberClicked: (String) -> Unit,
    onButtonBackClicked: () -> Unit
) {
    // Clip comes before background in the modifier chain, so the white fill is cut to the 16dp
    // rounded top corners while the bottom corners stay square.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header row is inset by 24dp on each side. Its title takes all the width that
        // BackButton leaves over.
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BackButton(onButtonBackClicked)
            // weight(1f) stretches the title across the rest of the row, so TextAlign.Center
            // centers it within that leftover width and not across the whole panel. The extra 24dp
            // end padding narrows that centering area further on the right.
            Text(
                text = stringResource(id = R.string.select_the1_title),
                modifier = Modifier
                    .padding(start = 0.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
                    .weight(1f),
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(R.font.gotham_medium, FontWeight.Medium)),
                fontSize = 18.sp,
                letterSpacing = 0.75.sp,
                color = ButtonBlack
            )
        }
        // This 16dp full-width band uses the theme's LightGray and separates the header from the
        // selection content.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(color = MaterialTheme.colors.LightGray)
        )
        Text(
            text = stringResource(id = R.string.Select_The1_request),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 45.dp,
                    top = 24.dp,
                    end = 45.dp
                ),
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(R.font.gotham_medium, FontWeight.Medium)),
            fontSize = TEXT_MEDIUM,
            letterSpacing = 0.25.sp,
            color = DarkBlue,
            lineHeight = 24.sp
        )
        // Vertical gaps come from shared theme constants, so the spacing between the prompt, the
        // labels and the buttons follows the theme.
        Spacer(modifier = Modifier.height(VERY_LARGE_PADDING))
        Text(
            text = stringResource(id = R.string.Select_The1_email),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(R.font.gotham_book, FontWeight.Normal)),
            fontSize = 14.sp,
            color = DarkBlue
        )
        Spacer(modifier = Modifier.height(MEDIUM_HEIGHT))
        // The onClick lambda captures email from the current composition and passes it unchanged
        // through invokeEmailClicked.
        CDSButton(
            modifier = Modifier
                .padding(
                    horizontal = 24.dp
                ),
            onClick = { invokeEmailClicked(onEmailClicked, email) }
        ) {
            // Only the label is masked by replaceEmailWithDots; the value sent to the callback
            // keeps its original form.
            Text(
                text = email.replaceEmailWithDots(),
                textAlign = TextAlign.Center,
                color = Color.White
            )
        }
        Spacer(modifier = Modifier.height(VERY_LARGE_PADDING))
        Text(
            text = stringResource(id = R.string.Select_The1_phone),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(R.font.gotham_book, FontWeight.Normal)),
            fontSize = 14.sp,
            color = DarkBlue
        )
        Spacer(modifier = Modifier.height(MEDIUM_HEIGHT))
        // The end index for masking is mobileNumber.length - 5. A 10-character number therefore
        // gives start 0 and end 5. The masked result is then formatted by getToDisplayPhoneNumber
        // and held to one line, while the click still sends the unformatted mobileNumber.
        CDSButton(
            modifier = Modifier
                .padding(
                    horizontal = 24.dp
                ),
            onClick = { invokeMobileNumberClicked(onMobileNumberClicked, mobileNumber) }
        ) {
            // Masks all but the last five digits of the number
            Text(
                text = replaceTextWithDots(
                    text = mobileNumber,
                    start = 0,
                    end = mobileNumber
                        .length - 5
                ).getToDisplayPhoneNumber(),
                maxLines = 1,
                textAlign = TextAlign.Center,
                color = Color.White
            )
        }
        // A large gap then a second 16dp LightGray band close off the bottom of the panel,
        // matching the band under the header.
        Spacer(modifier = Modifier.height(VVERY_LARGE_PADDING))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(color = MaterialTheme.colors.LightGray)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewAccountLoginSelection() {
    CDSTheme {

    }
}

/**
 * Forwards the email to the caller's callback unchanged. The button's lambda stays a one-line
 * call.
 */
private fun invokeEmailClicked(onEmailClicked: (String) -> Unit, email: String) {
    onEmailClicked(email)
}

/**
 * Passes mobileNumber to the callback exactly as received, with no masking or display formatting,
 * so the receiver gets the value given to AccountLoginSelection.
 */
private fun invokeMobileNumberClicked(
    onMobileNumberClicked: (String) -> Unit,
    mobileNumber: String
) {
    onMobileNumberClicked(mobileNumber)
}
