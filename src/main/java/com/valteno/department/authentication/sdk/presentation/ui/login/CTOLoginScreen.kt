/*
 * Builds the login panel as a stateless Compose tree: an app bar on top, then a scrollable body
 * made of an optional continue-as-guest block, the mobile or email login form, social login
 * buttons and an agreement footer. All state comes from the caller, and every user action is
 * reported back through a callback. The checkout flag and the empty-cart flag decide the title,
 * whether the guest block appears and which footer text is shown. The loading state is passed as a
 * lambda and read when the panel is composed, so input can be blocked while a request runs. Three
 * previews render the default, checkout and empty-cart checkout variants.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOCountryCode
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButtonSecondary
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.lightGray
import com.valteno.department.authentication.sdk.utils.gesturesDisabled

/**
 * Every parameter has a default, which is why the previews can call it with few or no arguments.
 * The mobileCountries and isLoading lambdas are handed down without being called, so each child
 * section reads them only when it composes.
 */
@Composable
internal fun CTOLoginScreen(
    isFromCheckoutPage: Boolean = false,
    isEmptyCart: Boolean = true,
    isGoogleServicesAvailable: Boolean = true,
    mobileNumber: String = "",
    mobileCountries: () -> List<CTOCountryCode> = { emptyList() },
    onMobileNumberChanged: (String) -> Unit = {},
    isLoading: () -> Boolean = { false },
    onCloseButtonClicked: () -> Unit = {},
    onContinueAsGuestClicked: () -> Unit = {},
    onLoginWithMobileClicked: (phoneNumber: String, mobileCountryCode: String) -> Unit = { _, _ -> },
    onLoginWithEmailClicked: (String) -> Unit = {},
    onLoginTheOneClicked: () -> Unit = {},
    onLoginFacebookClicked: () -> Unit = {},
    onLoginGoogleClicked: () -> Unit = {},
    onTermsConditionsClicked: () -> Unit = {},
    onPrivacyPolicyClicked: () -> Unit = {}
) {
    // The focus manager is read here, during composition, because the click handler inside the
    // body runs later and cannot read a composition local itself.
    val localFocus = LocalFocusManager.current
    // Only the top two corners are rounded by 16dp and the bottom stays square. The value of
    // isLoading() is passed to gesturesDisabled on the outermost column, so the app bar and the
    // body share the same loading state.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .background(color = Color.White)
            .gesturesDisabled(disabled = isLoading()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The checkout title is used only when both conditions hold. For example,
        // isFromCheckoutPage = true with isEmptyCart = true falls back to login_modal_title.
        CTOLoginAppBar(
            title = stringResource(
                id = if (isFromCheckoutPage && !isEmptyCart) {
                    R.string.spc_checkoutlogin_modal_title
                } else {
                    R.string.login_modal_title
                }
            ),
            onCloseClicked = onCloseButtonClicked
        )
        // With indication set to null, a tap on the body shows no ripple. Passing force = true
        // asks the focus manager to clear focus even if the focused field would otherwise keep it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(state = rememberScrollState())
                // Tapping the content area clears the input focus
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { localFocus.clearFocus(force = true) }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 16dp light-gray strip separates the app bar from the scrolling content.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(color = MaterialTheme.colors.lightGray)
            )

            // The guest block uses the same condition as the title, so the checkout title and the
            // guest option always appear together.
            if (isFromCheckoutPage && !isEmptyCart)
                continueAsGuestSection(
                    isLoading = isLoading,
                    onContinueAsGuestClicked = onContinueAsGuestClicked
                )
            // The mobile or email form is shown in every variant.
            loginMobileOrEmailSection(
                mobileNumber = mobileNumber,
                mobileCountries = mobileCountries,
                onMobileNumberChanged = onMobileNumberChanged,
                isLoading = isLoading,
                onLoginWithMobileClicked = onLoginWithMobileClicked,
                onLoginWithEmailClicked = onLoginWithEmailClicked
            )
            loginSocialSection(
                isGoogleServicesAvailable = isGoogleServicesAvailable,
                onLoginTheOneClicked = onLoginTheOneClicked,
                onLoginFacebookClicked = onLoginFacebookClicked,
                onLoginGoogleClicked = onLoginGoogleClicked
            )
            // The footer depends only on isFromCheckoutPage. A checkout with an empty cart
            // therefore shows the generic title but the checkout footer text.
            CTOAgreementSection(
                textResId = if (isFromCheckoutPage) {
                    R.string.spc_checkoutlogin_footer_description
                } else {
                    R.string.login_modal_inform_communication_preference
                },
                onTermsConditionsClicked = onTermsConditionsClicked,
                onPrivacyPolicyClicked = onPrivacyPolicyClicked
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewLoginScreen() {
    CTOTheme {
        CTOLoginScreen()
    }
}

@Composable
@Preview(
    name = "Login Screen From Checkout",
    showBackground = true
)
/**
 * This preview sets both flags so that the checkout title and the guest block appear.
 */
fun PreviewLoginScreenFromCheckoutCartPage() {
    CTOTheme {
        CTOLoginScreen(
            isFromCheckoutPage = true,
            isEmptyCart = false
        )
    }
}

@Composable
@Preview(
    name = "Login Screen From Checkout with Empty Cart",
    showBackground = true
)
/**
 * This preview has the checkout flag set but an empty cart, so it shows the generic title, no
 * guest block, and the checkout footer.
 */
fun PreviewLoginScreenFromCheckoutEmptyCartPage() {
    CTOTheme {
        CTOLoginScreen(
            isFromCheckoutPage = true,
            isEmptyCart = true
        )
    }
}

/**
 * Emits two siblings directly into the caller's column: a padded, centered block holding a prompt
 * and a guest button, followed by an "or login" divider.
 */
@Composable
private fun continueAsGuestSection(
    isLoading: () -> Boolean,
    onContinueAsGuestClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.spc_checkoutlogin_accountlater_title),
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // The button is disabled while isLoading() returns true. This check is separate from the
        // panel-wide gesturesDisabled call.
        CTOButtonSecondary(
            text = stringResource(id = R.string.spc_checkoutlogin_continueasGuest_title),
            enabled = !isLoading(),
            onClick = onContinueAsGuestClicked,
        )
    }

    // The divider has a fixed height of 80dp. Calling wrapContentHeight after height centers the
    // text vertically inside that band instead of pinning it to the top.
    Text(
        text = stringResource(id = R.string.spc_checkoutlogin_orlogin_title),
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(color = MaterialTheme.colors.lightGray)
            .wrapContentHeight(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun loginMobileOrEmailSection(
    mobileNumber: String,
    mobileCountries: () -> List<CTOCountryCode>,
    onMobileNumberChanged: (String) -> Unit,
    isLoading: () -> Boolean,
    onLoginWithMobileClicked: (phoneNumber: String, mobileCountryCode: String) -> Unit,
    onLoginWithEmailClicked: (String) -> Unit
) {
    // All form state and both login callbacks are passed straight to CTOLoginMode. The number is
    // not validated or changed at this level.
    CTOLoginMode(
        mobileNumber = mobileNumber,
        mobileCountries = mobileCountries,
        onMobileNumberChanged = onMobileNumberChanged,
        isLoading = isLoading,
        onLoginWithMobileClicked = onLoginWithMobileClicked,
        onLoginWithEmailClicked = onLoginWithEmailClicked
    )

    // This divider is 72dp tall and uses the same height-then-wrapContentHeight pattern to center
    // its label.
    Text(
        text = stringResource(id = R.string.login_modal_login_option),
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(color = MaterialTheme.colors.lightGray)
            .wrapContentHeight(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun loginSocialSection(
    isGoogleServicesAvailable: Boolean,
    onLoginTheOneClicked: () -> Unit,
    onLoginFacebookClicked: () -> Unit,
    onLoginGoogleClicked: () -> Unit
) {
    // The column adds 24dp of padding on every side and stacks the buttons with 16dp spacers
    // between them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CTOTheOneLoginButton(onLoginClicked = onLoginTheOneClicked)
        Spacer(modifier = Modifier.height(16.dp))
        CTOFacebookLoginButton(onLoginClicked = onLoginFacebookClicked)
        Spacer(modifier = Modifier.height(16.dp))
        // The Google button is simply left out when the flag is false, with nothing drawn in its
        // place. The spacer above it is still added either way.
        if (isGoogleServicesAvailable) {
            CTOGoogleLoginButton(onLoginClicked = onLoginGoogleClicked)
        }
    }
}
