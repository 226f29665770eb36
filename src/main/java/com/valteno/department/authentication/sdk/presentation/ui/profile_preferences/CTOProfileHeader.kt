/*
 * Draws a full-width profile section header: a background band in the theme's lightGray color
 * holding one padded subtitle whose text is looked up from a string resource, plus a themed
 * preview of it.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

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
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.TEXT_MEDIUM
import com.valteno.department.authentication.sdk.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.lightGray

/**
 * Takes a string resource id instead of text, so stringResource resolves the label in the current
 * locale during composition.
 */
@Composable
fun CTOProfileHeader(
    @StringRes title: Int
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.lightGray
    ) {
        // The top inset is a fixed 40.dp rather than a theme constant. The subtitle2 style is
        // kept, with only its font size replaced by TEXT_MEDIUM.
        Text(
            modifier = Modifier.padding(
                start = VERY_LARGE_PADDING,
                top = 40.dp,
                end = VERY_LARGE_PADDING,
                bottom = LARGE_PADDING
            ),
            text = stringResource(id = title),
            style = MaterialTheme.typography.subtitle2.copy(
                fontSize = TEXT_MEDIUM
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileHeader() {
    // CTOTheme supplies the MaterialTheme colors and typography that the header reads.
    CTOTheme {
        CTOProfileHeader(R.string.profile_title)
    }
}
