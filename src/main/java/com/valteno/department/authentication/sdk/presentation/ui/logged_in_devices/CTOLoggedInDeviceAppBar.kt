/*
 * Shows a full-width, elevated app bar that places a back button and a title string side by side
 * on a white background, passing back clicks to the caller. The preview renders it with a callback
 * that does nothing.
 */
package com.valteno.department.authentication.sdk.presentation.ui.logged_in_devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOBackButton
import com.valteno.department.authentication.sdk.theme.darkBlue

/**
 * The callback is used only by CTOBackButton, so back handling stays with the caller.
 */
@Composable
fun CTOLoggedInDeviceAppBar(onButtonBackClicked: () -> Unit) {
    // Elevation of 4.dp draws a shadow under the bar, and wrapContentHeight sizes it to the row.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 4.dp
    ) {
        // Background comes before padding, so the white also fills the padded area.
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CTOBackButton(onButtonBackClicked)
            // weight(1f) gives the title all width left after the button, and the explicit
            // fontSize and color take precedence over the h6 style's values.
            Text(
                text = stringResource(id = R.string.profile_logged_in_device),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                color = darkBlue,
                fontSize = 28.sp,
                style = MaterialTheme.typography.h6
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewLoggedInDeviceAppBar() {
    // The empty trailing lambda means back clicks do nothing in preview.
    CTOLoggedInDeviceAppBar {    }
}
