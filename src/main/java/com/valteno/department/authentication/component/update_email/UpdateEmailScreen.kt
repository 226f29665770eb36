/*
 * Renders a form for adding or changing a user's email, with a toolbar, an email field, an
 * optional error banner and a continue button. The caller owns all state: it passes the current
 * email and a validation status, and gets user actions back through the callbacks. The status sets
 * both the error text and whether the button is enabled, so the two stay in step. Each
 * recomposition rebuilds the form from these parameters alone.
 */
package com.valteno.department.authentication.component.update_email

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.base.CDSToolbar
import com.valteno.department.authentication.component.base.CloseButton
import com.valteno.department.authentication.component.base.model.AnnouncementBoxType
import com.valteno.department.authentication.component.general.AnnouncementBox
import com.valteno.department.authentication.component.profile_preferences.ProfileTextField
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.LARGE_CORNER_RADIUS
import com.valteno.department.authentication.component.theme.LARGE_HEIGHT
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.LightGray
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.component.update_email.model.EmailUpdateType
import com.valteno.department.authentication.component.update_email.model.UpdateEmailValidationStatus

/**
 * Update email screen.
 * @param email the email
 * @param emailUpdateType (Add email, Change email)
 * @param onEmailChange the callback whenever the email changed.
 * @param onTrailingIconClick the callback whenever click on the clear icon from the text field.
 * @param onClose the callback whenever click the navigate back button.
 * @param onSubmit the callback of submit action.
 * @param onLongClick callback when long-click action occurs.
 * @param status the input valid status.
 *
 */
@Composable
fun UpdateEmailScreen(
    email: String = "",
    emailUpdateType: EmailUpdateType,
    onEmailChange: (String) -> Unit = {},
    onTrailingIconClick: () -> Unit = {},
    onClose: () -> Unit = {},
    onSubmit: (String) -> Unit = {},
    onLongClick: () -> Boolean = { false },
    status: UpdateEmailValidationStatus = UpdateEmailValidationStatus.VALID
) {
    // The exhaustive when picks the toolbar title resource from the update type, so a new
    // EmailUpdateType value will not compile until it gets a title here.
    val title = when (emailUpdateType) {
        EmailUpdateType.ADD_EMAIL ->  R.string.profile_add_email
        EmailUpdateType.CHANGE_EMAIL ->  R.string.profile_change_email
    }

    // Maps the validation status to an error string resource; VALID gives null, which later both
    // hides the error banner and leaves the button enabled. For example, ALREADY_USED shows the
    // already-in-use text and disables Continue.
    val errorMessage = when (status) {
        UpdateEmailValidationStatus.INVALID -> R.string.profile_email_invalid
        UpdateEmailValidationStatus.ALREADY_USED -> R.string.profile_email_already_use
        UpdateEmailValidationStatus.VALID -> null
    }
    // The keyboard controller can be null, which is why the Done action calls hide through a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Only the top two corners are clipped, so the screen's bottom edge stays square.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = LARGE_CORNER_RADIUS,
                    topEnd = LARGE_CORNER_RADIUS
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /**
         * Toolbar
         */
        CDSToolbar(
            title = stringResource(title),
            leading = {
                CloseButton(onClicked = { onClose() })

            }
        )

        // A full-width gray band that separates the toolbar from the white input area.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(LARGE_HEIGHT)
                .background(MaterialTheme.colors.LightGray)
        )

        /**
         * Add email text field
         */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(VERY_LARGE_PADDING),
            contentAlignment = Alignment.TopStart,
        ){
            // The field is controlled: it shows only the email parameter and forwards edits to
            // onEmailChange, so typed text appears only if the caller passes the new value back
            // in. The Done key hides the keyboard and clears focus but does not submit; submitting
            // goes through the button alone.
            ProfileTextField(
                label = stringResource(R.string.profile_email),
                textColor = Color.Black,
                value = email,
                onValueChange = onEmailChange,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }),
                onCloseClick = onTrailingIconClick

            )
        }
        // The error banner sits between the input area and the lower spacer, and it takes no space
        // when there is no error.
        if (errorMessage != null) {
            AnnouncementBox(
                type = AnnouncementBoxType.ERROR,
                message = stringResource(errorMessage)
            )
        }

        // A second gray band, sized with the padding constant, that separates the input and error
        // area from the button row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(VERY_LARGE_PADDING)
                .background(MaterialTheme.colors.LightGray)
        )

        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(LARGE_PADDING),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Continue is enabled only for VALID and passes the email as this composition received
            // it, not any value held inside the field.
            CDSButton(
                text = stringResource(R.string.profile_continue),
                enabled = status == UpdateEmailValidationStatus.VALID,
                onClick = { onSubmit(email) }
            )
        }
    }
}

/**
 * The preview relies on the defaults: an empty email with VALID status, so it shows no error and
 * an enabled button.
 */
@Preview(showBackground = true)
@Composable
fun PreviewUpdateEmailScreen() {
    CDSTheme {
        // Only the add-email title is previewed; CHANGE_EMAIL differs only in the toolbar title.
        UpdateEmailScreen(emailUpdateType = EmailUpdateType.ADD_EMAIL)
    }
}
