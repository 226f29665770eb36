/*
 * Builds the profile screen as a vertically scrolling column inside a Scaffold whose top bar
 * carries the back action. The sections appear top to bottom: profile image, points and connection
 * status, login security, personal information form and account preferences, with gray dividers
 * and headers between them. All displayed data comes from the single CTOCustomerDetails argument.
 * Each shown user action is handed to a caller-supplied lambda, and the lambdas default to doing
 * nothing. Login security status is derived here from whether both email and phone are filled in.
 * The body stays blank until the details differ from a default-constructed instance.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerDetails
import com.valteno.department.authentication.sdk.presentation.model.CTOProfileGender
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.LARGE_HEIGHT
import com.valteno.department.authentication.sdk.theme.MEDIUM_HEIGHT
import com.valteno.department.authentication.sdk.theme.VERY_SMALL_PADDING
import com.valteno.department.authentication.sdk.theme.lightGray
import org.threeten.bp.LocalDate

/**
 * Every parameter but customerDetails has a default, so callers pass only the handlers they need.
 * isProfileUpdateLoading is a function rather than a Boolean, and parseDisplayDateOfBirth defaults
 * to returning an empty string, so no date text appears unless the caller supplies a formatter.
 */
@Composable
fun CTOProfileScreen(
    customerDetails: CTOCustomerDetails,
    onBackButtonClicked: () -> Unit = { },
    onFirstNameValueChange: (String) -> Unit = {},
    onFirstNameClearButtonClicked: () -> Unit = { },
    onLastNameValueChange: (String) -> Unit = { },
    onLastNameClearButtonClicked: () -> Unit = { },
    onAddMobileNumberClicked: () -> Unit = { },
    onAddEmailClicked: () -> Unit = { },
    onEmailChangeClicked: () -> Unit = { },
    onMobileNumberChangeClicked: () -> Unit = { },
    onGenderOptionClicked: (CTOProfileGender) -> Unit = { },
    onConfirmClicked: () -> Unit = { },
    onDatePickerClicked: () -> Unit = { },
    onLoggedInDeviceClicked: () -> Unit = { },
    isProfileUpdateLoading: () -> Boolean = { false },
    parseDisplayDateOfBirth: (LocalDate) -> String = { "" },
    onClickConnectButton: () -> Unit = {},
    onClickDisconnectButton: () -> Unit = {},
    onClickProfileImage: () -> Unit = {}

) {

    // Both contact fields must be non-empty. For example, an email with phone "" gives false, and
    // the security body then shows the unsecured state.
    val isAccountSecure = customerDetails.email.isNotEmpty() && customerDetails.phone.isNotEmpty()

    Scaffold(

        topBar = {
            CTOProfileAppBar(
                onBackButtonClicked = onBackButtonClicked
            )
        }

    ) { padding ->

        // Nothing is shown while the details are still the empty default
        if (customerDetails != CTOCustomerDetails()) {

            // The Scaffold's padding keeps the content clear of the top bar. The scroll state is
            // remembered, so the scroll position survives recomposition.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues = padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Divider(color = lightGray, thickness = LARGE_HEIGHT)

                CTOProfileImage(
                    customerDetails.profileImage,
                    customerDetails.tempProfileImageUri,
                    onClickProfileImage
                )

                Divider(color = lightGray, thickness = LARGE_HEIGHT)

                // Only one click callback reaches this section, so the choice is made here from
                // the current flag. When the account is connected, a click calls
                // onClickDisconnectButton; otherwise it calls onClickConnectButton.
                CTOProfileT1Information(
                    customerDetails.t1cPointsBalance,
                    customerDetails.isT1cConnected,
                    onClickConnectButton = {
                        if (customerDetails.isT1cConnected) onClickDisconnectButton.invoke()
                        else onClickConnectButton.invoke()
                    })

                CTOProfileHeader(titleName = R.string.profile_login_security_title)

                CTOProfileSecurityBody(isAccountSecure = isAccountSecure)

                Divider(
                    color = lightGray, thickness = MEDIUM_HEIGHT
                )

                // The row counts as protected when the phone string is non-empty. The add handler
                // is passed whether or not a number already exists.
                CTOProfileVerifyStatus(
                    labelTitle = R.string.mobile_number,
                    labelDescription = R.string.profile_use_phone,
                    isProtected = customerDetails.phone.isNotEmpty(),
                    onAddMobileNumberClicked
                )

                Divider(
                    color = lightGray,
                    thickness = VERY_SMALL_PADDING,
                )

                // This mirrors the phone row but uses the email string and the email add handler.
                CTOProfileVerifyStatus(
                    labelTitle = R.string.profile_email,
                    labelDescription = R.string.profile_use_email,
                    isProtected = customerDetails.email.isNotEmpty(),
                    onAddEmailClicked
                )

                CTOProfileHeader(titleName = R.string.profile_personal_information)

                CTOProfileInformationHeader()

                // These arguments are positional, so their order must match
                // CTOProfileInformation's parameter list. Swapping two handlers of the same type
                // would still compile but would wire the wrong actions.
                CTOProfileInformation(
                    customerDetails,
                    onFirstNameValueChange,
                    onFirstNameClearButtonClicked,
                    onLastNameValueChange,
                    onLastNameClearButtonClicked,
                    onEmailChangeClicked,
                    onMobileNumberChangeClicked,
                    onGenderOptionClicked,
                    onConfirmClicked,
                    onDatePickerClicked,
                    isProfileUpdateLoading,
                    parseDisplayDateOfBirth
                )

                CTOProfileHeader(titleName = R.string.profile_account_preference)

                // This is a trailing lambda that only forwards the click to the caller's handler.
                CTOProfileLoggedInDevices {
                    onLoggedInDeviceClicked.invoke()
                }

                // A fixed 20dp gray strip closes the bottom of the scrolling content.
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.lightGray)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileScreen() {
    CTOTheme {

    }
}
