/*
 * Shows the update-email screen in the Compose design-time preview, in its change-email mode with
 * the already-used validation status.
 */
package com.valteno.department.authentication.component.update_email

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.component.update_email.model.EmailUpdateType
import com.valteno.department.authentication.component.update_email.model.UpdateEmailValidationStatus

@Preview
@Composable
private fun UpdateEmailScreenPreview() {
	// Fixed arguments show one state only; previewing another mode or status needs a separate
	// preview function.
	UpdateEmailScreen(
		emailUpdateType = EmailUpdateType.CHANGE_EMAIL,
		validationStatus = UpdateEmailValidationStatus.ALREADY_USED
	)
}
