/*
 * Renders a centred line of body text that ends in a bright-blue "send again" phrase, and calls
 * the supplied callback only when a tap lands inside that phrase. The text is built as an
 * annotated string in which the blue segment carries a tag annotation, and the click handler looks
 * up annotations with that tag at the tapped character offset. The preview shows it inside the app
 * theme with a callback that does nothing.
 */
package com.valteno.department.authentication.component.login_email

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

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.BrightBlue as brightBlue

/**
 * The same tag is used to push the annotation and to look it up, so the two must stay equal or
 * taps never fire the callback.
 */
private const val SEND_EMAIL_AGAIN_TAG = "TAG_SEND_EMAIL_AGAIN"

@Composable
@Preview
fun PreviewSendEmailAgainClickableText() {
    CDSTheme {
        SendEmailAgainClickableText {}
    }
}

@Composable
fun SendEmailAgainClickableText(
    onSendEmailAgainClicked: () -> Unit
) {
    val sendEmailText = buildAnnotatedString {
        append(stringResource(id = R.string.email_verification_modal_receive_link))
        // Keeps the prompt and the tappable phrase apart; the space itself lies outside the
        // annotated range.
        append(" ")
        // We attach this tag annotation to the following content
        // until `pop()` is called
        pushStringAnnotation(
            tag = SEND_EMAIL_AGAIN_TAG,
            annotation = ""
        )
        withStyle(style = SpanStyle(color = brightBlue)) {
            append(stringResource(id = R.string.email_verification_modal_send_again))
        }

        // Closes the annotation, so its range covers exactly the blue phrase.
        pop()
    }

    ClickableText(
        text = sendEmailText,
        style = MaterialTheme.typography.body2.copy(textAlign = TextAlign.Center, lineHeight = 21.sp),
        onClick = { offset ->
            // Only react to clicks that land on the tagged "send again" span
            sendEmailText.getStringAnnotations(
                tag = SEND_EMAIL_AGAIN_TAG,
                start = offset,
                end = offset
            )
                .firstOrNull()
                ?.let {
                    // A tap on the prompt text finds no annotation at that offset, so the list is
                    // empty and nothing runs.
                    onSendEmailAgainClicked()
                }
        }
    )
}
