/*
 * Builds a login choice sheet with Jetpack Compose. It shows a masked email address and a masked
 * mobile number, each on its own button, under a titled header with a back button. The screen
 * holds no state of its own: it renders the two strings it is given and reports taps through the
 * three callbacks. Each button shows the masked text but hands its callback the full, unmasked
 * value. A preview at the end renders the sheet with sample data inside CTOTheme.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOBackButton
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButton
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.MEDIUM_HEIGHT
import com.valteno.department.authentication.sdk.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.VVERY_LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.buttonBlack
import com.valteno.department.authentication.sdk.theme.darkBlue
import com.valteno.department.authentication.sdk.theme.lightGray
import com.valteno.department.authentication.sdk.utils.replaceEmailWithDots
import com.valteno.department.authentication.sdk.utils.replaceTextWithDots
import com.valteno.department.authentication.sdk.utils.toDisplayPhoneNumber

/**
 * Stateless: the caller owns the email and number and decides what each tap leads to, so the same
 * values must be passed again on every recomposition.
 */
@Composable
internal fun CTOAccountLoginSelection(
    email: String,
    mobileNumber: String,
    onEmailClicked: (String) -> Unit,
    onMobileNumberClicked: (String) -> Unit,
    onButtonBackClicked: () -> Unit
) {
    // The clip comes before the background so the white fill is drawn inside the rounded top
    // corners; swapping the two would paint square corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back button takes its natural width, and the title's weight(1f) gives the title
            // all the row width that is left.
            CTOBackButton(onButtonBackClicked)
            Text(
                text = stringResource(R.string.select_the1_title),
                modifier = Modifier
                    .padding(start = 0.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
                    .weight(1f),
                style = MaterialTheme.typography.h6.copy(
                    color = buttonBlack,
                    textAlign = TextAlign.Center,
                    letterSpacing = 0.75.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        // A full-width 16dp light gray band separates the header from the choices; a matching band
        // closes the sheet at the bottom.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(MaterialTheme.colors.lightGray)
        )
        Text(
            text = stringResource(R.string.Select_The1_request),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 45.dp, top = 24.dp, end = 45.dp),
            style = MaterialTheme.typography.subtitle1.copy(
                textAlign = TextAlign.Center,
            ),
            color = darkBlue,
            fontSize = 24.sp,
        )

        Spacer(modifier = Modifier.height(VERY_LARGE_PADDING))

        Text(
            text = stringResource(R.string.Select_The1_email),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.subtitle2.copy(
                textAlign = TextAlign.Center
            ),
            color = darkBlue
        )

        Spacer(modifier = Modifier.height(MEDIUM_HEIGHT))

        // onClick sends the original email string, not the dotted text on the button.
        CTOButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            onClick = { onEmailClicked(email) }
        ) {
            // Only this label is masked, so changing replaceEmailWithDots changes what users see
            // but not what onEmailClicked receives.
            Text(
                text = email.replaceEmailWithDots(),
                color = Color.White,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }

        Spacer(modifier = Modifier.height(VERY_LARGE_PADDING))

        Text(
            text = stringResource(R.string.Select_The1_phone),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.subtitle2.copy(
                textAlign = TextAlign.Center
            ),
            color = darkBlue
        )

        Spacer(modifier = Modifier.height(MEDIUM_HEIGHT))

        // As with email, the callback gets the full mobileNumber and only the label is masked.
        CTOButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            onClick = { onMobileNumberClicked(mobileNumber) }
        ) {
            Text(
                // Hide all but the last five characters of the number
                text = replaceTextWithDots(mobileNumber, 0, mobileNumber.length - 5).toDisplayPhoneNumber,
                color = Color.White,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                ),
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.height(VVERY_LARGE_PADDING))

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(MaterialTheme.colors.lightGray)
        )
    }
}

/**
 * Supplies sample values and empty callbacks so the layout can be viewed in the IDE preview
 * without any login flow.
 */
@Composable
@Preview(showBackground = true)
fun PreviewAccountLoginSelection() {
    // Wraps the sheet in the module's theme so the preview renders under CTOTheme, as the screen
    // does in the app.
    CTOTheme {
       CTOAccountLoginSelection(email = "user@mail.example", mobileNumber = "+15550000000000", onEmailClicked = {}, onMobileNumberClicked = {}, onButtonBackClicked = {})
   }
}
