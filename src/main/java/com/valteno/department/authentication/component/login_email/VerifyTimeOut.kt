/*
 * Shows the screen for an email verification that timed out. A gray column holds an alert banner
 * whose message depends on how many retries are left. Below it, a white panel shows a red failure
 * title, a check-your-email message with the address in bold, and a try-again link. The composable
 * keeps no state of its own: the caller supplies the email, the retry count and the action to run
 * when the link is tapped.
 */
package com.valteno.department.authentication.component.login_email

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.model.AnnouncementBoxType
import com.valteno.department.authentication.component.general.AnnouncementBox
import com.valteno.department.authentication.component.theme.BrightBlue
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.LightGray
import com.valteno.department.authentication.component.theme.Red
import com.valteno.department.authentication.component.theme.TextBlack

/**
 * The preview passes zero retries, so it renders the maximum-retry banner rather than the timeout
 * banner.
 */
@Preview(showBackground = true)
@Composable
fun PreviewVerifyTimeOut() {
    // The theme wrapper lets MaterialTheme.typography and the theme colors resolve in the preview
    // as they would in the app.
    CDSTheme {
        VerifyTimeOut("user@mail.example",{},0)
    }
}

/**
 * The retry count only chooses the banner text. The try-again link is rendered and calls
 * onTryAgainClicked whatever the count is, and ClickableText ignores the tapped character offset,
 * so a tap anywhere on the link fires the callback.
 */
@Composable
fun VerifyTimeOut(
    email: String,
    onTryAgainClicked: () -> Unit,
    retriesLeft: Int
) {
    // The LightGray background shows around the banner and under the bottom spacer, while the
    // inner column paints its own area white.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LightGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any positive count selects the timeout message, and zero or a negative count selects the
        // maximum-retry message. For example, 1 gives the timeout text, while 0 or -1 give the
        // maximum-retry text. Both branches use the same ALERT type and padding.
        if (retriesLeft > 0) {
            // Announcement box
            AnnouncementBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                type = AnnouncementBoxType.ALERT,
                message = stringResource(R.string.email_verification_modal_verify_timeout_message)
            )
        } else {
            // Announcement box
            AnnouncementBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                type = AnnouncementBoxType.ALERT,
                message = stringResource(R.string.email_verification_modal_verify_maximum_retry)
            )
        }
        // Container
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Text(
                text = stringResource(R.string.email_verification_modal_fail),
                modifier = Modifier.padding(vertical = 16.dp),
                style = MaterialTheme.typography.body2.copy(
                    color = Red,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )

            // Info
            val checkEmail = buildAnnotatedString {
                append(stringResource(R.string.email_verification_modal_check_email))
                // The line break puts the email address on its own line under the check-email
                // text.
                append("\n")
                // Only the email span is overridden to bold TextBlack. The preceding text takes
                // its color and weight from the body2 style given to the Text below.
                withStyle(
                    style = SpanStyle(
                        color = TextBlack,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(email)
                }
            }
            // The centered alignment and 24sp line height apply to both lines of the annotated
            // string.
            Text(
                text = checkEmail,
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.body2.copy(
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )

            // Try again
            ClickableText(
                modifier = Modifier.padding(vertical = 16.dp),
                text = AnnotatedString(stringResource(R.string.email_verification_modal_try)),
                style = MaterialTheme.typography.body2.copy(color = BrightBlue),
                onClick = {
                    onTryAgainClicked()
                }
            )
        }

        // The 40dp spacer sits inside the outer gray column, leaving a gray strip below the white
        // panel.
        Spacer(modifier = Modifier.height(40.dp))
    }
}
