/*
 * A click callback that writes the given ADDITIONAL option into shared selection state;
 * EmailSelectionAdditionalItem uses it as the row's selectable handler.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.MutableState
import com.valteno.department.authentication.sdk.presentation.model.CTOLinkEmailOption

internal class AdditionalOptionSelection(
    private val selectedOption: MutableState<CTOLinkEmailOption>,
    private val additionalOption: CTOLinkEmailOption.ADDITIONAL
): () -> Unit {
    override fun invoke() {
        selectedOption.value = additionalOption
    }
}
