/*
 * Renders a full-width profile panel of four stacked texts that tell the user how secure their
 * account is. ProfileSecurityBody takes one flag, isAccountSecure, and passes it to two private
 * helpers that pick the level's string resource and its color, so the label and its color always
 * change together. A preview wraps the panel in the app theme with the flag left at its default.
 */
package com.valteno.department.authentication.component.profile_preferences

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.GrassGreen
import com.valteno.department.authentication.component.theme.LightOrange
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING

@Preview(showBackground = true)
@Composable
fun PreviewProfileSecurityBody() {
    CDSTheme {
        // Previews the default state: the flag is false, so the "good" level is shown in
        // LightOrange.
        ProfileSecurityBody()
    }
}

@Composable
fun ProfileSecurityBody(isAccountSecure: Boolean = false) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(VERY_LARGE_PADDING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.profile_make_your_account_more_secure),
                style = MaterialTheme.typography.subtitle2
            )
            Text(
                text = stringResource(id = R.string.profile_your_account_security),
                modifier = Modifier.padding(top = 12.dp),
                fontSize = 22.sp,
                style = MaterialTheme.typography.body2
            )

            // The text and the color come from the same flag: true gives the "great" string in
            // GrassGreen, and false gives the "good" string in LightOrange.
            Text(
                text = stringResource(securityLevelText(isAccountSecure)),
                color = securityLevelColor(isAccountSecure),
                fontSize = 20.sp,
                style = MaterialTheme.typography.subtitle2
            )

            Text(
                text = stringResource(id = R.string.profile_commitment_message),
                modifier = Modifier.padding(top = 12.dp),
                fontSize = 22.sp,
                style = MaterialTheme.typography.body1
            )

        }
    }
}

/**
 * Returns a resource id rather than text, and the caller resolves it with stringResource inside
 * the composable.
 */
private fun securityLevelText(isAccountSecure: Boolean) =
    if (isAccountSecure) R.string.profile_security_level_great else R.string.profile_security_level_good

/**
 * Keep these branches in step with securityLevelText so each level label keeps its own color.
 */
private fun securityLevelColor(isAccountSecure: Boolean) =
    if (isAccountSecure) GrassGreen else LightOrange
