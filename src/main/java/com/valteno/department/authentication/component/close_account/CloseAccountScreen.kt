/*
 * Shows the close-account flow as one screen that picks a layout from the state it is given: a
 * warning and consent form, or a confirmation once the request is submitted. Taps leave the screen
 * only as CloseAccountUiEvent values passed to onEvent. The only thing the screen changes itself
 * is the local checkbox flag, so a move to RequestSubmitted depends on whoever handles the events
 * supplying a new state. The two previews render each layout inside CDSTheme with fixed sample
 * values.
 */
package com.valteno.department.authentication.component.close_account

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.BackButton
import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.base.CDSToolbar
import com.valteno.department.authentication.component.base.LabelledCheckBox
import com.valteno.department.authentication.component.close_account.model.CloseAccountState
import com.valteno.department.authentication.component.close_account.model.CloseAccountUiEvent
import com.valteno.department.authentication.component.theme.CDSTheme

/**
 * Renders the consent form with the checkbox unchecked, so the submit button shows in its disabled
 * look.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCloseAccountScreen() {
    CDSTheme {
        CloseAccountScreen(CloseAccountState.InitialState)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCloseAccountSubmittedScreen() {
    CDSTheme {
        // The sample values fill the placeholders of the submitted message, so the preview shows
        // the formatted text rather than raw placeholders.
        CloseAccountScreen(CloseAccountState.RequestSubmitted(deactivatedAt = "2024-12-12", expireDays = 7))
    }
}

/**
 * onEvent defaults to a no-op so the previews can call the screen without a handler; in that case
 * the back, submit and home taps do nothing.
 */
@Composable
fun CloseAccountScreen(
    state: CloseAccountState,
    onEvent: (CloseAccountUiEvent) -> Unit = {},
) {
    // The consent flag lives only in this composition and not in CloseAccountState, so a new state
    // object does not reset it. Plain remember does not survive a configuration change, so a
    // rotation clears the tick and disables submit again.
    var isCheckboxChecked by remember { mutableStateOf(false) }
    // The toolbar is padded by the status-bar insets so its title sits below the system bar. Its
    // back button always emits NavigateBack, whichever state is showing.
    Scaffold(
        topBar = {
            CDSToolbar(
                modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
                title = stringResource(id = R.string.close_account_title),
                leading = { BackButton(onClicked = { onEvent(CloseAccountUiEvent.NavigateBack) }) },
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Branches on the state's type. Inside the RequestSubmitted branch the smart cast
                // gives access to expireDays and deactivatedAt, which the InitialState branch
                // cannot read.
                when (state) {
                    is CloseAccountState.InitialState -> {
                        // The warning box has a 1dp amber border with 10dp rounded corners and a
                        // fill of the same hue at alpha 0x1A, about 10% opacity. Padding comes
                        // last in the chain, so the 10dp gap falls inside the border and the fill.
                        Column(
                            modifier = Modifier
                                .border(
                                    border = BorderStroke(
                                        width = 1.dp,
                                        color = Color(0xFFF5A623),
                                    ),
                                    shape = RoundedCornerShape(10.dp),
                                )
                                .background(Color(0x1AF5A623))
                                .fillMaxWidth()
                                .padding(10.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = stringResource(id = R.string.close_account_warning_title),
                                style = MaterialTheme.typography.h6.copy(fontSize = 16.sp),
                            )
                            Text(
                                modifier = Modifier.padding(top = 4.dp),
                                text = stringResource(id = R.string.close_account_warning_message),
                            )
                        }

                        // The vertical padding puts 16dp both above and below the description,
                        // which separates it from the warning box and from the checkbox.
                        Text(
                            modifier = Modifier.padding(vertical = 16.dp),
                            text = stringResource(id = R.string.close_account_description),
                        )

                        // The handler ignores the value it receives and flips the flag instead.
                        // Starting from false, one tap makes it true and enables submit, and a
                        // second tap disables it again.
                        LabelledCheckBox(
                            modifier = Modifier.padding(bottom = 16.dp),
                            checked = isCheckboxChecked,
                            onCheckedChange = { isCheckboxChecked = !isCheckboxChecked },
                            label = stringResource(id = R.string.close_account_check_box_label),
                        )

                        // Submit is enabled only while the box is ticked. A click does not send
                        // the request; it only emits ShowConfirmDialog and leaves the confirmation
                        // to the event handler.
                        CDSButton(
                            text = stringResource(id = R.string.submit_request),
                            enabled = isCheckboxChecked,
                            onClick = { onEvent(CloseAccountUiEvent.ShowConfirmDialog) },
                        )
                    }

                    is CloseAccountState.RequestSubmitted -> {
                        Column {
                            // The image fills the width and is centred, with 50dp above it to push
                            // the confirmation content down from the toolbar.
                            Image(
                                painter = painterResource(id = R.drawable.ic_close_account_success),
                                contentDescription = "success logo",
                                modifier = Modifier
                                    .padding(top = 50.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth(),
                            )
                            Text(
                                text = stringResource(id = R.string.close_account_submitted_title),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 20.dp),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h6.copy(fontSize = 16.sp),
                            )
                            // The format arguments go in the order expireDays, then deactivatedAt,
                            // and must match the placeholder order in the string resource. With
                            // the preview values, 7 fills the first placeholder and the date fills
                            // the second.
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 4.dp, bottom = 50.dp),
                                textAlign = TextAlign.Center,
                                text = stringResource(
                                    id = R.string.close_account_submitted_message,
                                    state.expireDays,
                                    state.deactivatedAt,
                                ),
                            )
                            // No enabled argument is passed, so this button uses CDSButton's
                            // default. A tap emits NavigateHomePage.
                            CDSButton(
                                text = stringResource(id = R.string.home_page),
                                onClick = { onEvent(CloseAccountUiEvent.NavigateHomePage) },
                            )
                        }
                    }
                }
            }
        },
    )
}
