/*
 * Shows a prompt followed by a blue "send again" phrase, calling the given callback only when a
 * tap lands on that phrase. The annotation tags just the phrase's span, and the click handler
 * looks up that tag at the tapped character offset.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.brightBlue

@Composable
fun CTOSendOtpAgainClickableText(onResendOtpClicked: () -> Unit) {
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(fontSize = MaterialTheme.typography.subtitle2.fontSize)) {
            append(stringResource(id = R.string.OTP_receive))
            append(" ")
            // The annotation value is empty because the click check only tests whether the tag
            // covers the offset.
            pushStringAnnotation(tag = "TAG_SEND_OTP_AGAIN", annotation = "")
            withStyle(style = SpanStyle(color = brightBlue)) {
                append(stringResource(id = R.string.OTP_send_again))
            }
            // Popping here ends the tagged span at the blue phrase, so the prompt and space stay
            // untagged.
            pop()
        }
    }

    ClickableText(
        text = annotatedString,
        style = MaterialTheme.typography.subtitle1,
        onClick = {
            val check = annotatedString.getStringAnnotations("TAG_SEND_OTP_AGAIN", it, it)
            check.firstOrNull()?.let {
                // Taps on the prompt text find no annotation and do nothing.
                onResendOtpClicked()
            }
        }
    )
}

@Composable
@Preview
fun PreviewSendOtpAgainClickableText() {
    CTOSendOtpAgainClickableText {

    }
}
