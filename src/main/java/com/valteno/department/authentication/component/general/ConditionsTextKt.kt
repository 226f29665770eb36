/*
 * Shows a centered consent paragraph: the consent sentence, a line break, then two blue link
 * phrases joined by "and". Each link phrase is wrapped in a string annotation whose tag names it.
 * ClickableText reports the tapped character offset to handleTextClick, which finds the annotation
 * at that offset and calls the matching callback. The tags pushed in the builder and the tags
 * queried in handleTextClick must stay identical, or taps on that link do nothing.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.BrightBlue
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.TextBlack
import com.valteno.department.authentication.component.theme.superStore

@Composable
fun ConditionsTextLink(
    modifier: Modifier = Modifier,
    onTermsConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit
) {
    // All four segments use the same size, weight and font family, so only the colour tells plain
    // text from links.
    val annotatedString = buildAnnotatedString {

        withStyle(
            style = SpanStyle(color = TextBlack, fontSize = 20.sp, fontWeight = FontWeight.Normal, fontFamily = superStore)
        ) {
            append(stringResource(id = R.string.consent_agree))
        }

        append("\n")

        // Only the tag is read later, so the payload is empty; the annotation covers everything
        // appended until the matching pop().
        pushStringAnnotation(tag = "terms", annotation = "")

        withStyle(
            style = SpanStyle(
                color = BrightBlue,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = superStore
            )
        ) {
            append(stringResource(id = R.string.consent_terms_and_conditions))
        }

        // Closing the "terms" range here keeps the " and " connector from triggering the terms
        // callback.
        pop()

        withStyle(
            style = SpanStyle(color = TextBlack, fontSize = 20.sp, fontWeight = FontWeight.Normal, fontFamily = superStore)
        ) {
            // The spaces are added in code around the resource text, so the connector is padded
            // whatever the translation contains.
            append(" " + stringResource(id = R.string.consent_and) + " ")
        }

        pushStringAnnotation(tag = "policy", annotation = "")

        withStyle(
            style = SpanStyle(
                color = BrightBlue,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = superStore
            )
        ) {
            append(stringResource(id = R.string.consent_privacy_policy))
        }

        pop()
    }

    // fillMaxWidth comes first and the caller's modifier is chained after it. The body2 base style
    // sets centering and line height, while the span styles override size and font.
    ClickableText(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        style = MaterialTheme.typography.body2.copy(textAlign = TextAlign.Center, lineHeight = 21.sp),
        onClick = { offset ->
            annotatedString.handleTextClick(onTermsConditionsClicked, onPrivacyPolicyClicked, offset)
        }
    )
}

/**
 * The query uses start == end, so it matches annotations whose range covers the tapped offset. The
 * two ranges do not overlap, so one tap fires at most one callback. A tap on the consent sentence
 * or on " and " fires neither.
 */
private fun AnnotatedString.handleTextClick(
    onTermsConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit, offset: Int
) {
    if (getStringAnnotations(
            tag = "terms",
            start = offset,
            end = offset
        ).firstOrNull() != null
    )
        onTermsConditionsClicked()
    if (getStringAnnotations(
            tag = "policy",
            start = offset,
            end = offset
        ).firstOrNull() != null
    )
        onPrivacyPolicyClicked()
}

/**
 * The no-op callbacks let the layout render in the IDE preview without navigation.
 */
@Preview(showBackground = true)
@Composable
fun PreviewConditionsTextLink() {
    CDSTheme {
        ConditionsTextLink(
            onTermsConditionsClicked = {},
            onPrivacyPolicyClicked = {}
        )
    }
}
