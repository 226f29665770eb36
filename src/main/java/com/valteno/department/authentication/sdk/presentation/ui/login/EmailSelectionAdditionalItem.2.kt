package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.sdk.presentation.model.CTOLinkEmailOption
import com.valteno.department.authentication.sdk.presentation.ui.general.CTOEmailField

/**
 * Shows the typed-email field only while the ADDITIONAL option is selected. The caller owns all
 * three states, so the typed text and validity persist after the option changes.
 */
@Composable
internal fun LazyItemScope.EmailSelectionAdditionalItem(
    selectedOption: MutableState<CTOLinkEmailOption>,
    newEmail: MutableState<String>,
    isEmailValid: MutableState<Boolean>,
    errorStringId: Int?,
) {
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
            CTOEmailField(
                emailTextFieldValue = newEmail.value,
                onValueChange = remember(newEmail) { { email: String -> newEmail.value = email } },
                emailCorrectCallback = remember(isEmailValid) { { isValid: Boolean -> isEmailValid.value = isValid } }
            )
            // The error text appears only when errorStringId is non-null and the field has
            // reported the email as valid.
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
