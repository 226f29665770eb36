/*
 * Lays out the bottom action area of the choose-email login step: a primary continue button, a
 * secondary ask-me-later button and a small do-not-ask text button, stacked and centred with grey
 * spacers between them. The state and callbacks all come from the caller; the composable only
 * decides when continue is enabled and clears the keyboard and focus before the continue and
 * ask-me-later callbacks run.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOLinkEmailOption
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButton
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButtonSecondary
import com.valteno.department.authentication.sdk.presentation.ui.theme.CTODimensions
import com.valteno.department.authentication.sdk.theme.lightGray

@Composable
internal fun CTOChooseEmailBottomSection(
    email: String = "",
    isEmailValid: Boolean = false,
    selectedOption: MutableState<CTOLinkEmailOption> = mutableStateOf(CTOLinkEmailOption.DEFAULT),
    isLoading: () -> Boolean = { false },
    isMask: Boolean = false,
    continueWithoutEmailSelected: Boolean = false,
    onContinueClick: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onAskMeLater: () -> Unit = {},
    onNeverAsk: () -> Unit = {},
) {

    // Read from composition locals here so the click lambdas below can use them; the keyboard
    // controller may be null, hence the safe calls.
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Continue is enabled by any one of three conditions: continuing without email is
        // selected, a non-empty email is valid, or the selected option is EMAIL. For example, an
        // empty email, DEFAULT option and no continue-without-email gives false, so the button
        // stays disabled.
        CTOButton(
            text = stringResource(R.string.login_modal_continue),
            enabled = continueWithoutEmailSelected || (email.isNotEmpty() && isEmailValid) || selectedOption.value is CTOLinkEmailOption.EMAIL,
            isLoading = isLoading,
            onClick = {
                keyboard?.hide()
                focusManager.clearFocus()
                onContinueClick(email, isMask, continueWithoutEmailSelected)
            }
        )
        // A full-width 16dp gap painted in the theme's light grey separates the buttons.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(MaterialTheme.colors.lightGray)
        )
        CTOButtonSecondary(
            text = stringResource(R.string.ask_me_later),
            onClick = {
                keyboard?.hide()
                focusManager.clearFocus()
                onAskMeLater()
            }
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(MaterialTheme.colors.lightGray)
        )
        // remember keyed on onNeverAsk keeps the same click lambda across recompositions and
        // replaces it only when a new callback is passed.
        TextButton(onClick = remember(onNeverAsk) { { onNeverAsk() } }, content = {
            Text(
                text = stringResource(R.string.do_not_ask),
                fontSize = CTODimensions.ErrorTextSize,
                color = MaterialTheme.colors.onBackground
            )
        })
    }
}
