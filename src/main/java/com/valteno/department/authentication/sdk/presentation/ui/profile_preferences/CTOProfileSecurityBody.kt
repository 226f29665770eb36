/*
 * Renders a full-width profile panel that tells the user how secure their account is: a prompt, a
 * label, a level line and a closing message, stacked top to bottom. Only the level line changes
 * with the single boolean input, which two private helpers map to a string resource and a color so
 * the text and its tint always agree.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.grassGreen
import com.valteno.department.authentication.sdk.theme.lightOrange

/**
 * The flag defaults to false, so a caller that omits it gets the "good" wording in light orange.
 */
@Composable
fun CTOProfileSecurityBody(isAccountSecure: Boolean = false) {
    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(VERY_LARGE_PADDING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.profile_make_your_account_more_secure),
                style = MaterialTheme.typography.subtitle2
            )
            // The label and the closing message share a 22sp size and 12dp top gap, set explicitly
            // over their typography styles.
            Text(
                text = stringResource(R.string.profile_your_account_security),
                modifier = Modifier.padding(top = 12.dp),
                fontSize = 22.sp,
                style = MaterialTheme.typography.body2
            )
            // Both arguments come from the same flag, e.g. true gives the "great" string in grass
            // green.
            Text(
                text = stringResource(securityLevelTextRes(isAccountSecure)),
                color = securityLevelColor(isAccountSecure),
                fontSize = 20.sp,
                style = MaterialTheme.typography.subtitle2
            )
            Text(
                text = stringResource(R.string.profile_commitment_message),
                modifier = Modifier.padding(top = 12.dp),
                fontSize = 22.sp,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileSecurityBody() {
    CTOTheme {
        // Called without arguments, so the preview always shows the insecure (false) state.
        CTOProfileSecurityBody()
    }
}

/**
 * Returns a resource id rather than text, because the string is resolved later by stringResource
 * inside the composable.
 */
private fun securityLevelTextRes(isSecure: Boolean): Int =
    if (isSecure) R.string.profile_security_level_great else R.string.profile_security_level_good

private fun securityLevelColor(isSecure: Boolean): Color =
    if (isSecure) grassGreen else lightOrange
