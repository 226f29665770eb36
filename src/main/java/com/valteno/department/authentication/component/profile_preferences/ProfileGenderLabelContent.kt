/*
 * Holds a composable lambda that renders the gender label from the profile_gender string resource.
 * The text is styled with the body1 typography of the current MaterialTheme.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valteno.department.authentication.R

internal object ProfileGenderLabelContent {
    val instance: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.profile_gender),
            style = MaterialTheme.typography.body1,
        )
    }
}
