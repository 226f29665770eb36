/*
 * Renders one line of text made of a prompt and a blue "send again" phrase, and calls
 * onResendOtpClicked only when a tap falls inside that phrase. The text carries a string
 * annotation over the phrase, and the click handler looks that annotation up at the tapped
 * character offset.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.BrightBlue

@Preview
@Composable
fun PreviewSendOtpAgainClickableText() {
    SendOtpAgainClickableText(onResendOtpClicked = { })
}

@Composable
fun SendOtpAgainClickableText(
    onResendOtpClicked: () -> Unit
) {
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.gotham_book,
                        weight = FontWeight.Normal,
                    )
                ),
                letterSpacing = 0.25.sp
            )
        ) {
            append(stringResource(id = R.string.OTP_receive))
            // The space sits outside the annotation, so tapping it or the prompt does nothing.
            append(" ")
            // The annotation value is empty; only the tag is checked on click, and it must match
            // the tag used in the handler below.
            pushStringAnnotation(tag = "TAG_SEND_OTP_AGAIN", annotation = "")
            withStyle(style = SpanStyle(color = BrightBlue)) {
                append(stringResource(id = R.string.OTP_send_again))
            }
            // Ends the annotation so it spans just the phrase.
            pop()
        }
    }
    ClickableText(
        text = annotatedText,
        onClick = { offset ->
            // Only react when the tap lands on the annotated "send again" span
            annotatedText.getStringAnnotations(
                tag = "TAG_SEND_OTP_AGAIN",
                start = offset,
                end = offset
            )
                .firstOrNull()?.let {
                    onResendOtpClicked()
                }
        }
    )
}
