/*
 * Shows the login screen unless a child sheet is up, adapting the fragment's plain values to
 * CTOLoginScreen's parameters: country entities are mapped to country codes, and the loading flag
 * is wrapped in a lambda. Callbacks pass through unchanged, and the function keeps no state of its
 * own.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.domain.model.CountryCodeEntity
import com.valteno.department.authentication.sdk.presentation.ui.login.CTOLoginScreen

/**
 * The login screen under the login form's bottom sheet; left out while a child sheet (OTP or
 * email verification) covers it.
 */
@Composable
internal fun CTOLoginContent(
    isFromCheckoutPage: Boolean,
    isEmptyCart: Boolean,
    isGoogleServicesAvailable: Boolean,
    countryCodes: List<CountryCodeEntity>,
    onCloseButtonClicked: () -> Unit,
    onContinueAsGuestClicked: () -> Unit,
    onLoginWithMobileClicked: (String, String) -> Unit,
    onLoginWithEmailClicked: (String) -> Unit,
    onLoginTheOneClicked: () -> Unit,
    onLoginFacebookClicked: () -> Unit,
    onLoginGoogleClicked: () -> Unit,
    onTermsConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    isShowChildModal: Boolean,
    mobileNumber: String,
    isLoading: Boolean,
    onMobileNumberChanged: (String) -> Unit,
) {
    // Returning early leaves CTOLoginScreen out of the composition, so any state remembered inside
    // it is dropped while the child sheet shows and is created afresh when the flag turns false.
    if (isShowChildModal) return
    // mobileCountries maps countryCodes again on each call of its lambda rather than once here.
    CTOLoginScreen(
        isFromCheckoutPage = isFromCheckoutPage,
        isEmptyCart = isEmptyCart,
        isGoogleServicesAvailable = isGoogleServicesAvailable,
        mobileNumber = mobileNumber,
        onMobileNumberChanged = onMobileNumberChanged,
        mobileCountries = { countryCodes.map { it.toCountryCode() } },
        isLoading = { isLoading },
        onCloseButtonClicked = onCloseButtonClicked,
        onContinueAsGuestClicked = onContinueAsGuestClicked,
        onLoginWithMobileClicked = onLoginWithMobileClicked,
        onLoginWithEmailClicked = onLoginWithEmailClicked,
        onLoginTheOneClicked = onLoginTheOneClicked,
        onLoginFacebookClicked = onLoginFacebookClicked,
        onLoginGoogleClicked = onLoginGoogleClicked,
        onTermsConditionsClicked = onTermsConditionsClicked,
        onPrivacyPolicyClicked = onPrivacyPolicyClicked,
    )
}
