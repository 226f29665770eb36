/*
 * Draws the profile and preferences screen as a Compose scaffold with a back-button app bar over
 * one vertically scrolling column of sections. The caller's CustomerDetails flows down into the
 * child composables, and every user action flows back out through callbacks that are only
 * forwarded, so the screen itself holds no state except its scroll position. That one scroll state
 * is shared by the column and the announcement banner, which uses it to jump to the top. A preview
 * feeds sample details inside the app theme.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.model.AnnouncementBoxType
import com.valteno.department.authentication.component.general.AnnouncementBox
import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails
import com.valteno.department.authentication.component.profile_preferences.model.ProfileAnnouncementState
import com.valteno.department.authentication.component.profile_preferences.model.ProfileGender
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.LightGray
import com.valteno.department.authentication.component.theme.MEDIUM_HEIGHT
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.component.theme.VERY_SMALL_PADDING

import org.threeten.bp.LocalDate

/**
 * Shows the screen with sample details and every callback left at its no-op default; the content
 * column appears only if these details differ from CustomerDetails().
 */
@Preview(showBackground = true)
@Composable
fun PreviewProfileScreen() {
    CDSTheme {
        ProfileScreen(
            customerDetails = CustomerDetails(
                firstname = "First Name",
                lastname = "Last Name",
                email = "testing@mail.example",
                phone = "555-010-0100",
                gender = ProfileGender.FEMALE,
            ),
        )
    }
}

/**
 * Defaults make every callback a no-op, have isInvalidInput report false and dateLabel return an
 * empty string, and hide the announcement. Edits therefore show up only after the caller passes
 * new customerDetails.
 */
@Composable
fun ProfileScreen(
    customerDetails: CustomerDetails,
    onBack: () -> Unit = {},
    onFieldChange: (String) -> Unit = {},
    onPhoneVerify: () -> Unit = {},
    onPhoneChange: (String) -> Unit = {},
    onEmailVerify: () -> Unit = {},
    onPhoneStatusClick: () -> Unit = {},
    onEmailStatusClick: () -> Unit = {},
    onLoginDevices: () -> Unit = {},
    onLogout: () -> Unit = {},
    onGenderChange: (ProfileGender) -> Unit = {},
    onAddress: () -> Unit = {},
    onPhoto: () -> Unit = {},
    onLoggedInDevicesClick: () -> Unit = {},
    isInvalidInput: () -> Boolean = { false },
    dateLabel: (LocalDate) -> String = { "" },
    state: ProfileAnnouncementState = ProfileAnnouncementState.HIDE_ANNOUNCEMENT,
) {
    // Both contact values must be non-empty for the security body to count the account as secure.
    // For example, email "a@b" with phone "" gives false, while a phone of " " already counts as
    // present.
    val isContactComplete = customerDetails.email.isNotEmpty() && customerDetails.phone.isNotEmpty()
    // This is remembered outside the content lambda, so the column and DisplayAnnouncement get the
    // same instance and the position survives recomposition.
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = { ProfileAppBar(onBackButtonClicked = onBack) },
        content = {
            // Nothing is shown until real customer details have been loaded
            if (customerDetails != CustomerDetails()) {
                // Because padding(it) comes after verticalScroll, the scaffold's inner padding
                // sits inside the scrolled content and scrolls away with it.
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .padding(it),
                ) {
                    // Any state other than HIDE_ANNOUNCEMENT shows a banner at the top of the
                    // column, built from that state's title and message resource ids.
                    if (state != ProfileAnnouncementState.HIDE_ANNOUNCEMENT) {
                        DisplayAnnouncement(title = state.title, message = state.message, scrollState = scrollState)
                    }
                    ProfileHeader(titleRes = R.string.profile_login_security_title)
                    ProfileSecurityBody(isAccountSecure = isContactComplete)
                    Divider(
                        color = LightGray,
                        thickness = MEDIUM_HEIGHT,
                    )
                    // A row counts as verified only because its value is non-empty; pressing its
                    // add button calls the matching status-click callback.
                    ProfileVerifyStatus(
                        titleRes = R.string.mobile_number,
                        subTitleRes = R.string.profile_use_phone,
                        isVerified = customerDetails.phone.isNotEmpty(),
                        onAddButtonClicked = onPhoneStatusClick,
                    )
                    Divider(
                        color = LightGray,
                        thickness = VERY_SMALL_PADDING,
                    )
                    ProfileVerifyStatus(
                        titleRes = R.string.email_address,
                        subTitleRes = R.string.profile_use_email,
                        isVerified = customerDetails.email.isNotEmpty(),
                        onAddButtonClicked = onEmailStatusClick,
                    )
                    ProfileHeader(titleRes = R.string.profile_personal_information)
                    // The prompt to fill in the form is shown unless the details themselves ask to
                    // hide it.
                    if (!customerDetails.isHideProfileInformationHeader) {
                        AnnouncementBox(
                            type = AnnouncementBoxType.INFO,
                            message = stringResource(id = R.string.profile_fill_in_form),
                        )
                    }
                    // Form fields read their values from customerDetails and report edits and
                    // clicks through the callbacks passed here. Input checks and date text come
                    // from the caller's isInvalidInput and dateLabel.
                    ProfileInformation(
                        customerDetails = customerDetails,
                        onFirstNameChange = onFieldChange,
                        onFirstNameClear = onPhoneVerify,
                        onLastNameChange = onPhoneChange,
                        onLastNameClear = onEmailVerify,
                        onEmailClick = onLoginDevices,
                        onPhoneClick = onLogout,
                        onGenderChange = onGenderChange,
                        onConfirmClick = onAddress,
                        onBirthDateClick = onPhoto,
                        invalidInputCheck = isInvalidInput,
                        dateFormatter = dateLabel,
                    )
                    ProfileHeader(titleRes = R.string.profile_account_preference)
                    // The wrapping lambda calls onLoggedInDevicesClick each time the row is
                    // clicked.
                    ProfileLoggedInDevices(
                        onClick = { onLoggedInDevicesClick() },
                    )
                    // A full-width strip 20 dp high closes the column.
                    Spacer(
                        modifier = Modifier
                            .height(20.dp)
                            .fillMaxWidth()
                            .background(color = MaterialTheme.colors.LightGray),
                    )
                }
            }
        },
    )
}

/**
 * Resolves both resource ids to strings and shows them in a success-styled box. The start and end
 * padding are wider than the top padding.
 */
@Composable
private fun DisplayAnnouncement(title: Int, message: Int, scrollState: ScrollState) {
    AnnouncementBox(
        title = stringResource(id = title),
        message = stringResource(id = message),
        type = AnnouncementBoxType.SUCCESS,
        color = MaterialTheme.colors.LightGray,
        modifier = Modifier.padding(
            start = VERY_LARGE_PADDING,
            top = LARGE_PADDING,
            end = VERY_LARGE_PADDING,
        ),
    )

    // Scroll back to the top so the announcement is visible
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the banner enters composition, not on each
        // recomposition. Once the state goes back to hidden the banner leaves composition, so a
        // later announcement scrolls up again. scrollTo suspends, which is why it runs inside an
        // effect, and it jumps to position 0 without animating.
        scrollState.scrollTo(0)
    }
}
