/*
 * A click callback that marks the given EMAIL option as chosen by writing it into the shared
 * selection state.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.MutableState
import com.valteno.department.authentication.sdk.presentation.model.CTOLinkEmailOption

internal class EmailOptionSelection(
    private val selectedOption: MutableState<CTOLinkEmailOption>,
    private val emailOption: CTOLinkEmailOption.EMAIL
): () -> Unit {
    override fun invoke() {
        selectedOption.value = emailOption
    }
}
