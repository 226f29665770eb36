package com.valteno.department.authentication.component.base

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.superStore as SuperStore
import com.valteno.department.authentication.component.theme.TEXT_TINY
import com.valteno.department.authentication.component.theme.TextBlack
import com.valteno.department.authentication.component.theme.BorderLightGrayColor as borderLightGrayColor

/**
 * Draws a bordered, labelled single text field that validates its text, reports validity through
 * onValidityChange and shows an error or helper line below it. Whatever the caller passes as value
 * is what is displayed; edits are sent out through onValueChange. Errors appear only when focus
 * leaves the field, and typing or clearing removes them again.
 */
@Composable
fun CDSTextField(
    label: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    isRequired: Boolean = false,
    borderColor: Color = MaterialTheme.colors.borderLightGrayColor,
    errorColor: Color = MaterialTheme.colors.error,
    @StringRes invalidMessageRes: Int = R.string.input_invalid_message,
    @StringRes requiredMessageRes: Int = R.string.input_required_message,
    @StringRes helperTextRes: Int? = null,
    validator: (String) -> Boolean = { true },
    value: String = "",
    maxLength: Int? = null,
    onValueChange: (String) -> Unit = {},
    onValidityChange: (Boolean) -> Unit = {},
    showClearButton: Boolean = true,
    icon: ImageVector? = null, // Optional vector for the icon
    @DrawableRes iconRes: Int? = null, // Optional resource for the icon
    onIconClick: () -> Unit = {}, // Callback function for the icon click
    syncWithValue: Boolean = false
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Focus requester attached to the TextField below, so the field can receive focus requests.
    val focusRequester = FocusRequester()

    // Text copy that survives configuration changes, seeded once from value; the TextField itself
    // displays value, not this state.
    val textState = rememberSaveable { mutableStateOf(value) }

    // When syncWithValue is set, every recomposition overwrites the saved copy with the caller's
    // current value.
    if (syncWithValue) {
        textState.value = value
    }

    // Error text shown under the field; null means the field is currently considered valid.
    val invalidMessageState = remember { mutableStateOf<String?>(null) }
    // Shared color for the border, label, tinted icon, clear button and error text, switched
    // between borderColor and errorColor by the helpers below.
    val borderStateColor = remember { mutableStateOf(borderColor) }
    // Becomes true on the first focus gain and keeps an untouched empty field from being marked as
    // an error.
    val hasBeenFocused = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {

        // Fixed 56dp-tall box whose 1dp border takes its color from borderStateColor, so an error
        // recolors the whole outline.
        Column(
            modifier = Modifier
                .border(
                    width = 1.dp, color = borderStateColor.value, shape = MaterialTheme.shapes.medium
                )
                .height(56.dp)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weighted column lets the text take all width left over after the trailing
                // icons.
                Column(modifier = Modifier.weight(1f)) {
                    // Every edit goes through onTextChanged, which may shorten the text before the
                    // caller sees it.
                    TextField(
                        value = value,
                        onValueChange = {
                            onTextChanged(
                                it,
                                maxLength,
                                onValueChange,
                                invalidMessageState,
                                borderStateColor,
                                borderColor,
                                onValidityChange,
                                validator
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) hasBeenFocused.value = true
                                // Skips validation for a focus event that comes before the user
                                // has ever focused the field while it is still empty, so a blank
                                // form does not open with "required" errors.
                                if (!hasBeenFocused.value && value.isEmpty()) return@onFocusChanged
                                // Validation only does anything on focus loss; see
                                // onFocusValidate.
                                onFocusValidate(
                                    context = context,
                                    isRequired = isRequired,
                                    requiredMessageRes = requiredMessageRes,
                                    label = label,
                                    invalidMessageState = invalidMessageState,
                                    invalidMessageRes = invalidMessageRes,
                                    value = value,
                                    validator = validator,
                                    borderStateColor = borderStateColor,
                                    focusState = focusState,
                                    borderColor = borderColor,
                                    errorColor = errorColor,
                                    onValidityChange = onValidityChange
                                )
                            },
                        readOnly = readOnly,
                        textStyle = LocalTextStyle.current.copy(
                            color = TextBlack,
                            fontFamily = SuperStore,
                            fontSize = 21.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                        label = {
                            Text(text = buildAnnotatedString {
                                // The label shows an asterisk after its text for required fields,
                                // e.g. "Email*", and is drawn in the current border color so it
                                // turns to the error color along with the outline.
                                append(label)
                                if (isRequired) {
                                    append("*")
                                }
                            }, color = borderStateColor.value)
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = keyboardType,
                            imeAction = imeAction
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            onDoneAction(keyboardController, focusManager)
                        }),
                        singleLine = singleLine,
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.White,
                            cursorColor = Color.Black,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent
                        ),
                    )
                }
                // Trailing slot; the vector icon, the resource icon and the clear button can all
                // appear together, each sized 24dp.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    if (icon != null) {
                        IconButton(
                            onClick = onIconClick,
                            modifier = Modifier.size(24.dp)
                        ) {
                            // The vector icon is tinted with the border color, so it reddens on
                            // error; the resource icon below keeps its default tint.
                            Icon(
                                imageVector = icon,
                                contentDescription = null,
                                tint = borderStateColor.value
                            )
                        }
                    }
                    if (iconRes != null) {
                        IconButton(
                            onClick = onIconClick,
                            modifier = Modifier.size(24.dp)
                        ) {
                            Icon(
                                painter = painterResource(iconRes),
                                contentDescription = null,
                            )
                        }
                    }
                    // The clear button shows only while the displayed value has text and
                    // showClearButton is true.
                    if (showClearButton && value.isNotEmpty()) {
                        Box(
                            modifier = Modifier.background(Color.White),
                            contentAlignment = Alignment.TopStart
                        ) {
                            CloseButton(tint = borderStateColor.value) {
                                onClearClicked(
                                    onValueChange,
                                    invalidMessageState,
                                    borderStateColor,
                                    borderColor,
                                    onValidityChange
                                )
                            }
                        }
                    }
                }
            }
        }
        // The error line reuses borderStateColor, which equals errorColor whenever a message is
        // set.
        invalidMessageState.value?.let { message ->
            Text(
                text = message, modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .background(Color.White), color = borderStateColor.value, fontSize = TEXT_TINY
            )
        }
        // Helper text is shown whenever a resource is given, even while an error message is also
        // visible, and always uses the normal borderColor.
        helperTextRes?.let { resId ->
            Text(
                text = stringResource(resId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .background(Color.White),
                color = borderColor,
                fontSize = 12.sp
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCDSTextField() {
    CDSTheme {

    }
}

/**
 * Checks the text when the field loses focus, sets the error message and border color, and reports
 * validity. Example: required field labelled "Email" left empty gives requiredMessageRes formatted
 * with "Email", an errorColor border and onValidityChange(false).
 */
private fun onFocusValidate(
    context: Context,
    isRequired: Boolean,
    requiredMessageRes: Int,
    label: String,
    invalidMessageState: MutableState<String?>,
    invalidMessageRes: Int,
    value: String,
    validator: (String) -> Boolean,
    borderStateColor: MutableState<Color>,
    focusState: FocusState,
    borderColor: Color,
    errorColor: Color,
    onValidityChange: (Boolean) -> Unit
) {
    // Gaining focus changes nothing; only losing focus runs the checks.
    if (focusState.isFocused) return

    // An empty value is an error only for required fields; the validator is not run on empty text.
    if (value.isEmpty()) {
        invalidMessageState.value = if (isRequired) {
            context.getString(requiredMessageRes, label)
        } else {
            null
        }
    } else {
        // Non-empty text is judged solely by the caller's validator, with the label formatted into
        // the invalid message.
        invalidMessageState.value = if (!validator(value)) {
            context.getString(invalidMessageRes, label)
        } else {
            null
        }
    }

    // Border color and reported validity are both derived from whether a message was set, so they
    // cannot disagree.
    borderStateColor.value = if (invalidMessageState.value == null) borderColor else errorColor
    onValidityChange(invalidMessageState.value == null)
}

/**
 * Hides the soft keyboard if one is available, then clears focus so the focus-loss validation
 * runs.
 */
private fun onDoneAction(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
) {
    keyboardController?.hide()
    focusManager.clearFocus()
}

/**
 * Handles each keystroke: enforces maxLength, forwards the text, clears any shown error and
 * reports the validator's verdict without displaying a message.
 */
private fun onTextChanged(
    value: String,
    maxLength: Int?,
    onValueChange: (String) -> Unit,
    invalidMessageState: MutableState<String?>,
    borderStateColor: MutableState<Color>,
    borderColor: Color,
    onValidityChange: (Boolean) -> Unit,
    validator: (String) -> Boolean
) {

    var newValue = value

    if (maxLength != null) {
        // A maxLength of zero or below is rejected with IllegalArgumentException on the first edit
        // rather than silently ignored.
        if (maxLength <= 0) throw IllegalArgumentException("Max length can not less than zero")
        // Truncates over-long input, including pasted text, e.g. maxLength 5 and "abcdefg"
        // forwards "abcde".
        if (newValue.length > maxLength) newValue = newValue.substring(0, maxLength)
    }

    // The caller must feed newValue back as value for the truncation to show, since the field
    // displays value.
    onValueChange(newValue)
    // Errors are hidden while typing and shown again only on the next focus loss.
    invalidMessageState.value = null
    borderStateColor.value = borderColor
    // Validity is reported from the validator alone, so an empty required field still reports
    // whatever the validator returns for "".
    onValidityChange(validator(newValue))
}

/**
 * Resets the field to empty text and its neutral look.
 */
private fun onClearClicked(
    onValueChange: (String) -> Unit,
    invalidMessageState: MutableState<String?>,
    borderStateColor: MutableState<Color>,
    borderColor: Color,
    onValidityChange: (Boolean) -> Unit
) {
    onValueChange("")
    invalidMessageState.value = null
    borderStateColor.value = borderColor
    // Reports valid unconditionally after clearing, without consulting isRequired or the
    // validator.
    onValidityChange(true)
}
