/*
 * Draws two lazy-list items for adding a new email. The first is a radio row for the additional
 * option, and the second is an entry field that animates in only while that option is selected.
 * Both share the caller's selectedOption state, so a click on the row or its radio button stores
 * ADDITIONAL and the field appears. Typed text and the field's validity go into the caller's
 * newEmail and isEmailValid states.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.presentation.model.CTOLinkEmailOption
import com.valteno.department.authentication.sdk.presentation.ui.general.CTOEmailField
import com.valteno.department.authentication.sdk.presentation.ui.login_otp.model.CTOEmailSelectionState
import com.valteno.department.authentication.sdk.theme.color_d9dbe9
import com.valteno.department.authentication.sdk.theme.outlineGreen

/**
 * Selection is tested by type, so any ADDITIONAL value held in selectedOption counts as selected,
 * not only the additionalOption passed in.
 */
@Composable
internal fun LazyItemScope.EmailSelectionAdditionalItem(
    ctoEmailSelectionState: CTOEmailSelectionState,
    selectedOption: MutableState<CTOLinkEmailOption>,
    additionalOption: CTOLinkEmailOption.ADDITIONAL,
    additionalOptionText: String
) {
    // The divider is drawn only when emailList has at least one entry, so with no stored emails
    // the radio row appears without a top line.
    if (ctoEmailSelectionState.emailList.isNotEmpty()) {
        Divider(
            color = Color.LightGray,
            thickness = 1.dp
        )
    }
    // radio button for adding additional email
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 16.dp
            )
            .selectable(
                selected = (selectedOption.value is CTOLinkEmailOption.ADDITIONAL),
                onClick = remember(selectedOption, additionalOption) { AdditionalOptionSelection(selectedOption, additionalOption) },
                role = Role.RadioButton
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button has its own handler with the same effect as the row's, so a tap on either
        // selects the option; remember keeps each handler across recompositions until
        // selectedOption or additionalOption changes.
        RadioButton(
            selected = selectedOption.value is CTOLinkEmailOption.ADDITIONAL,
            onClick = remember(selectedOption, additionalOption) { AdditionalOptionSelectionAlt(selectedOption, additionalOption) },
            colors = RadioButtonDefaults.colors(
                selectedColor = outlineGreen,
                unselectedColor = color_d9dbe9
            )
        )
        Text(
            text = additionalOptionText
        )
    }
}

@Composable
internal fun LazyItemScope.EmailSelectionAdditionalItem(
    selectedOption: MutableState<CTOLinkEmailOption>,
    newEmail: MutableState<String>,
    isEmailValid: MutableState<Boolean>,
    errorStringId: Int?,
) {
    // The field is shown and hidden by animation whenever selectedOption switches to or from an
    // ADDITIONAL value.
    AnimatedVisibility(
        visible = selectedOption.value is CTOLinkEmailOption.ADDITIONAL
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 32.dp,
                    vertical = 16.dp
                )
        ) {
            // Each edit and each validity report is written straight into the caller's states;
            // remember keyed on each state keeps these lambdas stable across recompositions.
            CTOEmailField(
                email = newEmail.value,
                onEmailChanged = remember(newEmail) { { email: String -> newEmail.value = email } },
                onEmailValid = remember(isEmailValid) { { isValid: Boolean -> isEmailValid.value = isValid } }
            )
            // The error text appears only when errorStringId is non-null and isEmailValid is true;
            // with a null id or a false flag, nothing is drawn below the field.
            errorStringId?.let { error ->
                if (isEmailValid.value) {
                    Spacer(
                        modifier = Modifier.height(10.dp)
                    )
                    Text(
                        text = stringResource(error),
                        color = MaterialTheme.colors.error
                    )
                }
            }
        }
    }
}
