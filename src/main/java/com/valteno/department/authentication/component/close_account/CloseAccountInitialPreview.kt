/*
 * Previews CloseAccountScreen in its InitialState; the empty onEvent lambda discards every event,
 * so interactions in the preview do nothing.
 */
package com.valteno.department.authentication.component.close_account

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.component.close_account.model.CloseAccountState

@Preview
@Composable
private fun CloseAccountInitialPreview() {
    CloseAccountScreen(
        state = CloseAccountState.InitialState,
        onEvent = {}
    )
}
