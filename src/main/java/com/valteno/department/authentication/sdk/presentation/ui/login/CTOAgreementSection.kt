/*
 * Renders a full-width, light-gray, 24dp-padded panel that shows the terms and privacy links and,
 * if asked, a small centered notice read from a string resource. The click callbacks are passed
 * unchanged to CTOConditionsTextLink, and the preview shows the section with its defaults inside
 * CTOTheme.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.general.CTOConditionsTextLink
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.lightGray

/**
 * Every parameter has a default, so a bare call gets no-op link handlers, the
 * communication-preference string and a visible notice.
 */
@Composable
fun CTOAgreementSection(
    @StringRes textResId: Int = R.string.login_modal_inform_communication_preference,
    onTermsConditionsClicked: () -> Unit = {},
    onPrivacyPolicyClicked: () -> Unit = {},
    shouldShowMarkingText: Boolean = true
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.lightGray)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CTOConditionsTextLink(
            onTermsConditionsClicked = onTermsConditionsClicked,
            onPrivacyPolicyClicked = onPrivacyPolicyClicked
        )
        // With the notice shown, this spacer and the next one add 32dp between the links and the
        // text. With it hidden, only these 16dp stay below the links, above the column's own
        // padding.
        Spacer(modifier = Modifier.height(16.dp))
        if (shouldShowMarkingText) {
            Spacer(modifier = Modifier.height(16.dp))
            // The 24dp side padding adds to the column's 24dp, so the text sits 48dp from each
            // edge. Center alignment overrides the column's Start alignment for the text's lines.
            Text(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp),
                text = stringResource(id = textResId),
                style = MaterialTheme.typography.body2.copy(
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewAgreementSection() {
    // CTOTheme wraps the section so MaterialTheme colors and typography resolve inside the
    // preview.
    CTOTheme {
        CTOAgreementSection()
    }
}
