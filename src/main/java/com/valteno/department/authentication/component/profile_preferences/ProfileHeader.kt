/*
 * Renders the profile screen's title as a full-width light gray band. A preview shows it inside
 * the app theme. ProfileHeader turns the given string resource into subtitle text inside a flat
 * Surface. The preview passes it the profile-and-preference title.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.LightGray
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING

@Preview(showBackground = true)
@Composable
/** Previews the [ProfileHeader]. */
fun PreviewProfileHeader() {
    CDSTheme {
        ProfileHeader(titleRes = R.string.profile_profile_and_preference_title)
    }
}



/**
 * The header composable of the profile screen.
 *
 * @param titleRes The screen's title resource value.
 */


@Composable
fun ProfileHeader(@StringRes titleRes: Int) {
    // Zero elevation keeps the band flat, so it casts no shadow on the content below it.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.LightGray,
        elevation = 0.dp,
    ) {
        // The padding sits on the Text and not on the Surface, so the gray color fills the whole
        // band around the title as well as behind it.
        Text(
            text = stringResource(titleRes),
            modifier =
            Modifier.padding(
                start = VERY_LARGE_PADDING,
                top = 40.dp,
                end = VERY_LARGE_PADDING,
                bottom = LARGE_PADDING,
            ),
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
