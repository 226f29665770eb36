/*
 * Builds the Compose screen that lists a customer's logged-in sessions under an app bar with a
 * back action, a heading and a description. The caller passes in the session list and the current
 * user's token. Each session row compares its own token with that token to flag the current
 * session, and sends its own token to the logout callback. A preview function renders the screen
 * with sample sessions.
 */
package com.valteno.department.authentication.sdk.presentation.ui.logged_in_devices

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerSessionData
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.lightGray

/**
 * The content lambda never reads the padding that Scaffold hands it, so the lint warning about
 * that unused parameter is suppressed.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun CTOLoggedInDeviceScreen(
    data: List<CTOCustomerSessionData>,
    userToken: String,
    onLogoutDeviceClicked: (token: String) -> Unit,
    onButtonBackClicked: () -> Unit
) {
    Scaffold(
        topBar = { CTOLoggedInDeviceAppBar { onButtonBackClicked() } },
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(lightGray),
                contentPadding = PaddingValues(
                    horizontal = 0.dp,
                    vertical = 16.dp
                )
            ) {
                // The title, divider, description and divider come first as four fixed items, so
                // session i sits at lazy index i + 4.
                item {
                    CTOText(
                        text = stringResource(id = R.string.auth_cto_security_and_privacy),
                        typography = CTOTheme.typography.header6,
                        color = CTOTheme.colors.contentPrimary,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillParentMaxWidth()
                    )
                }
                item {
                    CTODivider(
                        modifier = Modifier.padding(top = 16.dp),
                    )
                }
                // The appended " \n " adds an extra blank line below the description text before
                // the next divider.
                item {
                    CTOText(
                        text = stringResource(id = R.string.auth_cto_security_and_privacy_desc) + " \n ",
                        typography = CTOTheme.typography.header3,
                        color = CTOTheme.colors.contentSecondary,
                        modifier = Modifier
                            .padding(16.dp)
                            .fillParentMaxWidth()
                    )
                }
                item {
                    CTODivider(
                        modifier = Modifier.fillParentMaxWidth(),
                    )
                }
                // The row label joins browserDetails and buDetails with a bullet; for example,
                // "Chrome" and "Web" give "Chrome • Web". A row counts as current only when its
                // token exactly equals userToken.
                itemsIndexed(data) { index, item ->
                    CTOItemLoggedInDevice(
                        deviceName = item.browserDetails + " • " + item.buDetails,
                        address = item.region,
                        timeLoggedIn = item.dateTime,
                        isCurrentSession = userToken == item.token
                    ) {
                        // Sends this row's token rather than userToken, so the caller knows which
                        // session to end; the current-session row gets the callback too.
                        onLogoutDeviceClicked(item.token)
                    }
                    // The 2 dp gap under each row lets the lightGray list background show through
                    // as a thin separator.
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }
        },
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewLoggedInDeviceScreen() {

    // Only the last sample sets a token, and the preview passes an empty userToken.
    val mockData = listOf(
        CTOCustomerSessionData(
            region = "",
            osDetails = "iOS",
            browserDetails = "Tops App",
            dateTime = "May 20, 2022 at 13:30",
            deviceDetails = "iPhone"
        ),
        CTOCustomerSessionData(
            region = "Bangkok, Bangkok",
            osDetails = "OS X 10.15.7",
            browserDetails = "Chrome",
            dateTime = "May 20, 2022 at 14:30",
            deviceDetails = "Mac"
        ),
        CTOCustomerSessionData(
            region = "Bangkok, Bangkok",
            osDetails = "Android",
            browserDetails = "Tops App",
            dateTime = "May 20, 2022 at 15:30",
            deviceDetails = "Galaxy S23"
        ),
        CTOCustomerSessionData(
            region = "Bangkok, Bangkok",
            osDetails = "Windows 10.0",
            browserDetails = "Edge",
            dateTime = "May 20, 2022 at 16:30",
            deviceDetails = "Windows 10.0",
            token = "token"
        )
    )

    CTOTheme {
        // The two positional empty lambdas fill onLogoutDeviceClicked and then
        // onButtonBackClicked, so taps in the preview do nothing.
        CTOLoggedInDeviceScreen(
            data = mockData, userToken = "", {}, {}
        )
    }
}
