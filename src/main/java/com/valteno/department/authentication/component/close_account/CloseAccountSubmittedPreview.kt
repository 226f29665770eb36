/*
 * Previews CloseAccountScreen after a request is submitted, with expireDays 45 and deactivatedAt
 * passed as a ready-formatted date string; the empty onEvent lambda ignores all events.
 */
package com.valteno.department.authentication.component.close_account

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.component.close_account.model.CloseAccountState

@Preview
@Composable
private fun CloseAccountSubmittedPreview() {
    CloseAccountScreen(
        state = CloseAccountState.RequestSubmitted(
            expireDays = 45,
            deactivatedAt = "05/03/22"
        ),
        onEvent = {}
    )
}
