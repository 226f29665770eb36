/*
 * Renders one row of a logged-in devices list. A text column stacks an optional current-session
 * label, the device name, and the address and login time when they are non-blank, beside a logout
 * text button. The caller supplies every string and the click callback; the composable holds no
 * state and only forwards the button click. A preview shows a sample row inside the app theme.
 */
package com.valteno.department.authentication.component.logged_in_devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.GrassGreen
import com.valteno.department.authentication.component.theme.TEXT_SMALL
import com.valteno.department.authentication.component.theme.TextBlack

/**
 * Output depends only on the parameters, so changing what the row shows means passing new values.
 * The deviceName line is always drawn, even when the string is empty, while address and
 * timeLoggedIn can drop out.
 */
@Composable
fun ItemLoggedInDevice(
    deviceName: String,
    address: String,
    timeLoggedIn: String,
    isCurrentDevice: Boolean,
    onLogoutDeviceClicked: () -> Unit
) {
    // Modifier order matters here: background comes before padding, so the white fill covers the
    // whole width including the 24dp and 16dp insets. Only the content is pushed inward.
    Surface(modifier = Modifier
        .background(Color.White)
        .fillMaxWidth()
        .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        Column {
            Row (
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1F) gives this column the width left over after the logout button is
                // measured. Long names therefore wrap inside the column instead of pushing the
                // button out of the row.
                Column(modifier = Modifier.weight(1F)) {
                    // The green session label and its 2dp spacer appear only for the current
                    // device. Other rows start directly with the device name.
                    if (isCurrentDevice) {
                        Text(text = stringResource(R.string.logged_in_device_session_device),
                            color = GrassGreen,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.gotham_book, FontWeight.Normal)),
                            letterSpacing = 0.25.sp,
                            lineHeight = 20.sp
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                    }
                    Text(text = deviceName,
                        color = TextBlack,
                        fontSize = TEXT_SMALL,
                        fontFamily = FontFamily(Font(R.font.gotham_medium, FontWeight.Normal)),
                        letterSpacing = 0.75.sp,
                        lineHeight = 20.sp
                    )
                    // isNotBlank also hides whitespace-only values: an address of "   " renders no
                    // line at all, rather than an empty line of 15.6sp height.
                    if (address.isNotBlank()) {
                        Text(text = address,
                            color = TextBlack,
                            fontSize = TEXT_SMALL,
                            fontFamily = FontFamily(Font(R.font.gotham_book, FontWeight.Normal)),
                            letterSpacing = 0.09.sp,
                            lineHeight = 15.6.sp
                        )
                    }
                    if (timeLoggedIn.isNotBlank()) {
                        Text(text = timeLoggedIn,
                            color = TextBlack,
                            fontSize = TEXT_SMALL,
                            fontFamily = FontFamily(Font(R.font.gotham_book, FontWeight.Normal)),
                            letterSpacing = 0.09.sp,
                            lineHeight = 15.6.sp
                        )
                    }
                }
                // The click is passed straight to the caller with no confirmation. The row does
                // not change itself, so the caller must update or remove the item after a logout.
                TextButton(onClick = onLogoutDeviceClicked) {
                    Text(text = stringResource(R.string.logged_in_devices_logout_button),
                        color = TextBlack,
                        fontSize = TEXT_SMALL,
                        fontFamily = FontFamily(Font(R.font.gotham_medium, FontWeight.Normal)),
                        letterSpacing = 0.02.sp,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewItemLoggedInDevice() {
    CDSTheme {
        // isCurrentDevice is true so the preview includes the green session label.
        ItemLoggedInDevice(
            deviceName = "F-001 · Demo iPad Pro",
            address = "203.0.113.208",
            timeLoggedIn = "1 week ago",
            isCurrentDevice = true,
            onLogoutDeviceClicked = {},
        )
    }
}
