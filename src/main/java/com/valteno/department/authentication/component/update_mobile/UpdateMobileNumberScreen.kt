/*
 * Renders a form, clipped with rounded top corners, where the user picks a country and types a
 * mobile number, then returns both through onContinue. Country, number and a validity flag live in
 * remembered local state, which the MobileNumberEntry callbacks write and the screen reads back.
 * The caller supplies only the add-or-change mode, the validation result and a gesture lock. An
 * error box appears when that result is ALREADY_USED. The continue button unlocks only for a
 * non-empty number that the entry has reported valid.
 */
package com.valteno.department.authentication.component.update_mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.base.CDSToolbar
import com.valteno.department.authentication.component.base.CloseButton
import com.valteno.department.authentication.component.base.model.AnnouncementBoxType
import com.valteno.department.authentication.component.general.AnnouncementBox
import com.valteno.department.authentication.component.general.MobileNumberEntry
import com.valteno.department.authentication.component.login.defaultMobileCountry
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.LightGray as lightGray
import com.valteno.department.authentication.component.update_mobile.model.UpdateMobileValidationState
import com.valteno.department.authentication.component.utils.gesturesDisabled

/**
 * The caller learns of submission only through onContinue, and can show a rejection by passing
 * state back as ALREADY_USED. Both the back and continue callbacks default to no-ops, so the
 * preview needs only updateType.
 */
@Composable
fun UpdateMobileNumberScreen(
    onBack: () -> Unit = { },
    onContinue: (String, String) -> Unit = { _, _ -> },
    isGesturesDisabled: () -> Boolean = { false },
    updateType: UpdateMobileNumberType,
    state: UpdateMobileValidationState = UpdateMobileValidationState.VALID,
) {

    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Remembered state lives as long as this composable stays in the composition, so the typed
    // number and chosen country survive recompositions, such as a change of state.
    var mobileCountry by remember { mutableStateOf(defaultMobileCountry) }
    var mobileNumber by remember { mutableStateOf("") }
    // Starts false, so the continue button stays disabled until MobileNumberEntry reports a valid
    // number through onFlagChange.
    var isMobileNumberValid by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .gesturesDisabled(isGesturesDisabled()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CDSToolbar(
            title = stringResource(
                id = if (updateType == UpdateMobileNumberType.ADD)
                    R.string.profile_add_mobilenumber
                else
                    R.string.profile_change_mobilenumber
            ),
            leading = { CloseButton(tint = Color.Black, onClicked = onBack) }
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(MaterialTheme.colors.lightGray)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(24.dp),
            contentAlignment = Alignment.TopStart
        ) {

            MobileNumberEntry(
                mobileCountrySelected = mobileCountry,
                onCountrySelected = { updatedCountry ->
                    mobileCountry = updatedCountry
                },
                number = mobileNumber,
                onNumberChange = { updatedMobileNumber ->
                    mobileNumber = updatedMobileNumber
                },
                onFlagChange = { isValid -> isMobileNumberValid = isValid }
            )

        }

        // Only ALREADY_USED shows the error box; VALID, the default, shows nothing here.
        if (state == UpdateMobileValidationState.ALREADY_USED) {
            AnnouncementBox(
                message = stringResource(id = R.string.profile_mobilenumber_already_use),
                type = AnnouncementBoxType.ERROR
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(MaterialTheme.colors.lightGray)
        )

        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            CDSButton(
                text = stringResource(R.string.profile_continue),
                enabled = mobileNumber.isNotEmpty() && isMobileNumberValid,
                onClick = {
                    softwareKeyboardController?.hide()
                    focusManager.clearFocus()
                    onContinue(mobileNumber, mobileCountry.code)
                }
            )

        }

    }
}

/**
 * Shows the add variant with every default, so the error box stays hidden and the button starts
 * disabled.
 */
@Composable
@Preview
fun UpdateMobileNumberScreenPreview() {
    CDSTheme {
        UpdateMobileNumberScreen(
            updateType = UpdateMobileNumberType.ADD
        )
    }
}
