/*
 * Draws the screen shown when email verification times out. A gray outer column holds an alert
 * banner, then a white section with a red failure heading, a message that ends with the given
 * email in bold, and a tappable retry line. The composable keeps no state of its own: the caller
 * supplies the email and the retry action, so any resend or navigation logic lives with the
 * caller. Wording comes from string resources and colors from the SDK theme, so those are changed
 * there rather than here.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_email

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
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

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.backgroundAlert
import com.valteno.department.authentication.sdk.theme.brightBlue
import com.valteno.department.authentication.sdk.theme.lightGray
import com.valteno.department.authentication.sdk.theme.red
import com.valteno.department.authentication.sdk.theme.textAlert
import com.valteno.department.authentication.sdk.theme.textBlack

/**
 * The email is appended as plain text after the check-email message, so an empty string just
 * leaves the bold line blank. onTryAgainClicked is invoked once per tap of the retry text.
 */
@Composable
internal fun CTOVerifyTimeOut(
    email: String,
    onTryAgainClicked: () -> Unit
) {

    // The lightGray background shows behind the banner section and below the white section, where
    // the trailing 40 dp spacer leaves a gray strip.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(lightGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp,
                    vertical = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Modifier order matters here. Clip comes before background so the alert fill gets the
            // 4 dp rounded corners, and padding comes last so the 16 dp inset falls inside the
            // colored area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp))
                    .background(backgroundAlert)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services skip the icon and read
                // only the message text beside it.
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    tint = textAlert
                )

                Spacer(modifier = Modifier.width(16.dp))

                Text(
                    text = stringResource(R.string.email_verification_modal_verify_timeout_message),
                    color = textAlert,
                    style = MaterialTheme.typography.caption
                )
            }

            // The divider sits inside the padded column, so it is inset 24 dp on each side and
            // lies 16 dp above that section's bottom edge.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = textAlert
            )
        }

        // This column has only horizontal padding, so the gaps between the three texts come from
        // each text's own padding. For example, 16 dp below the heading plus 8 dp above the
        // message gives a 24 dp gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(
                    horizontal = 24.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = stringResource(R.string.email_verification_modal_fail),
                modifier = Modifier
                    .padding(
                        vertical = 16.dp
                    ),
                style = MaterialTheme.typography.body2.copy(
                    color = red,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold

                )
            )

            Text(
                buildAnnotatedString {
                    append(stringResource(R.string.email_verification_modal_check_email))
                    append("\n")
                    // Only the email span gets textBlack and bold, while the message before it
                    // keeps body2's color. The explicit newline puts the email on its own centered
                    // line.
                    withStyle(
                        style = SpanStyle(
                            color = textBlack,
                            fontWeight = FontWeight.Bold,
                        )
                    ) {
                        append(email)
                    }
                },
                modifier = Modifier
                    .padding(
                        vertical = 8.dp
                    ),
                style = MaterialTheme.typography.body2.copy(
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
            )

            // ClickableText passes the tapped character offset to onClick, and that offset is
            // ignored here. A tap anywhere on the text triggers the retry callback.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.email_verification_modal_try)),
                modifier = Modifier
                    .padding(
                        vertical = 16.dp
                    ),
                style = MaterialTheme.typography.body2.copy(
                    color = brightBlue
                ),
                onClick = { onTryAgainClicked.invoke() }
            )

        }

        Spacer(
            modifier = Modifier
                .height(40.dp)
        )
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewVerifyTimeOut() {
    CTOTheme {
    }
}
