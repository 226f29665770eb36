/*
 * Shows a sheet where the user confirms one of their listed email addresses or picks an extra
 * option, then taps a confirm button. CTOChooseEmailSelection keeps the remembered state (the
 * typed address, its validity flag and the chosen option) and turns the validation status into an
 * optional error string. It passes all of this to EmailSelection, which builds a lazy list with
 * one row per address, the extra option row, an optional entry field and the buttons. The typed
 * address and validity flag are handed to AddEmailAddress as shared MutableState, and the confirm
 * button reads them. The choice leaves only through the callbacks.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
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
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOLinkEmailOption
import com.valteno.department.authentication.sdk.presentation.model.CTOUpdateEmailValidationStatus
import com.valteno.department.authentication.sdk.presentation.ui.login_otp.model.CTOEmailSelectionState
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.lightGray

/**
 * isLoading is passed on as a lambda and is only called when the button's enabled state is worked
 * out, so a caller can return its current loading flag at that moment.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CTOChooseEmailSelection(
    modalBottomSheetDialog: ModalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
        ),
    ctoEmailSelectionState: CTOEmailSelectionState,
    updateEmailValidationStatus: CTOUpdateEmailValidationStatus = CTOUpdateEmailValidationStatus.VALID,
    isFromRegister: Boolean = false,
    isLoading: () -> Boolean = { false },
    onContinueClick: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onAskMeLater: () -> Unit = {},
    onNeverAsk: () -> Unit = {},
    onCloseButtonClick: () -> Unit = {},
) {
    // These remembered values keep their contents across recomposition but are reset if the sheet
    // leaves composition. They start empty, invalid and DEFAULT, so the button is enabled at once
    // outside loading. Tapping it before any pick sends ("", false, isFromRegister), because
    // selectedEmail is still null and the empty newEmail is used instead.
    val newEmail = remember { mutableStateOf("") }
    val isEmailValid = remember { mutableStateOf(false) }
    val selectedOption = remember { mutableStateOf<CTOLinkEmailOption>(CTOLinkEmailOption.DEFAULT) }
    // The when is an expression, so it must cover every case of the status type. Only ALREADY_USED
    // yields a message, and INVALID and VALID both give null, so the entry field gets no error id
    // for them.
    @StringRes
    val errorStringId: Int? =
        when (updateEmailValidationStatus) {
            CTOUpdateEmailValidationStatus.ALREADY_USED -> R.string.error_email_already_in_use
            CTOUpdateEmailValidationStatus.INVALID -> null
            CTOUpdateEmailValidationStatus.VALID -> null
        }
    // clip comes before background so the white fill follows the 16dp rounded top corners instead
    // of a square box.
    Column(
        modifier =
            Modifier
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CTOLoginAppBar(
            title = stringResource(id = R.string.confirm_email_address),
            onCloseClicked = onCloseButtonClick,
        )

        // A full-width 16dp light-gray band that separates the app bar from the list.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(height = 16.dp)
                .background(color = MaterialTheme.colors.lightGray),
        )
        // The three MutableState objects are passed as they are, not their values, so
        // EmailSelection and its children read and write the state this composable remembers.
        EmailSelection(
            modifier = Modifier,
            ctoEmailSelectionState = ctoEmailSelectionState,
            isEmailValid = isEmailValid,
            newEmail = newEmail,
            selectedOption = selectedOption,
            isFromRegister = isFromRegister,
            isLoading = isLoading,
            errorStringId = errorStringId,
            onContinueClick = onContinueClick,
            onAskMeLater = onAskMeLater,
            onNeverAsk = onNeverAsk,
        )
    }
}

/**
 * The option, typed address and validity live in the caller. The picked listed address
 * (selectedEmail) is remembered here, so it is lost if EmailSelection leaves composition while the
 * caller's option survives.
 */
@Composable
fun EmailSelection(
    modifier: Modifier,
    ctoEmailSelectionState: CTOEmailSelectionState,
    isEmailValid: MutableState<Boolean>,
    newEmail: MutableState<String>,
    selectedOption: MutableState<CTOLinkEmailOption>,
    isFromRegister: Boolean,
    isLoading: () -> Boolean = { false },
    @StringRes errorStringId: Int?,
    onContinueClick: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onAskMeLater: () -> Unit = {},
    onNeverAsk: () -> Unit = {},
) {
    // The same text is both the label of the extra row and the payload of the ADDITIONAL option.
    // In the register flow it offers to continue without an email; otherwise it offers to add a
    // new address.
    val additionalOptionText =
        stringResource(
            if (isFromRegister) R.string.continue_without_email else R.string.add_new_email_address,
        )
    // null means no listed address has been tapped yet. The button then falls back to newEmail.
    val selectedEmail = remember { mutableStateOf<String?>(null) }

    LazyColumn {
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Tapping a listed address records it and sets the selection back to DEFAULT, which hides
        // the new-address field and drops the address check from the button.
        itemsIndexed(ctoEmailSelectionState.emailList) { index, email ->
            EmailOptionRow(
                label = email,
                isSelected = selectedOption.value == CTOLinkEmailOption.DEFAULT && selectedEmail.value == email,
                onSelect = {
                    selectedEmail.value = email
                    selectedOption.value = CTOLinkEmailOption.DEFAULT
                },
                showDivider = index != ctoEmailSelectionState.emailList.lastIndex,
                showEmail = true,
                showPhone = false,
            )
        }

        // This is rebuilt on every composition. The row's isSelected compares with ==, while the
        // entry field and the button only check the type with is.
        val additional = CTOLinkEmailOption.ADDITIONAL(additionalOptionText)
        item {
            EmailOptionRow(
                label = additionalOptionText,
                isSelected = selectedOption.value == additional,
                onSelect = { selectedOption.value = additional },
                showDivider = false,
            )
        }
        // In the register flow no entry field is added. This matches the button, which in register
        // never asks for a valid typed address.
        if (!isFromRegister) {
            item {
                // The new address can only be typed in once the additional option is chosen
                when (selectedOption.value) {
                    is CTOLinkEmailOption.ADDITIONAL ->
                        AddEmailAddress(
                            newEmail,
                            isEmailValid,
                            errorStringId = errorStringId,
                        )

                    else -> Unit
                }
            }
        }

        item {
            Spacer(modifier = Modifier.height(20.dp))
            // The button passes newEmail when the additional option is chosen, otherwise the picked
            // listed address. It also passes whether the additional option is chosen, plus the
            // register flag. It is disabled while loading. Outside register, choosing the
            // additional option also needs a valid typed address, while in register that option
            // needs no address.
            Button(
                onClick = {
                    onContinueClick(
                        if (selectedOption.value is CTOLinkEmailOption.ADDITIONAL) newEmail.value else selectedEmail.value ?: newEmail.value,
                        selectedOption.value is CTOLinkEmailOption.ADDITIONAL,
                        isFromRegister,
                    )
                },
                enabled =
                    !isLoading() &&
                        (selectedOption.value !is CTOLinkEmailOption.ADDITIONAL || isFromRegister || isEmailValid.value),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.confirm_email_address))
            }
            // The ask-me-later and never-ask actions are only offered outside the register flow.
            if (!isFromRegister) {
                AskMeLaterNoThanksButtons(onAskMeLater = onAskMeLater, onNeverAsk = onNeverAsk)
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * A preview with showBackground. Its body applies CTOTheme to an empty content block, so none of
 * the email sheet is drawn.
 */
@ExperimentalMaterialApi
@Composable
@Preview(showBackground = true)
fun PreviewChooseEmailSection() {
    CTOTheme {
    }
}
