/*
 * Renders a login form where the user picks a mobile-number tab or an email tab, enters a value in
 * the matching field, and presses a button that reports that value through a callback. The caller
 * owns the mobile number and gets its changes through onMobileNumberChanged. The email, the chosen
 * country, the selected tab and both validity flags are local state. The child fields set the
 * validity flags through their callbacks, and those flags together with non-empty input decide
 * whether the button is enabled. Switching tabs clears the other tab's input.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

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
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOCountryCode
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButton
import com.valteno.department.authentication.sdk.presentation.ui.general.CTOEmailField
import com.valteno.department.authentication.sdk.presentation.ui.general.CTOMobileNumberEntry
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.lightGray

/**
 * Country selected on first composition, and selected again whenever the user switches to the
 * email tab.
 */
val defaultMobileCountry = CTOCountryCode("", "TH", "+66")

/**
 * Uses every default, so it shows the mobile tab with no countries and an empty number, and the
 * button is disabled because the number is empty.
 */
@Composable
@Preview(showBackground = true)
fun PreviewLoginMode() {
    CTOTheme {
        CTOLoginMode()
    }

}

/**
 * mobileCountries and isLoading are lambdas handed to the children, so the values are read where
 * they are used. buttonText is composable so its default can call stringResource.
 */
@Composable
fun CTOLoginMode(
    mobileNumber: String = "",
    mobileCountries: () -> List<CTOCountryCode> = { emptyList() },
    onMobileNumberChanged: (mobileNumber: String) -> Unit = {},
    isLoading: () -> Boolean = { false },
    onLoginWithMobileClicked: (mobileNumber: String, areaCode: String) -> Unit = { _, _ -> },
    onLoginWithEmailClicked: (email: String) -> Unit = { },
    buttonText: @Composable () -> String = { stringResource(id = R.string.login_modal_continue) },
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Only the tab choice is saved across activity recreation. The email, country and validity
    // flags use plain remember, so after a rotation they reset while the selected tab stays.
    var loginModeSelection by rememberSaveable {
        mutableStateOf(LoginModeSelection.MOBILE)
    }
    var mobileCountry by remember {
        mutableStateOf(defaultMobileCountry)
    }
    // Both flags start false and become true only when a child field reports a valid value through
    // its callback.
    var isMobileNumberValid by remember { mutableStateOf(false) }
    var email by remember { mutableStateOf("") }
    var isEmailValid by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(4.dp)
                )
                .background(MaterialTheme.colors.lightGray),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier.width(6.dp)
                )
                // Clearing the email makes the email half of the button's enabled check false as
                // soon as the mobile tab is chosen.
                CTOSmallTabButton(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = R.string.login_modal_mobile_number),
                    isSelected = loginModeSelection == LoginModeSelection.MOBILE,
                    onSelected = {
                        loginModeSelection = LoginModeSelection.MOBILE
                        email = ""
                    }
                )
                Spacer(
                    modifier = Modifier.width(6.dp)
                )
                // The number is cleared by asking the caller, because this composable does not own
                // it. The mobile half of the enabled check turns false only after the caller
                // passes an empty mobileNumber back in. The validity flags are not reset here, but
                // the enabled check also requires non-empty input.
                CTOSmallTabButton(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = R.string.login_modal_email),
                    isSelected = loginModeSelection == LoginModeSelection.EMAIL,
                    onSelected = {
                        loginModeSelection = LoginModeSelection.EMAIL
                        onMobileNumberChanged("")
                        mobileCountry = defaultMobileCountry
                    }
                )
                Spacer(
                    modifier = Modifier.width(6.dp)
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Only the selected tab's field is in the composition, so the hidden field keeps no state
        // of its own.
        when (loginModeSelection) {
            LoginModeSelection.MOBILE -> {
                CTOMobileNumberEntry(
                    mobileCountries = mobileCountries,
                    mobileCountrySelected = mobileCountry,
                    onMobileCountryChanged = { newCountry ->
                        mobileCountry = newCountry
                    },
                    mobileNumber = mobileNumber,
                    onMobileNumberChanged = onMobileNumberChanged,
                    onMobileNumberValid = { isValid ->
                        isMobileNumberValid = isValid
                    }
                )
            }

            LoginModeSelection.EMAIL -> {
                CTOEmailField(
                    email = email,
                    onEmailChanged = { newEmail ->
                        email = newEmail
                    },
                    onEmailValid = { isValid ->
                        isEmailValid = isValid
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        // The button is enabled when either input is non-empty and marked valid. For example, a
        // valid email with an empty number enables it. Because switching tabs clears the other
        // input, normally only the visible tab's input counts. On click, the keyboard is hidden
        // and focus is cleared before the callback runs.
        CTOButton(
            text = buttonText(),
            enabled = (email.isNotEmpty() && isEmailValid) || (mobileNumber.isNotEmpty() && isMobileNumberValid),
            onClick = {
                keyboardController?.hide()
                focusManager.clearFocus()
                when (loginModeSelection) {
                    // Sends the number as the caller last supplied it, along with the code of the
                    // selected country as the area code.
                    LoginModeSelection.MOBILE -> {
                        onLoginWithMobileClicked(
                            mobileNumber,
                            mobileCountry.code
                        )
                    }

                    // Sends the email exactly as typed, with no trimming.
                    LoginModeSelection.EMAIL -> {
                        onLoginWithEmailClicked(email)
                    }
                }
            },
            isLoading = isLoading
        )
    }
}
