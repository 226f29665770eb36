package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails
import com.valteno.department.authentication.component.profile_preferences.model.ProfileGender
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING

import org.threeten.bp.LocalDate

/**
 * This limit is shared by the first-name and last-name fields, which both pass it as
 * maxNumberOfChars.
 */
const val MAX_NAME_LENGTH = 30

/**
 * Single Preview for [ProfileInformation].
 */
@Preview(showBackground = true)
@Composable
fun PreviewProfileInformation() {
    // The preview is wrapped in CDSTheme so that it uses the app theme.
    CDSTheme {
        // Only customerDetails is passed, so every callback keeps its default. Clicks and edits do
        // nothing, invalidInputCheck returns false, and dateFormatter returns an empty string, so
        // the birth date field shows no text.
        ProfileInformation(
            customerDetails = CustomerDetails()
        )
    }
}

/**
 * User information screen for the user on the Profile Screen information.
 * Allows to change information and move to email or phone service.
 *
 * @param customerDetails Customer information to be shown
 * @param onFirstNameChange Callback Invoked when the user first name is changed
 * @param onFirstNameClear Callback Invoked when the user first name is cleared
 * @param onLastNameChange Callback Invoked when the user last name is changed
 * @param onLastNameClear Callback Invoked when the user last name is cleared
 * @param onEmailClick Callback Invoked when email information is required
 * @param onPhoneClick Callback Invoked when telephone information is required
 * @param onGenderChange Callback Invoked when the gender selection is changed
 * @param onConfirmClick Callback Invoked when the user confirms the information required
 * @param onBirthDateClick Callback Invoked when the user click on the Birth date selection
 * @param invalidInputCheck Function that checks the various input field for a validation logic
 * to be performed before confirmation.
 * @param dateFormatter Formats the birth date for display
 *
 */
@Composable
fun ProfileInformation(
    customerDetails: CustomerDetails,
    onFirstNameChange: (String) -> Unit = {},
    onFirstNameClear: () -> Unit = {},
    onLastNameChange: (String) -> Unit = {},
    onLastNameClear: () -> Unit = {},
    onEmailClick: () -> Unit = {},
    onPhoneClick: () -> Unit = {},
    onGenderChange: (ProfileGender) -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onBirthDateClick: () -> Unit = {},
    invalidInputCheck: () -> Boolean = { false },
    dateFormatter: (LocalDate) -> String = { "" },
) {

    // VERY_LARGE_PADDING is applied to all four sides of the surface, and the same value is reused
    // below for the vertical gaps between items.
    Surface(modifier = Modifier.fillMaxWidth().padding(VERY_LARGE_PADDING)) {
        // The name fields flag an error while their text is empty, and the confirm button stays
        // disabled until both names are non-empty. Both rely on the same isEmpty checks, so a
        // change to one should be matched in the other.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // first name
            ProfileTextField(
                label = stringResource(R.string.profile_firstname),
                errorText = LocalContext.current.getString(
                    R.string.input_required_message,
                    stringResource(R.string.profile_firstname)
                ),
                value = customerDetails.firstname,
                onValueChange = onFirstNameChange,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                onCloseClick = onFirstNameClear,
                isError = customerDetails.firstname.isEmpty(),
                maxLength = MAX_NAME_LENGTH
            )

            // last name
            ProfileTextField(
                label = stringResource(R.string.profile_lastname),
                errorText = LocalContext.current.getString(
                    R.string.input_required_message,
                    stringResource(R.string.profile_lastname)
                ),
                value = customerDetails.lastname,
                onValueChange = onLastNameChange,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                onCloseClick = onLastNameClear,
                isError = customerDetails.lastname.isEmpty(),
                maxLength = MAX_NAME_LENGTH
            )

            // phone
            if (customerDetails.phone.isNotEmpty()) {
                // The phone row appears only when the phone string is non-empty. The label
                // resource is passed through the label parameter.
                ProfileContactInformation(
                    label = stringResource(R.string.profile_mobilenumber),
                    query = customerDetails.phone,
                    onClick = onPhoneClick
                )
                // This spacer sits inside the phone check, so when there is no phone the gap
                // disappears along with the row and the next item moves up.
                Spacer(modifier = Modifier.fillMaxWidth().height(VERY_LARGE_PADDING))
            }

            // email
            if (customerDetails.email.isNotEmpty()) {
                // The email row follows the same rule as the phone row: it is hidden when the
                // email is empty, and its label resource goes through the label parameter.
                ProfileContactInformation(
                    label = stringResource(R.string.profile_email),
                    query = customerDetails.email,
                    onClick = onEmailClick
                )
                // This spacer is tied to the email row and only appears when the email is shown.
                Spacer(modifier = Modifier.fillMaxWidth().height(VERY_LARGE_PADDING))
            }

            // birth date
            ProfileTextField(
                label = stringResource(R.string.profile_birth),
                value = dateFormatter(customerDetails.dateOfBirth),
                readOnly = true,
                trailingIcon = {
                    IconButton(
                        onClick = onBirthDateClick
                    ) {
                        // The birth date field is read-only, so this button is the only way in the
                        // field to trigger onBirthDateClick.
                        Icon(
                            imageVector = Icons.Default.Event,
                            contentDescription = null
                        )
                    }
                }
            )

            // Unlike the contact spacers, this gap is always shown, because the birth date field
            // is always rendered.
            Spacer(modifier = Modifier.fillMaxWidth().height(VERY_LARGE_PADDING))

            // gender
            ProfileGenderDropdown(
                selectedGender = customerDetails.gender,
                onSelect = { gender -> onGenderChange(gender) }
            )

            Spacer(modifier = Modifier.fillMaxWidth().height(VERY_LARGE_PADDING))

            // bottomView
            CDSButton(
                text = stringResource(R.string.profile_confirm),
                enabled = customerDetails.firstname.isNotEmpty() &&
                    customerDetails.lastname.isNotEmpty() &&
                    !invalidInputCheck(),
                onClick = onConfirmClick,
            )
        }
    }
}
