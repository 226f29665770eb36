/*
 * Renders a centered line of text in which only the trailing "send again" phrase, shown in bright
 * blue and tagged with a string annotation, calls the supplied callback when tapped. A preview
 * shows it inside the app theme with a no-op callback.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_email

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.brightBlue

@Composable
fun CTOSendEmailAgainClickableText(
    onSendEmailAgainClicked: () -> Unit
) {
    val clickableText = buildAnnotatedString {
        append(stringResource(id = R.string.email_verification_modal_receive_link))
        append(" ")
        // The annotation covers only the text appended between this push and pop(), so taps on the
        // leading prompt or the space find no tag and do nothing.
        pushStringAnnotation(tag = "TAG_SEND_EMAIL_AGAIN", "")
        withStyle(style = SpanStyle(color = brightBlue)) {
            append(stringResource(id = R.string.email_verification_modal_send_again))
        }
        pop()
    }

    // The click lambda receives the tapped character offset; querying annotations with start equal
    // to end returns the tag only when that offset lies inside the send-again span.
    ClickableText(
        text = clickableText,
        style = MaterialTheme.typography.body2.copy(
            textAlign = TextAlign.Center,
            lineHeight = 21.sp
        )
    ) { offset ->
        clickableText.getStringAnnotations(
            tag = "TAG_SEND_EMAIL_AGAIN",
            start = offset,
            end = offset,
        )
            .firstOrNull()?.let { onSendEmailAgainClicked() }
    }
}

@Preview
@Composable
fun PreviewSendEmailAgainClickableText() {
    CTOTheme {
        CTOSendEmailAgainClickableText { }
    }
}
