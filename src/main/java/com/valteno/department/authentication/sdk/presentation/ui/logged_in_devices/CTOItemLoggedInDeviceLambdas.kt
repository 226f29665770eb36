/*
 * Supplies two composable lambdas for the logged-in devices list. One draws the "log out device"
 * label in a Row scope. The other draws a single device row from fixed literal values.
 */
package com.valteno.department.authentication.sdk.presentation.ui.logged_in_devices

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.brightBlue

/**
 * The RowScope receiver lets this be passed as Row-scoped content. The explicit 24 sp size and
 * bright blue colour override those parts of subtitle2.
 */
internal val logoutDeviceLambda: (@Composable RowScope.() -> Unit) = { Text(
    text = stringResource(id = R.string.logged_in_device_logout_device),
    color = brightBlue,
    fontSize = 24.sp,
    style = MaterialTheme.typography.subtitle2,
) }

/**
 * Marks the row as the current session. Its logout callback is empty, so tapping logout here
 * changes nothing.
 */
internal val deviceItemLambda: (@Composable () -> Unit) = {
    CTOItemLoggedInDevice(
        deviceName = "iOS • BU Name",
        address = "Bangkok, Bangkok",
        timeLoggedIn = "May 20, 2022 at 14:30",
        isCurrentSession = true,
        onLogoutDeviceClicked = {}
    )
}
