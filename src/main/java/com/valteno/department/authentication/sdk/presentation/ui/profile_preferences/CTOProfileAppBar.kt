/*
 * Builds the top bar of the profile and preferences screen on the shared toolbar, with a localized
 * h6 title and a leading back button whose tap goes to the caller's callback; a themed preview
 * renders it.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOBackButton
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOToolbar
import com.valteno.department.authentication.sdk.theme.CTOTheme

@Composable
internal fun CTOProfileAppBar(
    onBackButtonClicked: () -> Unit
) {

    // The leading slot holds the back button and then a 12dp spacer, which sets the gap before the
    // title; Arrangement.Start is passed to the toolbar as its horizontal arrangement.
    CTOToolbar(
        title = stringResource(R.string.profile_profile_and_preference_title), leadingIcon = {

            CTOBackButton(onBackButtonClicked)
            Spacer(modifier = Modifier.width(12.dp))
        }, horizontalArrangement = Arrangement.Start, textStyle = MaterialTheme.typography.h6
    )

}

@Preview(showBackground = true)
@Composable
fun PreviewProfileAppBar() {
    CTOTheme {
        // The trailing lambda is the onBackButtonClicked argument, here a no-op.
        CTOProfileAppBar {}
    }
}
