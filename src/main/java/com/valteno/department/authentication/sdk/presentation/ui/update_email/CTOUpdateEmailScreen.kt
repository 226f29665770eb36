/*
 * Draws a stateless Compose form for adding or changing an email address: a toolbar with a close
 * button, an email text field, an optional error banner and a continue button. The caller owns all
 * state (the email text, the validation status and the loading flag) and gets every user action
 * back through callbacks, so it must recompose the screen with new values for anything to change.
 * The validation status decides both whether the error banner appears and whether continue is
 * enabled, while the update type only picks the toolbar title. A preview at the end shows the
 * add-email case with the already-used error.
 */
package com.valteno.department.authentication.sdk.presentation.ui.update_email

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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOEmailUpdateType
import com.valteno.department.authentication.sdk.presentation.model.CTOUpdateEmailValidationStatus
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButton
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOCloseButton
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOToolbar
import com.valteno.department.authentication.sdk.presentation.ui.profile_preferences.CTOProfileTextField
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.LARGE_CORNER_RADIUS
import com.valteno.department.authentication.sdk.theme.LARGE_HEIGHT
import com.valteno.department.authentication.sdk.theme.LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.TEXT_LARGE
import com.valteno.department.authentication.sdk.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.backgroundError
import com.valteno.department.authentication.sdk.theme.lightGray
import com.valteno.department.authentication.sdk.theme.textError

/**
 * Every argument except emailUpdateType has a default, so a bare call shows an empty, valid form
 * whose actions do nothing; isLoading is handed to CTOButton as a function rather than a Boolean.
 */
@Composable
fun CTOUpdateEmailScreen(
    email: String = "",
    emailUpdateType: CTOEmailUpdateType,
    onEmailValueChange: (String) -> Unit = {},
    onEmailClearButtonClicked: () -> Unit = {},
    onCloseButtonClicked: () -> Unit = {},
    onContinueButtonClicked: (String) -> Unit = {},
    isLoading: () -> Boolean = { false },
    updateEmailValidationStatus: CTOUpdateEmailValidationStatus = CTOUpdateEmailValidationStatus.VALID
) {

    // This `when` is used as a value, so it must cover every CTOEmailUpdateType constant, and
    // adding a new constant stops compilation here until it gets a title string.
    val title = when (emailUpdateType) {
        CTOEmailUpdateType.ADD_EMAIL -> R.string.profile_add_email
        CTOEmailUpdateType.CHANGE_EMAIL -> R.string.profile_change_email
    }

    // A null result means no error banner. For example, ALREADY_USED maps to
    // R.string.profile_email_already_use, while VALID yields null and the banner block below is
    // skipped.
    val errorMessage = when (updateEmailValidationStatus) {
        CTOUpdateEmailValidationStatus.INVALID -> R.string.profile_email_invalid
        CTOUpdateEmailValidationStatus.ALREADY_USED -> R.string.profile_email_already_use
        CTOUpdateEmailValidationStatus.VALID -> null
    }

    // The keyboard controller can be null, which is why the Done action below calls hide with a
    // safe call.
    val controller = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The two-argument RoundedCornerShape rounds only the top-start and top-end corners; the
    // bottom corners stay square.
    Column(
        modifier = Modifier.clip(RoundedCornerShape(LARGE_CORNER_RADIUS, LARGE_CORNER_RADIUS))
    ) {
        CTOToolbar(
            title = stringResource(id = title),
            leadingIcon = {
                CTOCloseButton(onClicked = { onCloseButtonClicked() })
            })

        // Light gray strip that separates the toolbar from the white input area.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(LARGE_HEIGHT)
                .background(MaterialTheme.colors.lightGray)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(VERY_LARGE_PADDING),
            contentAlignment = Alignment.TopStart
        ) {
            // The field always shows the email argument and forwards each edit to
            // onEmailValueChange, so typed text only appears once the caller passes the new value
            // back. The Done key hides the keyboard and clears focus; it does not submit the form.
            CTOProfileTextField(
                text = stringResource(id = R.string.profile_email),
                textColor = Color.Black,
                query = email,
                onValueChange = onEmailValueChange,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    controller?.hide()
                    focusManager.clearFocus()
                }),
                onClearButtonClicked = onEmailClearButtonClicked,
            )
        }

        //Error
        errorMessage?.let {
            // The error banner is drawn only while errorMessage is non-null. drawBehind paints a
            // 1dp line in textError along the bottom edge (y = size.height) before the padding and
            // content are laid out.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundError)
                    .drawBehind {
                        // Bottom border line
                        drawLine(
                            textError,
                            Offset(0f, size.height),
                            Offset(size.width, size.height),
                            1.dp.toPx()
                        )
                    }
                    .padding(horizontal = VERY_LARGE_PADDING, vertical = LARGE_PADDING),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The empty contentDescription leaves the icon without a spoken label, and
                // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                Icon(

                    painter = painterResource(id = R.drawable.ic_warning),
                    contentDescription = "",
                    tint = Color.Unspecified,
                )
                // The gap between the icon and the text reuses LARGE_HEIGHT as a width.
                Spacer(modifier = Modifier.width(LARGE_HEIGHT))
                // `it` is the non-null string resource id picked by the errorMessage `when` above.
                Text(
                    text = stringResource(id = it),
                    color = textError,
                    style = MaterialTheme.typography.body2.copy(
                        lineHeight = TEXT_LARGE
                    )
                )
            }
        }

        // Gray gap between the field or error banner and the button row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(VERY_LARGE_PADDING)
                .background(MaterialTheme.colors.lightGray)
        )

        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(LARGE_PADDING),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Continue is disabled for both INVALID and ALREADY_USED. On click it sends the email
            // value this composition received, which is the caller's latest value only if the
            // caller has already recomposed with each edit.
            CTOButton(
                text = stringResource(id = R.string.profile_continue),
                enabled = updateEmailValidationStatus == CTOUpdateEmailValidationStatus.VALID,
                onClick = {
                    onContinueButtonClicked(email)
                },
                isLoading = isLoading
            )
        }
    }
}

/**
 * Preview that shows the add-email title together with the already-used error banner and a
 * disabled continue button.
 */
@Preview(showBackground = true)
@Composable
fun PreviewUpdateEmailScreen() {
    CTOTheme {
        CTOUpdateEmailScreen(
            email = "",
            emailUpdateType = CTOEmailUpdateType.ADD_EMAIL,
            onEmailValueChange = {},
            onEmailClearButtonClicked = {},
            onCloseButtonClicked = {},
            onContinueButtonClicked = {},
            isLoading = { false },
            updateEmailValidationStatus = CTOUpdateEmailValidationStatus.ALREADY_USED
        )
    }
}
