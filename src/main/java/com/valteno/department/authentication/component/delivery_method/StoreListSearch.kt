/*
 * Draws a store search bar: an optional one-line title sits above a bordered row, and the row
 * holds a single-line text field plus, when a click callback is given, a fixed-size button. The
 * field is controlled by the caller. It shows searchTextValue and reports each edit through
 * onSearchTextChange, so the caller must pass the new text back in for typing to appear. Focus is
 * tracked in local state and cleared whenever the keyboard reports Closed, and together with an
 * empty value it decides whether a hint is drawn in place of the field. Button taps pass through a
 * throttle-first manager before they reach the caller.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.KeyboardState
import com.valteno.department.authentication.component.base.keyboardAsState
import com.valteno.department.authentication.component.base.rememberThrottleFirstEventManager
import com.valteno.department.authentication.component.base.ThrottleFirstEventManager
import com.valteno.department.authentication.component.theme.ButtonBorderColor as buttonBorderColor
import com.valteno.department.authentication.component.theme.GhostWhite as ghostWhite
import com.valteno.department.authentication.component.theme.Grey as grey
import com.valteno.department.authentication.component.theme.WhiteBackground as whiteBackground
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.MEDIUM_PADDING
import com.valteno.department.authentication.component.theme.VERY_SMALL_PADDING
import com.valteno.department.authentication.component.theme.MEDIUM_CORNER_RADIUS
import com.valteno.department.authentication.component.theme.STORE_SEARCH_HEIGHT
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_SMALL
import com.valteno.department.authentication.component.theme.TEXT_EXTRA_MEDIUM
import com.valteno.department.authentication.component.theme.TEXT_MEDIUM
import com.valteno.department.authentication.component.theme.PICKUP_SEARCH_PINPOINT_ICON_HEIGHT
import com.valteno.department.authentication.component.theme.PICKUP_SEARCH_PINPOINT_ICON_WIDTH
import com.valteno.department.authentication.component.theme.ibmPlex
import com.valteno.department.authentication.component.theme.ibmPlexTypography
import com.valteno.department.authentication.component.theme.TopsTheme

/**
 * showTitle switches three things together: the title line, the field's start padding
 * (VERY_LARGE_PADDING versus MEDIUM_PADDING) and which string the hint shows. A null onClicked
 * removes the button entirely rather than disabling it.
 */
@Composable
fun StoreListSearch(
    searchTextValue: String,
    showTitle: Boolean = true,
    onSearchTextChange: (String) -> Unit,
    onClicked: (() -> Unit)? = null
) {
    // One manager serves the whole bar, so consecutive taps on the button are all checked against
    // the same throttle.
    val throttleFirstEventManager =
        rememberThrottleFirstEventManager()
    val focusManager = LocalFocusManager.current
    // Read through delegation, so each keyboard change yields a new value that restarts the
    // LaunchedEffect keyed on it below.
    val keyboardState by keyboardAsState()
    // Holds whether the text field has focus. It is written only by onFocusChanged and read only
    // by the hint check in the decoration box.
    val isFocus = remember { mutableStateOf(false) }
    // Runs when the keyboard state changes to closed, so dismissing the keyboard without
    // tapping elsewhere also drops focus and lets the hint come back over an empty field.
    LaunchedEffect(keyboardState) {
        if (keyboardState == KeyboardState.Closed) {
            focusManager.clearFocus()
        }
    }
    Column(
        modifier = Modifier
            .background(whiteBackground)
            .padding(
                horizontal = VERY_LARGE_PADDING,
                vertical = LARGE_PADDING
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With showTitle false, the title line is dropped and its text moves into the hint slot
        // instead (see hintTextId).
        if (showTitle) {
            Text(
                text = stringResource(id = R.string.select_pickup_search_title),
                modifier = Modifier.padding(bottom = MEDIUM_PADDING),
                fontSize = TEXT_EXTRA_SMALL,
                fontWeight = FontWeight.Normal,
                lineHeight = TEXT_EXTRA_MEDIUM,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Row(
            modifier = Modifier
                .height(STORE_SEARCH_HEIGHT)
                .border(
                    width = VERY_SMALL_PADDING,
                    color = buttonBorderColor,
                    shape = RoundedCornerShape(MEDIUM_CORNER_RADIUS)
                )
                .padding(MEDIUM_PADDING),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The value and onValueChange pass straight through, so the field keeps no text of its
            // own and shows exactly what the caller last supplied.
            BasicTextField(
                value = searchTextValue,
                onValueChange = onSearchTextChange,
                modifier = Modifier
                    .padding(start = if (showTitle) VERY_LARGE_PADDING else MEDIUM_PADDING)
                    .weight(1f)
                    .onFocusChanged {
                        // This runs on every focus change, including the clearFocus call from the
                        // keyboard effect, which is how closing the keyboard makes the hint
                        // reappear over empty text.
                        isFocus.value = it.isFocused
                    }, textStyle = TextStyle(
                    color = grey,
                    fontSize = TEXT_MEDIUM,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ibmPlex
                ),
                singleLine = true
            ) { innerTextField ->
                // The hint replaces the field while it is empty and unfocused
                if (searchTextValue.isEmpty() && !isFocus.value) {
                    // For example, with showTitle true the title is above and the hint is
                    // select_pickup_search_hint; with showTitle false no title is drawn, so the
                    // hint shows select_pickup_search_title instead.
                    val hintTextId = if (showTitle) {
                        R.string.select_pickup_search_hint
                    } else {
                        R.string.select_pickup_search_title
                    }
                    Text(
                        text = stringResource(id = hintTextId),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = grey,
                            fontSize = TEXT_MEDIUM,
                            fontWeight = FontWeight.Normal,
                            fontFamily = ibmPlex
                        )
                    )
                } else {
                    // Drawn once the field has text or focus, so tapping an empty field hides the
                    // hint before any character is typed.
                    innerTextField()
                }
            }

            // The button is composed only when a callback exists, and its click goes through
            // onThrottledClick rather than calling the callback directly.
            onClicked?.let {
                IconButton(onClick = {
                    onThrottledClick(
                        throttleFirstEventManager,
                        it
                    )
                }, modifier = Modifier
                    .background(ghostWhite)
                    .height(PICKUP_SEARCH_PINPOINT_ICON_HEIGHT)
                    .width(PICKUP_SEARCH_PINPOINT_ICON_WIDTH)) {
                }
            }
        }
    }
}

/**
 * Wraps the caller's callback in processEvent; the manager decides whether a given tap actually
 * reaches onClicked.
 */
private fun onThrottledClick(throttleFirstEventManager: ThrottleFirstEventManager, onClicked: () -> Unit) =
    throttleFirstEventManager.processEvent { onClicked.invoke() }

@Composable
@Preview
fun PreviewSelectPickUpSearch() {
    TopsTheme(typography = ibmPlexTypography) {
        // Non-empty text, so this preview shows the typed content instead of the hint, with the
        // title and no button.
        val textValue = "Abcd"
        StoreListSearch(textValue, onSearchTextChange = {}, showTitle = true, onClicked = null)
    }
}

@Composable
@Preview
fun PreviewSelectPickUpSearchWithHint() {
    TopsTheme(typography = ibmPlexTypography) {
        val textValue = ""
        // Empty text with showTitle false: there is no title line, the hint shows the title
        // string, and the button is present.
        StoreListSearch(textValue, onSearchTextChange = {}, showTitle = false, onClicked = {})
    }
}

@Composable
@Preview
fun PreviewSelectPickUpSearchWithHintAndNoTitle() {
    TopsTheme(typography = ibmPlexTypography) {
        val textValue = ""
        // Empty text with showTitle true: the title is above, select_pickup_search_hint is in the
        // field, and the button is present.
        StoreListSearch(textValue, onSearchTextChange = {}, showTitle = true, onClicked = {})
    }
}

@Composable
@Preview
fun PreviewSelectPickUpSearchWithNoPinPoint() {
    TopsTheme(typography = ibmPlexTypography) {
        val textValue = ""
        // Same as the previous preview but with onClicked null, so the row holds only the text
        // field.
        StoreListSearch(textValue, onSearchTextChange = {}, showTitle = true, onClicked = null)
    }
}
