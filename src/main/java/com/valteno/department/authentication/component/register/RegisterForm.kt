/*
 * Builds a sign-up sheet that asks for a first and last name and a terms checkbox, then reports
 * them through a callback. The RegisterForm overload that takes a close callback draws the rounded
 * grey frame and the app bar, and can block gestures. It then hands every other argument to the
 * second overload. That overload owns the name and checkbox state, and the section composables
 * send their edits back to it through lambdas. Its button reads that state and calls
 * onCreateAccountClicked. The file-level opt-in covers the experimental touch-target local used by
 * the checkbox.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.valteno.department.authentication.component.register

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.general.ConditionsTextLink
import com.valteno.department.authentication.component.general.FirstNameField
import com.valteno.department.authentication.component.general.LastNameField
import com.valteno.department.authentication.component.login.LoginAppBar
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.GrassGreen
import com.valteno.department.authentication.component.theme.LightGray
import com.valteno.department.authentication.component.utils.gesturesDisabled

/**
 * Shows the "almost done" heading, then the account line, with the given mobile number or email in
 * bold on its own line, all centred.
 */
@Composable
fun DisplayAlmostDoneSection(mobileNumberOrEmail: String){
    // The first padding sits outside the white background and leaves a 16dp gap above. The second
    // padding sits inside the white area and insets the content.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .background(color = Color.White)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(id = R.string.signup_modal_almost_done),fontSize = 16.sp)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .size(10.dp))
        Text(
            buildAnnotatedString{
                withStyle(
                    style = SpanStyle(
                        fontSize = 16.sp,
                    )

                ) {
                    append(stringResource(id = R.string.signup_modal_account_for))
                }
                // The newline always puts the identifier on a line below the label text. The 24sp
                // line height keeps the two lines evenly spaced.
                append("\n")
                withStyle(
                    style = SpanStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    append(mobileNumberOrEmail)
                }
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2.copy(lineHeight = 24.sp)
        )
    }
}

/**
 * Stateless name section: it shows the values it is given and reports each keystroke through the
 * callbacks. The caller must write those values back, or the fields will not change.
 */
@Composable
fun DisplayNameInputSection(
    firstName: String,
    lastName: String,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit
){
    // The outer vertical padding separates this white card from its neighbours, and the inner 24dp
    // padding insets the fields.
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .background(color = Color.White)
            .padding(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = stringResource(id = R.string.signup_modal_fullname))
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .size(16.dp))
        FirstNameField(firstName, onFirstNameChanged)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .size(16.dp))
        LastNameField(lastName, onLastNameChanged)
    }
}

/**
 * Shows a green-when-checked checkbox beside the agreement text. The checked state comes from the
 * caller and goes back to it unchanged.
 */
@Composable
fun DisplayTermsCheckBox(checked: Boolean, onTermsBoxCheckedChanged: (Boolean) -> Unit){
    Row(
        modifier = Modifier
            .background(color = Color.White)
            .padding(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turning off minimum touch-target enforcement drops the extra padding Material adds
        // around a small Checkbox, so it sits close to its label. This local is the experimental
        // API the file opts into.
        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
            Checkbox(
                checked = checked,
                onCheckedChange = onTermsBoxCheckedChanged,
                colors = CheckboxDefaults.colors(
                    checkedColor = GrassGreen,
                )
            )
        }
        Spacer(modifier = Modifier.size(16.dp))
        Text(text = stringResource(id = R.string.signup_modal_agreement), fontSize = 12.sp)
    }
}

/**
 * Preview of the sheet with dummy callbacks. Because it passes onCloseButtonClicked, it uses the
 * framed overload.
 */
@Preview(showBackground = true)
@Composable
fun PreviewRegisterForm(){
    CDSTheme {
        RegisterForm(
            mobileNumberOrEmail = "abc",
            onCloseButtonClicked = {},
            onTermsConditionsClicked = {},
            onPrivacyPolicyClicked = {},
            onCreateAccountClicked = { _, _, _ -> }
        )
    }
}

/**
 * This frame variant requires onCloseButtonClicked. The disabled lambda is read once per
 * composition to switch gesturesDisabled on or off, and a null lambda counts as false.
 */
@Composable
fun RegisterForm(
    mobileNumberOrEmail: String,
    firstName: String? = "",
    lastName: String? = "",
    onCloseButtonClicked: () -> Unit,
    onTermsConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    disabled: (() -> Boolean)? = { false },
    onCreateAccountClicked: (String, String, Boolean) -> Unit
){
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .background(
                color = MaterialTheme.colors.LightGray
            )
            .gesturesDisabled(
                disabled = disabled?.invoke() ?: false
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The app bar's back action is wired to the close callback, so closing the sheet is
        // handled by the caller.
        LoginAppBar(title = stringResource(id = R.string.signup_modal_title), onBackClicked = onCloseButtonClicked)
        // This call passes no onCloseButtonClicked, which has no default here, so it resolves to
        // the stateful overload below rather than calling itself.
        RegisterForm(
            mobileNumberOrEmail = mobileNumberOrEmail,
            onTermsConditionsClicked = onTermsConditionsClicked,
            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            disabled = disabled,
            onCreateAccountClicked = onCreateAccountClicked,
            firstName = firstName,
            lastName = lastName
        )

    }
}



/**
 * Holds the form state and lays the sections out in a scrollable column. The disabled lambda
 * itself, not its result, goes to the button as its loading state.
 */
@Composable
fun RegisterForm(
    mobileNumberOrEmail: String,
    firstName: String? = "",
    lastName: String? = "",
    disabled: (() -> Boolean)? = { false },
    onTermsConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onCreateAccountClicked: (String, String, Boolean) -> Unit
){
    // remember uses firstName and lastName only on the first composition, and null becomes an
    // empty string. If a caller later passes different names, the typed values are not reset.
    var fName by remember { mutableStateOf(firstName.orEmpty()) }
    var lName by remember { mutableStateOf(lastName.orEmpty()) }
    // The checkbox always starts unchecked.
    var termsBoxChecked by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
        ,
        horizontalAlignment = Alignment.Start,
    ) {
        DisplayAlmostDoneSection(mobileNumberOrEmail)
        DisplayNameInputSection(
            firstName = fName,
            lastName = lName,
            onFirstNameChanged = {fName=it},
            onLastNameChanged = {lName=it}
        )
        DisplayTermsCheckBox(
            checked = termsBoxChecked,
            onTermsBoxCheckedChanged = {termsBoxChecked = it}
        )
        ConditionsTextLink(
            modifier = Modifier.padding(24.dp),
            onTermsConditionsClicked = onTermsConditionsClicked,
            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
        )
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .padding(24.dp)
        ) {
            // The button is enabled only when both names are non-empty. For example, "Ana" with an
            // empty last name keeps it disabled. Once the last name is "Li", a click with the box
            // unchecked calls onCreateAccountClicked("Ana", "Li", false). The checkbox does not
            // affect enabled; its value is only passed along.
            CDSButton(
                text = stringResource(id = R.string.signup_modal_CTA),
                enabled = fName.isNotEmpty() && lName.isNotEmpty(),
                onClick = {
                    onCreateAccountClicked(fName, lName, termsBoxChecked)
                },
                loadingState = disabled ?: { false }
            )
        }
        // A grey 24dp strip below the button closes off the scrolling content with the sheet's
        // background colour.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(height = 24.dp)
            .background(
                color = MaterialTheme.colors.LightGray,
            ))
    }
}
