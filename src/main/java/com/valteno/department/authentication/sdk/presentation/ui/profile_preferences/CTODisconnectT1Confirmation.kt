/*
 * Renders a confirmation dialog with an alert icon and a localized message about being logged out
 * after disconnecting. Its cancel and confirm buttons forward taps to the caller's callbacks. A
 * themed preview shows the dialog.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOConfirmationDialog
import com.valteno.department.authentication.sdk.theme.CTOTheme

@Composable
internal fun CTODisconnectT1Confirmation(
    onCancelClicked: () -> Unit = {},
    onConfirmClicked: () -> Unit = {}
) {

    CTOConfirmationDialog(
        iconResource = R.drawable.ic_alert,
        description = stringResource(R.string.profile_logout_after_disconnect),
        buttonCancelText = stringResource(R.string.cancel),
        buttonConfirmText = stringResource(R.string.confirm),
        onCancelClicked = { onCancelClicked() },
        onConfirmClicked = { onConfirmClicked() }
    )
}

@Preview(showBackground = true)
@Composable
fun DisconnectT1ConfirmationPreview() {
    CTOTheme {
        CTODisconnectT1Confirmation()
    }
}
