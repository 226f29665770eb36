/*
 * Draws the header lines of the logged-in devices list, each as full-width black extra-small text
 * on white: the title and subtitle read string resources and share one private helper, while
 * section headers take their text from the caller and use less vertical padding.
 */
package com.valteno.department.authentication.component.logged_in_devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_SMALL

/** The screen's title, on its white band. */
@Composable
internal fun LazyItemScope.LoggedInDeviceTitle() = HeaderText(stringResource(R.string.logged_in_device_title), FontWeight.Medium)

/** The description under the title, on its white band. */
@Composable
internal fun LazyItemScope.LoggedInDeviceSubtitle() = HeaderText(stringResource(R.string.you_can_check_activity), FontWeight.Normal)

/**
 * Has no LazyItemScope receiver, unlike its two callers, which can only be called from lazy-list
 * item content.
 */
@Composable
private fun HeaderText(text: String, weight: FontWeight) {
    Text(
        text = text,
        color = Color.Black,
        fontSize = TEXT_EXTRA_SMALL,
        fontWeight = weight,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 24.dp, vertical = 16.dp)
    )
}

/** A section header such as "This device". */
@Composable
internal fun LoggedInDeviceSubTitle(text: String) {
    // Matches HeaderText at Medium weight except for 8 dp vertical padding instead of 16, so its
    // band is 16 dp shorter in all (8 + 8 against 16 + 16).
    Text(
        text = text,
        color = Color.Black,
        fontSize = TEXT_EXTRA_SMALL,
        fontWeight = FontWeight.Medium,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 24.dp, vertical = 8.dp)
    )
}
