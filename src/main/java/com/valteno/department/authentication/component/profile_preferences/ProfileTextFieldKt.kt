/*
 * Renders a single-line profile text field whose border colour, close button and error line
 * animate with its focus and error state. The composable keeps a focus flag and a target border
 * colour in remembered state. Compose animations turn these into a smoothly changing border, a
 * fading close icon and a fading error line. The caller owns the text: each edit is cut to
 * maxLength and then handed back through onValueChange.
 */
package com.valteno.department.authentication.component.profile_preferences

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.component.base.CloseButton
import com.valteno.department.authentication.component.theme.ButtonBorderColor
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.DisableGrey
import com.valteno.department.authentication.component.theme.gotham as Gotham
import com.valteno.department.authentication.component.theme.Grey
import com.valteno.department.authentication.component.theme.Red
import com.valteno.department.authentication.component.theme.SantaGrey

@Preview(showBackground = true)
@Composable
fun PreviewTextField(){
    CDSTheme {
    }
}

/**
 * Leaves the text to the caller. A default close button is used when no trailing icon is given,
 * and the error line exists only for required fields.
 */
@Composable
fun ProfileTextField(
    label: String? = null,
    textColor: Color = Grey,
    errorText: String = "",
    value: String = "",
    onValueChange: (String) -> Unit = {},
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    isRequired: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    onCloseClick: () -> Unit = {},
    isError: Boolean = false,
    maxLength: Int? = null,
) {
    // Only onFocusChanged writes this flag. It drives both the border target and the close
    // button's fade.
    val focusState = remember { mutableStateOf(false) }
    // Target colour for the border animation. It starts at the idle colour before any focus or
    // error arrives.
    val colorState = remember { mutableStateOf(ButtonBorderColor) }
    val borderColor = animateColorAsState(targetValue = colorState.value)
    // Goes to 1 while isError is set and to 0 otherwise. Only the error line below reads it.
    val alpha = animateFloatAsState(targetValue = if (isError) 1f else 0f)
    // Goes to 1 while the field is focused, so the default close button fades in on focus and out
    // on blur.
    val progress = animateFloatAsState(targetValue = if (focusState.value) 1f else 0f)
    // This runs on every recomposition, and error beats focus. For example, isError true while
    // focused gives Red, focused without error gives Black, and neither gives the idle colour.
    colorState.value = if (isError) Red else if (focusState.value) Color.Black else ButtonBorderColor

    Column {
        // Edits are cut with take, so with maxLength 5 a paste of "abcdefg" reaches the caller as
        // "abcde". A negative maxLength makes take throw. Indicators and cursor are transparent
        // because the border modifier draws the outline instead.
        TextField(
            value = value,
            onValueChange = { newValue ->
                val filteredValue = maxLength?.let { max ->
                    newValue.take(max)
                } ?: newValue
                onValueChange(filteredValue)
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { newFocus ->
                    focusState.value = newFocus.isFocused
                    // While an error is shown, focus changes leave the colour target alone, so the
                    // red border stays.
                    if (newFocus.isFocused && !isError) {
                        colorState.value = Color.Black
                    } else if (!isError) {
                        colorState.value = ButtonBorderColor
                    }
                }
                .border(1.dp, borderColor.value, MaterialTheme.shapes.medium),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Gotham,
                letterSpacing = 0.75.sp
            ),
            label = label?.let {
                // Built only when a label is given. Required fields get an asterisk, so "Email"
                // becomes "Email*".
                @Composable {
                    Text(
                        if (isRequired) "$label*" else label,
                        style = MaterialTheme.typography.body1
                    )
                }
            },
            trailingIcon = trailingIcon ?: {
                // At alpha 0 the button is still laid out and can still be tapped. The focus check
                // drops those taps, so onCloseClick fires only while the field is focused.
                CloseButton(
                    modifier = Modifier.alpha(progress.value),
                    tint = Color.Black,
                    onClicked = { if (focusState.value) onCloseClick() }
                )

            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = textColor,
                disabledTextColor = SantaGrey,
                backgroundColor = if (enabled) MaterialTheme.colors.background else DisableGrey,
                cursorColor = Color.Transparent,
                errorCursorColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                focusedLabelColor = Grey,
                unfocusedLabelColor = Grey,
                disabledLabelColor = SantaGrey,
                errorLabelColor = MaterialTheme.colors.error
            )
        )
        // For required fields the error line is always composed and only faded. This keeps its
        // height reserved, so the layout does not shift when an error appears.
        if (isRequired){
            Text(
                text = errorText,
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 4.dp)
                    .alpha(alpha.value),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.body1.copy(lineHeight = 18.sp)
            )
        }
    }
}
