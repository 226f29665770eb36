/*
 * Marks the given EMAIL option as chosen by writing it into shared selection state, with the same
 * effect as EmailOptionSelection.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.MutableState
import com.valteno.department.authentication.sdk.presentation.model.CTOLinkEmailOption

internal class EmailOptionSelectionAlt(
    private val selectedOption: MutableState<CTOLinkEmailOption>,
    private val emailOption: CTOLinkEmailOption.EMAIL
): () -> Unit {
    override fun invoke() {
        selectedOption.value = emailOption
    }
}
