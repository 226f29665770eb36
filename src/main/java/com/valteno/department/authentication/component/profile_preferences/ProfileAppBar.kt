package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.BackButton
import com.valteno.department.authentication.component.base.CDSToolbar
import com.valteno.department.authentication.component.theme.CDSTheme

@Preview(showBackground = true)
@Composable
        /** Previews the [ProfileAppBar]. */
fun PreviewProfileAppBar() {

    // Wrapping in CDSTheme makes MaterialTheme typography resolve to the app theme in the preview.
    CDSTheme {

        // A no-op lambda, so clicking back does nothing in the preview.
        ProfileAppBar(onBackButtonClicked = {})
    }
}



@Composable
/**
 * The top app bar of the profile screen.
 *
 * @param onBackButtonClicked Invoked when the user clicks on the back button.
 */
fun ProfileAppBar(onBackButtonClicked: () -> Unit) {
    // Arrangement.Start adds no gap between children, so the 12.dp spacer in start supplies the
    // space after the back button.
    CDSToolbar(
        title =  stringResource(R.string.profile_profile_and_preference_title),
        leading = {
            // Back button.
            BackButton(onClicked = onBackButtonClicked)
            // Add the spacing between the back button and the title.
            Spacer(modifier = Modifier.width(12.dp))
        },
        horizontalArrangement=Arrangement.Start,
        style = MaterialTheme.typography.h6)
}
