/*
 * Renders the login form by passing its constructor flags, shared state and click callbacks on to
 * CTOLoginScreen. The caller owns the mobileNumber and isLoading states. The screen writes each
 * typed number back into mobileNumber and reads isLoading through a provider lambda. The instance
 * is called like a composable function, and isShowChildModal decides whether anything is drawn at
 * all.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.valteno.department.authentication.sdk.domain.model.CountryCodeEntity
import com.valteno.department.authentication.sdk.presentation.ui.login.CTOLoginScreen

/**
 * The three MutableState fields are shared with whoever builds this class. Writes made by the
 * screen, or by the caller, are seen on both sides without any extra callback.
 */
internal class CTOBuildLoginFormContent(
    private val isFromCheckoutPage: Boolean,
    private val isEmptyCart: Boolean,
    private val isGoogleServicesAvailable: Boolean,
    private val countryCodes: State<List<CountryCodeEntity>>,
    private val onCloseButtonClicked: () -> Unit,
    private val onContinueAsGuestClicked: () -> Unit,
    private val onLoginWithMobileClicked: (String, String) -> Unit,
    private val onLoginWithEmailClicked: (String) -> Unit,
    private val onLoginTheOneClicked: () -> Unit,
    private val onLoginFacebookClicked: () -> Unit,
    private val onLoginGoogleClicked: () -> Unit,
    private val onTermsConditionsClicked: () -> Unit,
    private val onPrivacyPolicyClicked: () -> Unit,
    private val isShowChildModal: MutableState<Boolean>,
    private val mobileNumber: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
) {
    // The login screen is only shown while no child modal is open
    @Composable
    operator fun invoke() {
        // getIsOpenFlag interprets isShowChildModal here. When this branch is skipped, the form
        // leaves the composition and every lambda remembered below is dropped, so it is rebuilt
        // when the form returns.
        if (!getIsOpenFlag(isShowChildModal)) {

            // Each remember keeps one lambda instance across recompositions, so CTOLoginScreen
            // gets stable parameters. The keyed ones are rebuilt only when their key object
            // changes. The countryCodes and isLoadingProvider lambdas read .value only when the
            // screen calls them, so the state read happens inside the screen. The mobile and email
            // wrappers forward their arguments unchanged.
            CTOLoginScreen(
                isFromCheckoutPage = isFromCheckoutPage,
                isEmptyCart = isEmptyCart,
                isGoogleServicesAvailable = isGoogleServicesAvailable,
                savedMobileNumber = getMobileNumber(mobileNumber),
                countryCodes = remember(countryCodes) { { countryCodes.value } },
                onMobileNumberChangedInsideDropdown = remember { { number: String -> mobileNumber.value = number } },
                isLoadingProvider = remember { { isLoading.value } },
                onCloseButtonClicked = onCloseButtonClicked,
                onContinueAsGuestClick = onContinueAsGuestClicked,
                onLoginWithMobileClick = remember(onLoginWithMobileClicked) {
                    { phoneNumber: String, countryCode: String ->
                        onLoginWithMobileClicked.invoke(phoneNumber, countryCode)
                    }
                },
                onLoginWithEmailClick = remember(onLoginWithEmailClicked) {
                    { email: String ->
                        onLoginWithEmailClicked.invoke(email)
                    }
                },
                onLoginTheOneClick = onLoginTheOneClicked,
                onLoginFacebookClick = onLoginFacebookClicked,
                onLoginGoogleClick = onLoginGoogleClicked,
                onTermsConditionsClick = onTermsConditionsClicked,
                onPrivacyPolicyClick = onPrivacyPolicyClicked,
            )
        }
    }
}
