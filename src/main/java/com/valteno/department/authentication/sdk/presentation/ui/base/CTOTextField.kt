/*
 * Renders a bordered text input whose text belongs to the caller. It displays defaultInput and
 * passes each edit back through onValueChanged, so the caller must store that value and pass it in
 * again. Validation runs in two phases that share the errorMessage and borderColor state. Each
 * edit clears any error and reports only validateFormatFunc's result through onValueValid. Losing
 * focus, once the field has been focused, runs the required and format checks and shows the
 * message. The Done key hides the keyboard and clears focus, which triggers that focus-loss check.
 */
package com.valteno.department.authentication.sdk.presentation.ui.base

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
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.TEXT_SMALL
import com.valteno.department.authentication.sdk.theme.borderLightGrayColor

/**
 * A maxLength of zero or less makes the first edit throw IllegalArgumentException. A vector icon,
 * a drawable icon and a clear button can all appear in the trailing slot, and borderColor tints
 * the label, the vector icon, the clear button and the error text together.
 */
@Composable
fun CTOTextField(
    labelText: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    isRequired: Boolean = false,
    colorNormal: Color = MaterialTheme.colors.borderLightGrayColor,
    colorError: Color = MaterialTheme.colors.error,
    @StringRes inputInvalidMessage: Int = R.string.input_invalid_message,
    @StringRes inputRequiredMessage: Int = R.string.input_required_message,
    @StringRes validationRuleMessage: Int? = null,
    validateFormatFunc: (String) -> Boolean = { true },
    defaultInput: String = "",
    maxLength: Int? = null,
    onValueChanged: (String) -> Unit = {},
    onValueValid: (Boolean) -> Unit = {},
    showClearAction: Boolean = true,
    actionIcon: ImageVector? = null,
    @DrawableRes actionIconRes: Int? = null,
    onActionIconClicked: () -> Unit = {},
    isFromDateDialog: Boolean = false
) {

    // state
    val context = LocalContext.current
    // Used only by the Done action; the controller can be null, hence the safe call there.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = FocusRequester()
    var inputText by rememberSaveable {
        mutableStateOf(defaultInput)
    }
    if (isFromDateDialog){
        inputText = defaultInput
    }
    // errorMessage and borderColor use remember, not rememberSaveable, so a shown error and its
    // color are dropped when the activity is recreated. borderColor keeps its first colorNormal
    // until an edit, a clear or a focus loss sets it again.
    var errorMessage: String? by remember {
        mutableStateOf(null)
    }
    var borderColor by remember {
        mutableStateOf(colorNormal)
    }
    // Compose reports an initial unfocused state. Without this flag, a required empty field would
    // show its error before the user ever touched it.
    var hasBeenFocused by remember {
        mutableStateOf(false)
    }
    val textShape = MaterialTheme.shapes.medium


    // view
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
    ) {

        // Borderd Text Input
        Column(
            modifier = Modifier
                .border(1.dp, color = borderColor, shape = textShape)
                .height(56.dp)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // Weight 1f lets the text take all remaining width, so the trailing controls keep
                // their own size.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The field shows defaultInput, not local state, so typed text reaches the
                    // screen only after the caller feeds onValueChanged's value back in as
                    // defaultInput.
                    TextField(
                        value = defaultInput,
                        onValueChange = {
                            var inputValue = it
                            maxLength?.let { length ->
                                if (length <= 0) throw IllegalArgumentException("Max length can not less than zero")
                                // Longer input is cut, not rejected. With maxLength 4, pasting
                                // "123456" reports "1234" to onValueChanged and to the format
                                // check.
                                if (it.length > length) {
                                    inputValue = it.substring(0, length)
                                }
                            }
                            onValueChanged(inputValue)
                            errorMessage = null
                            borderColor = colorNormal
                            val isValidValue = validateFormatFunc(inputValue)
                            onValueValid(isValidValue)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    // Gaining focus only arms the check below; it never validates.
                                    hasBeenFocused = true
                                    return@onFocusChanged
                                }
                                if (!hasBeenFocused) return@onFocusChanged
                                //user loses focus action...
                                if (defaultInput.isEmpty()) {
                                    // Empty input passes unless isRequired. labelText is supplied
                                    // as the format argument of the message resource.
                                    errorMessage =
                                        if (isRequired) context.getString(
                                            inputRequiredMessage,
                                            labelText
                                        ) else null
                                } else {
                                    // The check uses defaultInput, the caller's current value. For
                                    // example, "abc" fails when validateFormatFunc rejects it and
                                    // sets inputInvalidMessage.
                                    errorMessage = if (validateFormatFunc(defaultInput).not()) {
                                        context.getString(inputInvalidMessage, labelText)
                                    } else null
                                }
                                // The border follows the message. Any message switches the label,
                                // the vector icon, the clear button and the error text to
                                // colorError at once.
                                borderColor = if (errorMessage == null) {
                                    colorNormal
                                } else colorError
                                // Unlike the edit path, this report covers both rules. A required
                                // empty field reports false here even when validateFormatFunc("")
                                // would return true.
                                val isValidValue = errorMessage == null
                                onValueValid(isValidValue)
                            },
                        readOnly = readOnly,
                        textStyle = MaterialTheme.typography.body2.copy(
                            color = Color.Black,
                            fontSize = TEXT_SMALL,
                            letterSpacing = 0.75.sp
                        ),
                        label = {
                            Text(
                                buildAnnotatedString {
                                    // Required fields get an asterisk after the label text, in the
                                    // same borderColor as the border.
                                    append(labelText)
                                    if (isRequired) {
                                        append("*")
                                    }
                                },
                                color = borderColor
                            )
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = keyboardType,
                            imeAction = imeAction,
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                softwareKeyboardController?.hide()
                                focusManager.clearFocus()
                            }
                        ),
                        singleLine = singleLine,
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.White,
                            cursorColor = Color.Black,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent
                        )
                    )

                }


                // Box stacks its children at the top start, so the icons and the clear button
                // occupy the same spot. The clear button is drawn last, over any action icon, on
                // its own white background.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {

                    if (actionIcon != null) {
                        IconButton(
                            onClick = onActionIconClicked,
                            modifier = Modifier.size(24.dp)
                        ) {
                            // The vector icon is tinted with borderColor, so it changes color
                            // along with the border.
                            Icon(
                                imageVector = actionIcon,
                                contentDescription = null,
                                tint = borderColor
                            )
                        }
                    }

                    if (actionIconRes != null) {
                        IconButton(
                            onClick = onActionIconClicked,
                            modifier = Modifier.size(24.dp)
                        ) {
                            // The drawable icon is given no tint, so it does not switch to
                            // colorError when an error is shown.
                            Icon(
                                painter = painterResource(actionIconRes),
                                contentDescription = null
                            )
                        }
                    }

                    // The clear button appears only while the caller's value is non-empty, and it
                    // disappears again once the caller passes back the empty string.
                    if (showClearAction && defaultInput.isNotEmpty()) {
                        Box(
                            modifier = Modifier.background(Color.White),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Clearing reports an empty value as valid unless the field is required,
                            // without showing an error; the required message appears only on the
                            // next focus loss.
                            CTOCloseButton(
                                tintColor = borderColor,
                                onClicked = {
                                    onValueChanged("")
                                    errorMessage = null
                                    borderColor = colorNormal
                                    onValueValid(!isRequired)
                                },
                            )
                        }
                    }
                }
            }
        }


        // error
        errorMessage?.let {
            // The error text uses borderColor. That color is colorError whenever the focus-loss
            // check has set a message, because edits and clears reset both values together.
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .background(Color.White),
                color = borderColor,
                style = MaterialTheme.typography.body1
            )
        }
        // The rule hint stays visible whatever the validity, always in colorNormal, below any
        // error message.
        validationRuleMessage?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .background(Color.White),
                color = colorNormal,
                style = MaterialTheme.typography.body2
            )
        }
    }

}

@Composable
@Preview(showBackground = true)
fun PreviewCTOTextField() {
    // The preview uses all defaults inside CTOTheme: an empty, optional field with no icons, and
    // no clear button because the input is empty.
    CTOTheme {
        CTOTextField()
    }
}
