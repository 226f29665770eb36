/*
 * Builds one centred consent paragraph from four string resources, in which the terms and
 * privacy-policy phrases are tinted brightBlue and tagged with string annotations. Taps on those
 * two phrases are reported through two callbacks. ClickableText passes a tap as a character
 * offset, and onClick looks up each tag at that offset, calling the matching callback when it
 * finds one. Taps on the agree text or the "and" connector match neither tag and call nothing.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
fun CTOConditionsTextLink(
    modifier: Modifier = Modifier,
    onTermsConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit
) {
    // The builder and the click handler both use these tags, so the two must match exactly or the
    // lookups will never find an annotation.
    val tag_terms = "terms"
    val tag_policy = "policy"
    val agreeString = stringResource(id = R.string.consent_agree)
    val termsAndConditionsString = stringResource(id = R.string.consent_terms_and_conditions)
    val andString = stringResource(id = R.string.consent_and)
    val privacyPolicyString = stringResource(id = R.string.consent_privacy_policy)
    val annotatedLinkString = buildAnnotatedString {
        append(agreeString)
        append("\n")
        // The push/pop pair limits the annotation to exactly the terms characters, while withStyle
        // sets only their colour; the clickable range and the visual styling are separate spans.
        pushStringAnnotation(
            tag = tag_terms,
            annotation = ""
        )
        withStyle(
            style = SpanStyle(
                color = brightBlue
            )
        ) {
            append(termsAndConditionsString)
        }
        // Closing the annotation here keeps the " and " text outside it, so a tap on the connector
        // triggers no callback.
        pop()
        append(" $andString ")

        pushStringAnnotation(
            tag = tag_policy,
            annotation = ""
        )
        withStyle(
            style = SpanStyle(
                color = brightBlue
            )
        ) {
            append(privacyPolicyString)
        }
        pop()
    }
    // fillMaxWidth is applied first and the caller's modifier is chained after it, so caller
    // modifiers add to the full-width layout.
    ClickableText(
        text = annotatedLinkString,
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        style = MaterialTheme.typography.body2.copy(
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
        ),
        onClick = {
            annotatedLinkString
                .getStringAnnotations(
                    tag = tag_terms,
                    start = it,
                    end = it
                )
                .firstOrNull()
                ?.let {
                    // Both lookups run on every tap, but the two annotated ranges never overlap,
                    // so at most one callback fires. For example, with a 10-character agree
                    // string, offset 11 is the first terms character.
                    onTermsConditionsClicked()
                }
            annotatedLinkString
                .getStringAnnotations(
                    tag = tag_policy,
                    start = it,
                    end = it
                )
                .firstOrNull()
                ?.let {
                    onPrivacyPolicyClicked()
                }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewConditionsTextLink() {
    // Empty callbacks are enough here, because the preview only renders the text and its styling.
    CTOTheme {
        CTOConditionsTextLink(
            onTermsConditionsClicked = {

            },
            onPrivacyPolicyClicked = {

            },
        )
    }
}
