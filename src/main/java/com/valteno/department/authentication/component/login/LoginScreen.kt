/*
 * Builds a sheet-style login form in Jetpack Compose: an app bar above a scrolling column of login
 * choices. LoginScreen holds no state of its own. The caller supplies the mobile number, the
 * country list and the loading flag, and every tap goes to a caller callback. The private section
 * composables only lay out rows and pass those values and callbacks further down. Loading is read
 * through a lambda, so each composable calls isLoading() where it needs the current value.
 */
package com.valteno.department.authentication.component.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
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

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSButtonSecondary
import com.valteno.department.authentication.component.country_code.model.CountryCode
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.LightGray
import com.valteno.department.authentication.component.utils.gesturesDisabled

/**
 * Every parameter has a default, so the screen can be built with no arguments, as the previews do.
 * In that case every tap does nothing and the country list is empty.
 */
@Composable
fun LoginScreen(
    showContinueAsGuest: Boolean = false,
    mobileNumber: String = "",
    mobileCountries: () -> List<CountryCode> = { emptyList() },
    onMobileNumberChanged: (String) -> Unit = {},
    isLoading: () -> Boolean = { false },
    onBackClicked: () -> Unit = {},
    onContinueAsGuestClicked: () -> Unit = {},
    onLoginWithMobileClicked: (mobileNumber: String, countryCode: String) -> Unit = { _, _ -> },
    onLoginWithEmailClicked: (String) -> Unit = {},
    onLoginTheOneClicked: () -> Unit = {},
    onLoginFacebookClicked: () -> Unit = {},
    onLoginGoogleClicked: () -> Unit = {},
    onTermsClicked: () -> Unit = {},
    onPrivacyClicked: () -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    // Only the top two corners are rounded, because the two-argument RoundedCornerShape leaves
    // both bottom corners at zero. isLoading() is read here during composition, so the gesture
    // gating uses the loading value from the last time this function composed.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp, 16.dp))
            .background(Color.White)
            .gesturesDisabled(
                disabled = isLoading()
            )
    ) {
        LoginAppBar {
            onBackClicked()
        }
        // Sections are placed top to bottom in call order: the optional guest block, the login
        // option section, the provider buttons, then the agreement section. The interaction source
        // is remembered so one instance survives recomposition, and the null indication means a
        // tap on blank space draws no ripple.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                // Tapping outside the input fields clears focus
                .clickable(interactionSource = remember { MutableInteractionSource() },
                    indication = null) {
                    // Passing true forces focus to clear even if the focused element would
                    // otherwise keep it.
                    focusManager.clearFocus(true)
                }
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(MaterialTheme.colors.LightGray)
            )

            // Shown only when the caller asks for it, as the checkout preview does. Without it,
            // the gray spacer leads straight into the login option section.
            if (showContinueAsGuest) {
                ContinueAsGuestSection(
                    isLoading = isLoading,
                    onContinueAsGuestClicked = onContinueAsGuestClicked
                )
            }

            LoginOptionSection(
                mobileNumber = mobileNumber,
                mobileCountries = mobileCountries,
                onMobileNumberChanged = onMobileNumberChanged,
                isLoading = isLoading,
                onLoginWithMobileClicked = onLoginWithMobileClicked,
                onLoginWithEmailClicked = onLoginWithEmailClicked
            )

            LoginMethodButtons(
                onLoginTheOneClicked = onLoginTheOneClicked,
                onLoginFacebookClicked = onLoginFacebookClicked,
                onLoginGoogleClicked = onLoginGoogleClicked
            )

            AgreementSection(onTermsClicked, onPrivacyClicked)
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewLoginScreen() {
    CDSTheme {
        // Default arguments give the plain layout with no guest block.
        LoginScreen()
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewLoginScreenFromCheckoutPage() {
    CDSTheme {
        // Turns on the guest block to show the checkout variant of the sheet.
        LoginScreen(showContinueAsGuest = true)
    }
}

/**
 * Lays out three provider buttons in a padded column with 16dp gaps. Each button's lambda simply
 * calls the matching callback.
 */
@Composable
private fun LoginMethodButtons(
    onLoginTheOneClicked: () -> Unit,
    onLoginFacebookClicked: () -> Unit,
    onLoginGoogleClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
    ) {
        TheOneLoginButton {
            onLoginTheOneClicked()
        }
        Spacer(modifier = Modifier.height(16.dp))
        FacebookLoginButton {
            onLoginFacebookClicked()
        }
        Spacer(modifier = Modifier.height(16.dp))
        GoogleLoginButton {
            onLoginGoogleClicked()
        }
    }
}

/**
 * Emits two siblings with no wrapper of its own, so both stack inside the caller's scrolling
 * Column: first the padded description and button, then a gray divider band.
 */
@Composable
private fun ContinueAsGuestSection(
    isLoading: () -> Boolean,
    onContinueAsGuestClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.login_modal_continue_as_guest_description),
            modifier = Modifier.padding(bottom = 10.dp),
        )

        // The guest button is also disabled while loading, on top of the gating applied to the
        // whole sheet.
        CDSButtonSecondary(
            text = stringResource(id = R.string.login_modal_continue_as_guest),
            enabled = !isLoading(),
            onClick = onContinueAsGuestClicked
        )
    }

    // wrapContentHeight after the fixed 64dp height lets the text measure at its own height and
    // centers it vertically inside the band.
    Text(
        text = stringResource(id = R.string.login_modal_or_login_with),
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(MaterialTheme.colors.LightGray)
            .wrapContentHeight(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun LoginOptionSection(
    mobileNumber: String,
    mobileCountries: () -> List<CountryCode>,
    onMobileNumberChanged: (String) -> Unit,
    isLoading: () -> Boolean,
    onLoginWithMobileClicked: (String, String) -> Unit,
    onLoginWithEmailClicked: (String) -> Unit
) {
    // The mobile and email handlers are handed on unchanged as onMobileSubmit and onEmailSubmit.
    // The mobile handler takes two strings, the mobile number and then the country code, as named
    // in LoginScreen's signature.
    LoginMode(
        mobileNumber = mobileNumber,
        countries = mobileCountries,
        onMobileNumberChanged = onMobileNumberChanged,
        isLoading = isLoading,
        onMobileSubmit = onLoginWithMobileClicked,
        onEmailSubmit = onLoginWithEmailClicked
    )

    // Uses the same 64dp gray band layout as the guest divider, separating this section from the
    // provider buttons below.
    Text(
        text = stringResource(id = R.string.login_modal_login_option),
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(MaterialTheme.colors.LightGray)
            .wrapContentHeight(),
        textAlign = TextAlign.Center
    )
}
