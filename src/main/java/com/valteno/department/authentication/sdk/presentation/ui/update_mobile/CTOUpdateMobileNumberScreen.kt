/*
 * Shows a sheet-style screen where the user picks a country, types a new mobile number and
 * confirms it. The country, the number and a validity flag live in remembered local state.
 * CTOMobileNumberEntry reads that state and writes changes back through its callbacks. The
 * continue button unlocks only when the number is non-empty and the entry has reported it valid,
 * and its click hands the number and country code to the caller. The caller drives everything
 * else: the title through updateType, the loading lock through isLoading, and the already-used
 * banner through updateMobileNumberState.
 */
package com.valteno.department.authentication.sdk.presentation.ui.update_mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOUpdateMobileValidationState
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButton
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOCloseButton
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOToolbar
import com.valteno.department.authentication.sdk.presentation.ui.general.CTOMobileNumberEntry
import com.valteno.department.authentication.sdk.presentation.ui.login.defaultMobileCountry
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.backgroundError
import com.valteno.department.authentication.sdk.theme.lightGray
import com.valteno.department.authentication.sdk.theme.textError
import com.valteno.department.authentication.sdk.utils.gesturesDisabled

/**
 * **Description:** Screen for updating the mobile number. The user is requested for a new mobile number.
 *
 * **Parameters:**
 * - @param onCloseButtonClicked: Callback to notify user clicked the cancel button and the process should be canceled.
 * - @param onContinueButtonClicked: Callback to notify user inserted a valid mobile number and wants to continue.
 * The pair parameters is consisted of the mobile number and the mobile country code.
 * - @param isLoading: If it's set to 'true', the UI is set in the loading state, disabling any user interaction with
 * it. Default value is 'false'.
 * - @param updateType: Defines if the call is for adding or changing Mobile Number
 * - @param updateMobileNumberState: Provides the current validation state of the entered mobile number.
 *
 * **Returns:**
 * - Unit
 */
@Composable
fun CTOUpdateMobileNumberScreen(
    onCloseButtonClicked: () -> Unit = {},
    onContinueButtonClicked: (String, String) -> Unit = { _, _ -> },
    isLoading: () -> Boolean = { false },
    updateType: UpdateMobileNumberType,
    updateMobileNumberState: CTOUpdateMobileValidationState? = CTOUpdateMobileValidationState.VALID,
) {

    // Both are captured during composition so the continue click handler can dismiss the keyboard
    // and drop focus before handing control to the caller.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // These hold the input across recompositions only through remember. The screen starts with
    // defaultMobileCountry and an empty number each time it enters composition.
    var mobileCountry by remember { mutableStateOf(defaultMobileCountry) }
    var mobileNumber by remember { mutableStateOf("") }
    // Starts false, so the continue button stays disabled until the entry component first reports
    // a valid number.
    val isMobileNumberValid = remember { mutableStateOf(false) }

    // isLoading is invoked here during composition, so the gesture lock follows its value whenever
    // the screen recomposes.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
            ))
            .gesturesDisabled(isLoading()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only UpdateMobileNumberType.ADD gets the add title; every other value falls to the
        // change title.
        CTOToolbar(
            stringResource(
                if (updateType == UpdateMobileNumberType.ADD) {
                    R.string.profile_add_mobilenumber
                } else {
                    R.string.profile_change_mobilenumber
                },
            ),
            leadingIcon = { CTOCloseButton(tintColor = Color.Black, onClicked = onCloseButtonClicked) },
        )
        // This 16dp light-gray strip separates the toolbar from the white input area.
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
            contentAlignment = Alignment.TopStart,
        ) {
            // The entry is controlled. It shows the values passed in, and each callback writes
            // into the remembered state, which recomposes the screen with the new country, number
            // or validity.
            CTOMobileNumberEntry(
                mobileCountrySelected = mobileCountry,
                onMobileCountryChanged = { mobileCountry = it },
                mobileNumber = mobileNumber,
                onMobileNumberChanged = { mobileNumber = it },
                onMobileNumberValid = { isValid -> isMobileNumberValid.value = isValid },
            )
        }
        // The banner appears only for ALREADY_USED; VALID, null and any other state show nothing.
        // Editing the number does not hide it, because only the caller can change this state.
        if (updateMobileNumberState == CTOUpdateMobileValidationState.ALREADY_USED) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundError)
                    .drawBehind {
                        // drawBehind sits before padding in the chain, so size is the full row.
                        // The line runs from (0, height) to (width, height) with a 1dp stroke,
                        // giving a full-width bottom border in the error color.
                        drawLine(
                            textError,
                            Offset(0f, size.height),
                            Offset(size.width, size.height),
                            1.dp.toPx()
                        )
                    }
                    .padding(
                        horizontal = 24.dp,
                        vertical = 16.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Color.Unspecified leaves the drawable's own colors instead of applying a tint.
                Icon(painterResource(R.drawable.ic_warning), "", tint = Color.Unspecified)
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = stringResource(R.string.profile_mobilenumber_already_use),
                    color = textError,
                    style = MaterialTheme.typography.body2.copy(lineHeight = 20.sp)
                )
            }
        }
        // This 24dp light-gray strip divides the input or banner from the button row.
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
            verticalAlignment = Alignment.Top,
        ) {
            // Both checks must pass. An empty number keeps the button disabled even when the
            // validity flag is still true from earlier input. The keyboard is hidden and focus
            // cleared before the callback runs, so the caller receives the raw number and
            // mobileCountry.code with no pending input. The isLoading lambda is passed through
            // unchanged so the button can show its own loading state.
            CTOButton(
                text = stringResource(R.string.profile_continue),
                enabled = mobileNumber.isNotEmpty() &&
                        isMobileNumberValid.value,
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onContinueButtonClicked(
                        mobileNumber,
                        mobileCountry.code,
                    )
                },
                isLoading = isLoading,
            )
        }

    }
}

/**
 * Uses the defaults, so loading is false and the state is VALID. The preview therefore shows the
 * add title with no error banner and a disabled button.
 */
@Preview
@Composable
fun UpdateMobileNumberScreenPreview() {
    CTOTheme {
        CTOUpdateMobileNumberScreen(updateType = UpdateMobileNumberType.ADD)
    }
}
