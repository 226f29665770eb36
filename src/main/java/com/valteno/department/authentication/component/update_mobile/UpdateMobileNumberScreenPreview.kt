/*
 * Compose preview that renders the mobile-number update screen in its already-used state, for
 * adding a number.
 */
package com.valteno.department.authentication.component.update_mobile

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.component.update_mobile.model.UpdateMobileValidationState

@Preview
@Composable
internal fun UpdateMobileNumberScreenAlreadyUsedPreview() {
    // Only these two arguments are given, so any other parameters must have defaults.
    UpdateMobileNumberScreen(
        state = UpdateMobileValidationState.ALREADY_USED,
        updateType = UpdateMobileNumberType.ADD
    )
}
