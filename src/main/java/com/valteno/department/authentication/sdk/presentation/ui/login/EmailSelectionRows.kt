/*
 * Pieces of the email selection sheet: a radio-style choice row, a field for a new address whose
 * text and validity live in MutableStates the caller owns, and two stacked text buttons. None of
 * them holds state itself; choices and input go back through the callbacks and states passed in.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.general.CTOEmailField

/** One choice in the email selection list: a radio button and its label. */
@Composable
internal fun EmailOptionRow(
    label: String,
    isSelected: Boolean,
    onSelect: () -> Unit,
    showDivider: Boolean,
    showEmail: Boolean = false,
    showPhone: Boolean = false,
) {
    // selectable makes the whole row one tap target with radio-button semantics, so tapping the
    // label selects the choice too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = isSelected, onClick = onSelect, role = Role.RadioButton)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button also calls onSelect, so a tap landing on it directly has the same effect as a
        // tap on the row.
        RadioButton(selected = isSelected, onClick = onSelect)
        Text(text = label)
    }
    // The divider sits outside the Row, after it, so the row's padding does not inset it.
    if (showDivider) Divider()
}

/** The field for a new email address, with the server's error under it once the address is well formed. */
@Composable
internal fun AddEmailAddress(
    newEmail: MutableState<String>,
    isEmailValid: MutableState<Boolean>,
    @StringRes errorStringId: Int?,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 16.dp)) {
        // The field's text and validity callbacks write straight into the caller's states, which
        // recomposes this column with the new values.
        CTOEmailField(
            email = newEmail.value,
            onEmailChanged = { newEmail.value = it },
            onEmailValid = { isEmailValid.value = it }
        )
        // The error shows only while the address is valid; e.g., an errorStringId that is set with
        // isEmailValid false shows nothing.
        if (errorStringId != null && isEmailValid.value) {
            Text(text = stringResource(errorStringId), color = MaterialTheme.colors.error)
        }
    }
}

/** "Ask me later" and "Don't ask again" under the email choice. */
@Composable
internal fun AskMeLaterNoThanksButtons(onAskMeLater: () -> Unit, onNeverAsk: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        TextButton(onClick = onAskMeLater) { Text(text = stringResource(R.string.ask_me_later)) }
        TextButton(onClick = onNeverAsk) { Text(text = stringResource(R.string.do_not_ask)) }
    }
}
