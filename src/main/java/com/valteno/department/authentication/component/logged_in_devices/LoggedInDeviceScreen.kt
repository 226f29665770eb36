/*
 * Shows the sessions where a customer is logged in, with the session whose token equals userToken
 * placed under its own header above all the others. LoggedInDeviceScreen reorders the sessions,
 * puts a full-size scrolling column under a back-button app bar, and hands the column's
 * LazyListScope to buildDeviceItems, which emits the headers and one row per session. Each row's
 * logout callback receives that session's token, and the back callback is passed through
 * unchanged.
 */
package com.valteno.department.authentication.component.logged_in_devices

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.component.logged_in_devices.model.CustomerSessionData
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.LightGray

/**
 * The Scaffold content lambda never reads its padding parameter, so the lint check for that is
 * suppressed.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun LoggedInDeviceScreen(data: List<CustomerSessionData>, userToken: String, onLogoutDeviceClicked: (String) -> Unit, onButtonBackClicked: () -> Unit) {
    // The session of the current device comes first.
    val sortedData = data.sortedByDescending { it.token == userToken }

    Scaffold(
        topBar = { LoggedInDeviceAppBar { onButtonBackClicked() } }
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(LightGray),
            contentPadding = PaddingValues(vertical = 16.dp, horizontal = 0.dp)
        ) {
            // The column's receiver scope is passed explicitly so that buildDeviceItems can add
            // items from outside the LazyColumn lambda.
            buildDeviceItems(sortedData, userToken, onLogoutDeviceClicked, this)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewLoggedInDeviceScreen() {
    CDSTheme {
        // The fourth sample sets token to the same value as userToken, so it is the row listed
        // under "This device".
        LoggedInDeviceScreen(
            data = listOf(
                CustomerSessionData(
                    region = "",
                    browserDetails = "Tops App",
                    buDetails = "iOS",
                    dateTime = "May 20, 2022 at 13:30",
                    deviceDetails = "iPhone"
                ),
                CustomerSessionData(
                    region = "Bangkok, Bangkok",
                    browserDetails = "Chrome",
                    buDetails = "OS X 10.15.7",
                    dateTime = "May 20, 2022 at 14:30",
                    deviceDetails = "Mac"
                ),
                CustomerSessionData(
                    region = "Bangkok, Bangkok",
                    browserDetails = "Tops App",
                    buDetails = "Android",
                    dateTime = "May 20, 2022 at 15:30",
                    deviceDetails = "Galaxy S23"
                ),
                CustomerSessionData(
                    region = "Bangkok, Bangkok",
                    browserDetails = "Edge",
                    buDetails = "Windows 10.0",
                    dateTime = "May 20, 2022 at 16:30",
                    deviceDetails = "Windows 10.0",
                    token = "token"
                )
            ),
            userToken = "token",
            onLogoutDeviceClicked = {},
            onButtonBackClicked = {}
        )
    }
}

/**
 * Emits the title and the subtitle, then the "This device" header with the current device's row,
 * then the "All other devices" header with the remaining rows in sortedData order.
 */
private fun buildDeviceItems(sortedData: List<CustomerSessionData>, userToken: String, onLogoutDeviceClicked: (String) -> Unit, lazyListScope: LazyListScope) {
    lazyListScope.item {
        LoggedInDeviceTitle()
    }

    lazyListScope.item {
        LoggedInDeviceSubtitle()
    }

    // This header is emitted even when no session matches userToken, and in that case its section
    // stays empty.
    lazyListScope.item {
        LoggedInDeviceSubTitle(text = "This device")
    }

    // One row builder serves both sections and ignores the index. For the Chrome sample, the name
    // reads "Chrome • OS X 10.15.7". isCurrentDevice is computed per row, so it is true only for
    // rows in the first section.
    val deviceRow: @Composable LazyItemScope.(Int, CustomerSessionData) -> Unit = { _, data ->
        ItemLoggedInDevice(
            deviceName = "${data.browserDetails} • ${data.buDetails}",
            address = data.region,
            timeLoggedIn = data.dateTime,
            isCurrentDevice = userToken == data.token) {
            // The callback receives the row's token. If several sessions share a token, they all
            // send the same value.
            onLogoutDeviceClicked(data.token)
        }

        Spacer(modifier = Modifier.height(2.dp))
    }
    // filter keeps the sortedData order, so every session whose token matches is listed here.
    lazyListScope.itemsIndexed(sortedData.filter { it.token == userToken }, itemContent = deviceRow)

    lazyListScope.item {
        LoggedInDeviceSubTitle(text = "All other devices")
    }
    // This filter is the exact complement of the one above, so each session appears in exactly one
    // of the two sections.
    lazyListScope.itemsIndexed(sortedData.filter { it.token != userToken }, itemContent = deviceRow)
}
