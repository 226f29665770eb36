/*
 * Builds a panel with rounded top corners that asks the user to add an email. It stacks an app bar
 * with a close action, an email entry section and a bottom section with continue and postpone
 * choices. The typed email and its validity live in two remembered states owned by
 * CTOAddEmailSection. EmailSection writes them through CTOEmailField callbacks, and the bottom
 * section reads their current values. An "already in use" message comes from the validation status
 * the caller passes in.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOUpdateEmailValidationStatus
import com.valteno.department.authentication.sdk.presentation.ui.general.CTOEmailField
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.lightGray

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CTOAddEmailSection(
    modalBottomSheetDialog: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    isLoading: () -> Boolean = { false },
    ctoUpdateEmailValidationStatus: CTOUpdateEmailValidationStatus = CTOUpdateEmailValidationStatus.VALID,
    onContinueClick: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onAskMeLater: () -> Unit = {},
    onNeverAsk: () -> Unit = {},
    onCloseButtonClick: () -> Unit = {}
) {
    // State is remembered here rather than in EmailSection so the bottom section sees the same
    // values. It starts empty and invalid, and survives recomposition but not leaving composition.
    val email = remember { mutableStateOf("") }
    val isEmailValid = remember { mutableStateOf(false) }
    // INVALID maps to null just like VALID, so only ALREADY_USED yields a message, e.g. status
    // ALREADY_USED gives R.string.error_email_already_in_use.
    val errorStringId = when (ctoUpdateEmailValidationStatus) {
        CTOUpdateEmailValidationStatus.VALID -> null
        CTOUpdateEmailValidationStatus.INVALID -> null
        CTOUpdateEmailValidationStatus.ALREADY_USED -> R.string.error_email_already_in_use
    }

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CTOLoginAppBar(
            title = stringResource(id = R.string.profile_add_email),
            onCloseClicked = onCloseButtonClick
        )

        Spacer(
            Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(MaterialTheme.colors.lightGray)
        )

        EmailSection(
            modifier = Modifier,
            email = email,
            isEmailValid = isEmailValid,
            errorStringId = errorStringId
        )

        Spacer(
            Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(MaterialTheme.colors.lightGray)
        )

        // Plain values are passed, not the state holders, so this section gets the current text
        // and validity each time typing recomposes the panel; the callbacks are handed on
        // unchanged.
        CTOChooseEmailBottomSection(
            email = email.value,
            isEmailValid = isEmailValid.value,
            isLoading = isLoading,
            onContinueClick = onContinueClick,
            onAskMeLater = onAskMeLater,
            onNeverAsk = onNeverAsk
        )
    }
}

/**
 * Takes the state holders rather than values so CTOEmailField's callbacks can write back into
 * state owned by the caller.
 */
@Composable
fun EmailSection(
    modifier: Modifier,
    email: MutableState<String>,
    isEmailValid: MutableState<Boolean>,
    @StringRes errorStringId: Int?
) {
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.add_your_email_for_easy_access),
            fontSize = 21.sp
        )
        Spacer(Modifier.height(30.dp))
        CTOEmailField(
            email = email.value,
            onEmailChanged = { newText ->
                email.value = newText
            },
            onEmailValid = {
                isEmailValid.value = it
            }
        )
        // The message needs both a status message and a field that reports the text as valid. If
        // the user edits the address into a form the field rejects, the "in use" message is hidden
        // even though the status passed in has not changed.
        if (errorStringId != null && isEmailValid.value) {
            Spacer(Modifier.height(10.dp))
            Text(text = stringResource(id = errorStringId), color = MaterialTheme.colors.error)
        }
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewAddEmailAddress() {
    CTOTheme {
        // Uses every default: an expanded sheet state, not loading, VALID status and no-op
        // callbacks, so no error text appears.
        CTOAddEmailSection()
    }
}
