/*
 * Renders a single-line profile text field whose border colour, error text and clear button are
 * animated from focus and error state. On each recomposition, a target border colour is picked
 * from isError and focus, and animateColorAsState eases the drawn border toward it. The focus
 * callback records focus and updates the same target. Required fields get an asterisk on the label
 * and an error line underneath, which fades in while isError is true.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.presentation.ui.base.CTOCloseButton
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.buttonBorderColor
import com.valteno.department.authentication.sdk.theme.disableGrey
import com.valteno.department.authentication.sdk.theme.grey
import com.valteno.department.authentication.sdk.theme.red
import com.valteno.department.authentication.sdk.theme.santaGrey

/**
 * The caller owns the text: query is shown as given and edits go only to onValueChange, so typing
 * changes nothing on screen unless the caller passes the new value back as query. A null
 * trailingIcon falls back to the built-in close button.
 */
@Composable
fun CTOProfileTextField(
    label: String? = null,
    textColor: Color = grey,
    errorMessage: String = "",
    query: String = "",
    onValueChange: (String) -> Unit = {},
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    isRequire: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClearButtonClicked: () -> Unit = {},
    isError: Boolean = false
) {
    // Target border colour, kept across recompositions. It is written by the block below and by
    // the focus callback, and read only by the animation.
    val borderColor = remember { mutableStateOf(buttonBorderColor) }
    val animatedBorderColor by animateColorAsState(borderColor.value)
    // Alpha 0 hides the error text without removing it, so its space stays reserved and the layout
    // does not jump when an error appears.
    val errorTextAlpha by animateFloatAsState(if (isError) 1f else 0f)
    val isFocused = remember { mutableStateOf(false) }
    val closeButtonAlpha by animateFloatAsState(if (isFocused.value) 1f else 0f)

    // Error wins over focus: red whenever isError, otherwise black when focused, otherwise the
    // default border colour. This runs on every recomposition, so an isError change from the
    // caller recolours the border even without a focus change.
    if (isError) {
        borderColor.value = red
    } else {
        if (isFocused.value) {
            borderColor.value = Color.Black
        } else {
            borderColor.value = buttonBorderColor
        }
    }
    Column {
        TextField(
            value = query,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Writing this state triggers a recomposition, which re-runs the colour choice
                    // above and fades the close button in or out.
                    isFocused.value = it.isFocused
                    // The isError checks keep a focus change from replacing the red error border.
                    if (it.isFocused && !isError) {
                        borderColor.value = Color.Black
                    } else if (!isError) {
                        borderColor.value = buttonBorderColor
                    }
                }
                .border(
                    1.dp,
                    animatedBorderColor,
                    MaterialTheme.shapes.medium
                ),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(
                fontSize = MaterialTheme.typography.subtitle1.fontSize,
                letterSpacing = 0.75.sp
            ),
            label = label?.let { createLabelText(isRequire, it) },
            placeholder = null,
            leadingIcon = null,
            trailingIcon = trailingIcon ?: {
                // The default close button is always composed, only faded out when unfocused.
                // Because a zero-alpha button can still be tapped, the click calls
                // onClearButtonClicked only while the field is focused.
                CTOCloseButton(
                    Modifier.alpha(closeButtonAlpha),
                    Color.Black,
                    { if (isFocused.value) onClearButtonClicked() }
                )
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = textColor,
                disabledTextColor = santaGrey,
                backgroundColor = if (enabled) MaterialTheme.colors.background else disableGrey,
                cursorColor = Color.Transparent,
                errorCursorColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                focusedLabelColor = grey,
                unfocusedLabelColor = grey,
                disabledLabelColor = santaGrey,
                errorLabelColor = MaterialTheme.colors.error
            )
        )
        // Only required fields get the error line, so a non-required field with isError shows the
        // error through its border and label colour alone.
        if (isRequire) {
            Text(
                text = errorMessage,
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = 4.dp
                    )
                    .alpha(errorTextAlpha),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.body1.copy(
                    lineHeight = 18.sp
                )
            )
        }
    }
}

// Builds the field's label, marking required fields with an asterisk.
@Composable
private fun createLabelText(isRequire: Boolean, label: String): @Composable () -> Unit {
    // For example, label "Name" with isRequire true gives "Name*".
    val labelText = if (isRequire) "$label*" else label
    return {
        Text(
            text = labelText,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Uses every default: no label, empty query, no error line because isRequire is false.
 */
@Preview(showBackground = true)
@Composable
fun PreviewTextField() {
    CTOTheme {
        CTOProfileTextField()
    }
}
