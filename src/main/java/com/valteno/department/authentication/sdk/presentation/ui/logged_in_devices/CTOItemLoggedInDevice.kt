/*
 * Renders one row in a list of signed-in devices. The row shows the device name, address and login
 * time stacked in a column, with a green session label above them when flagged, and a button that
 * reports taps through the caller's callback. All text arrives already formatted, and the
 * composable holds no state of its own. A preview draws the row both with and without the session
 * label under CTOTheme.
 */
package com.valteno.department.authentication.sdk.presentation.ui.logged_in_devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import com.valteno.department.authentication.sdk.theme.grassGreen
import com.valteno.department.authentication.sdk.theme.textBlack

/**
 * Stateless, so it recomposes whenever an argument changes. The caller owns the logout action and
 * decides which row is the current session.
 */
@Composable
fun CTOItemLoggedInDevice(
    deviceName: String,
    address: String,
    timeLoggedIn: String,
    isCurrentSession: Boolean,
    onLogoutDeviceClicked: () -> Unit
) {

    // The background is applied before the padding, so the white fill covers the 24dp and 16dp
    // inset area as well as the content.
    Surface(
        modifier = Modifier
            .background(
                color = Color.White
            )
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp,
                vertical = 16.dp
            )
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Weight 1f gives this column all the width left after the button is measured, so
                // long names or addresses wrap here instead of pushing the button out of the row.
                Column(modifier = Modifier.weight(1f)) {

                    // Only the current session gets the label and the 2dp gap below it; other rows
                    // start directly with the device name.
                    if (isCurrentSession) {
                        Text(
                            text = stringResource(id = R.string.logged_in_device_session_device),
                            color = grassGreen,
                            fontSize = 20.sp,
                            style = MaterialTheme.typography.body2
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                    }
                    // The explicit color, size and letter spacing override the matching values in
                    // the subtitle1 style, so only its remaining attributes come from the theme.
                    Text(
                        text = deviceName,
                        color = textBlack,
                        fontSize = 20.sp,
                        letterSpacing = 0.75.sp,
                        style = MaterialTheme.typography.subtitle1
                    )
                    // Address and time share the smaller 15.6sp size so they read as secondary to
                    // the 20sp device name.
                    Text(
                        text = address,
                        color = textBlack,
                        fontSize = 15.6.sp,
                        letterSpacing = 0.09.sp,
                        style = MaterialTheme.typography.subtitle1
                    )
                    Text(
                        text = timeLoggedIn,
                        color = textBlack,
                        fontSize = 15.6.sp,
                        letterSpacing = 0.09.sp,
                        style = MaterialTheme.typography.subtitle1
                    )
                }

                // The lambda forwards the tap with no arguments, so the caller must capture which
                // device this row stands for.
                TextButton(onClick = { onLogoutDeviceClicked() }) {

                }

            }
        }
    }

}

@Preview(showBackground = true)
@Composable
fun PreviewItemLoggedInDevice() {
    CTOTheme {
        Column {
            // The first call sets isCurrentSession to true to show the label. The second, with
            // identical text, draws the row without it for side-by-side comparison.
            CTOItemLoggedInDevice(
                deviceName = "Bedside locker",
                address = "100 Sample Road, Exampleton",
                timeLoggedIn = "Time logged in (GMT/UTC): 2 Sep 18:26",
                onLogoutDeviceClicked = {},
                isCurrentSession = true
            )
            CTOItemLoggedInDevice(
                deviceName = "Bedside locker",
                address = "100 Sample Road, Exampleton",
                timeLoggedIn = "Time logged in (GMT/UTC): 2 Sep 18:26",
                onLogoutDeviceClicked = {},
                isCurrentSession = false
            )
        }
    }
}
