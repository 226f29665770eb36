/*
 * Renders the bottom of an email-choice list: a 32dp light-gray spacer, then the choose-email
 * section given the email that matches the selected option. The selected option, validity, loading
 * state and all three callbacks pass through unchanged to that section.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.sdk.presentation.model.CTOLinkEmailOption
import com.valteno.department.authentication.sdk.theme.lightGray

@Composable
internal fun LazyItemScope.EmailSelectionBottomItem(
    selectedOption: MutableState<CTOLinkEmailOption>,
    isFromRegister: Boolean,
    newEmail: MutableState<String>,
    isEmailValid: MutableState<Boolean>,
    isLoading: () -> Boolean,
    onContinueClick: (linkEmail: String, isNeedsLinkEmailPrompt: Boolean, isCurrentUserEmail: Boolean) -> Unit,
    onAskMeLater: () -> Unit,
    onNeverAsk: () -> Unit
) {
    // An alert is wanted only when the additional option is picked during registration; any other
    // option, or any non-register flow, gives false.
    val isNeedAlert = selectedOption.value is CTOLinkEmailOption.ADDITIONAL
            && isFromRegister
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(
                MaterialTheme.colors.lightGray
            )
    )
    // add workaround of using "newEmail" if an email belongs to "Additional email" option
    val email = if(selectedOption.value is CTOLinkEmailOption.ADDITIONAL)
        newEmail.value
    else
        selectedOption.value.optionValue


    // isFromEmailSelection is the inverse of the additional-option check above, so it is true
    // exactly when the email comes from optionValue.
    CTOChooseEmailBottomSection(
        email = email,
        isEmailValid = isEmailValid.value,
        selectedOption = selectedOption,
        isLoading = isLoading,
        isFromEmailSelection = selectedOption.value !is CTOLinkEmailOption.ADDITIONAL,
        isNeedAlert = isNeedAlert,
        onContinueClick = onContinueClick,
        onAskMeLater = onAskMeLater,
        onNeverAsk = onNeverAsk
    )
}
