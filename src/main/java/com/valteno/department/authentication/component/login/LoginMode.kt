/*
 * Renders a login form where the user picks mobile number or email with a two-tab toggle, enters a
 * value, and presses a continue button that hands the entered data to the caller. LoginMode keeps
 * the selected tab, chosen country, email text and both validity flags as local Compose state. The
 * mobile number itself is owned by the caller: it flows in through mobileNumber and back out
 * through onMobileNumberChanged. Switching tabs clears the other mode's input, and DEFAULT_COUNTRY
 * both seeds and resets the country selection.
 */
package com.valteno.department.authentication.component.login

import androidx.compose.foundation.background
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

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.country_code.model.CountryCode
import com.valteno.department.authentication.component.general.EmailField
import com.valteno.department.authentication.component.general.MobileNumberEntry
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.LightGray as lightGray
import com.valteno.department.authentication.sdk.presentation.ui.login.LoginModeSelection

@Composable
fun LoginMode(
    mobileNumber: String = "",
    countries: () -> List<CountryCode> = { emptyList() },
    onMobileNumberChanged: (String) -> Unit = { },
    isLoading: () -> Boolean = { false },
    onMobileSubmit: (String, String) -> Unit = { _, _ -> },
    onEmailSubmit: (String) -> Unit = {},
    continueLabel: @Composable () -> String = { stringResource(id = R.string.login_modal_continue) },
) {
    val controller = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Only the tab choice uses rememberSaveable, so it survives a saved-state restore while
    // country, email and validity flags fall back to their defaults; for example, after a restore
    // the EMAIL tab stays selected but the email text is empty again.
    var loginModeSelection by rememberSaveable {
        mutableStateOf(
            LoginModeSelection.MOBILE
        )
    }
    var mobileCountry by remember { mutableStateOf(DEFAULT_COUNTRY) }
    var isMobileNumberValid by remember { mutableStateOf(false) }
    var email by remember { mutableStateOf("") }
    var isEmailValid by remember { mutableStateOf(false) }

    // Clearing email makes the email half of the enable condition false even though isEmailValid
    // is left as it was.
    val onMobileTabPress = {
        loginModeSelection = LoginModeSelection.MOBILE
        email = ""
    }

    // The number is hoisted state, so it can only be cleared by asking the caller through
    // onMobileNumberChanged(""); the button stays enabled from the old number until the caller
    // passes the empty value back in.
    val onEmailTabPress = {
        loginModeSelection = LoginModeSelection.EMAIL
        onMobileNumberChanged("")
        mobileCountry = DEFAULT_COUNTRY
    }

    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(24.dp)
    ) {
        // Tab Indicator
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colors.lightGray)
        ) {
            // The three 6dp spacers leave equal gaps at both edges and between the tabs, and
            // weight(1f) on each tab splits the remaining width evenly.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(6.dp))
                SmallTabButton(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = R.string.mobile_number),
                    selected = loginModeSelection == LoginModeSelection.MOBILE,
                    onSelected = onMobileTabPress,
                )
                Spacer(modifier = Modifier.width(6.dp))
                SmallTabButton(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = R.string.Select_The1_email),
                    selected = loginModeSelection == LoginModeSelection.EMAIL,
                    onSelected = onEmailTabPress,
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
        }
        Spacer(modifier = Modifier.height(24.dp))

        when (loginModeSelection) {
            LoginModeSelection.MOBILE -> {
                // The entry field reports validity through onFlagChange, and that flag, together
                // with a non-empty number, is the only input the enable check uses for this mode.
                MobileNumberEntry(
                    countryList = countries,
                    mobileCountrySelected = mobileCountry,
                    onCountrySelected = {
                        mobileCountry = it
                    },
                    number = mobileNumber,
                    onNumberChange = onMobileNumberChanged,
                    onFlagChange = {
                        isMobileNumberValid = it
                    }
                )
            }

            LoginModeSelection.EMAIL -> {
                EmailField(
                    value = email,
                    onValueChange = {
                        email = it
                    },
                    onFlagChange = {
                        isEmailValid = it
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        val continueText = continueLabel()
        val isContinueEnable = (
            (email.isNotEmpty() && isEmailValid) || (mobileNumber.isNotEmpty() && isMobileNumberValid)
            )

        CDSButton(
            text = continueText,
            enabled = isContinueEnable,
            onClick = {
                controller?.hide()
                focusManager.clearFocus()
                when (loginModeSelection) {
                    LoginModeSelection.MOBILE -> {
                        // Only the code property of the selected country is sent alongside the raw
                        // number.
                        onMobileSubmit(mobileNumber, mobileCountry.code)
                    }

                    LoginModeSelection.EMAIL -> {
                        onEmailSubmit(email)
                    }
                }
            },
            loadingState = isLoading,
        )
    }

}

@Preview(showBackground = true)
@Composable
fun PreviewLoginMode() {
    CDSTheme {
        // With all defaults the country list is empty, the callbacks do nothing and the button
        // starts disabled.
        LoginMode()
    }
}

/**
 * One shared instance serves as both the initial value and the value restored when the email tab
 * is chosen.
 */
private val DEFAULT_COUNTRY = CountryCode("", "TH", "+66")

/**
 * Returns that same instance, so callers get the value the form starts with and resets to.
 */
fun getDefaultMobileCountry(): CountryCode {
    return DEFAULT_COUNTRY
}
