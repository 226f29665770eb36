/*
 * Wraps CDSTextField as a numeric mobile-number input that checks its text against a regex and
 * caps its length based on the first character. Each edit goes through onMobileNumberChange, which
 * first passes the text to the caller and then writes a new cap into the remembered maxLength
 * state. The field picks up that cap on the next recomposition.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSTextField
import com.valteno.department.authentication.component.theme.CDSTheme

@Composable
fun MobileNumberField(
    mobileNumber: String = "",
    onNumberChange: (String) -> Unit = { onNumberEntered(it) },
    onFocusChange: (isFocused: Boolean) -> Unit = { onToggle(it) }
) {
    // Starts as null, so null is passed as maxLength until the first edit, and remember keeps the
    // stored cap across recompositions.
    val maxLength = remember { mutableStateOf<Int?>(null) }

    CDSTextField(
        label = stringResource(id = R.string.profile_mobilenumber),
        keyboardType = KeyboardType.Number,
        invalidMessageRes = R.string.login_modal_error_mobile,
        maxLength = maxLength.getMaxLength(),
        validator = { it.isValidMobileNumber() },
        value = mobileNumber,
        onValueChange = { onMobileNumberChange(onNumberChange, maxLength, it) },
        onValidityChange = onFocusChange
    )
}

private fun onNumberEntered(number: String) {
    // Does nothing by default
}

private fun onToggle(isFocused: Boolean) {
    // Does nothing by default
}

private fun MutableState<Int?>.getMaxLength(): Int? {
    return value
}

private fun MutableState<Int?>.setMaxLength(value: Int?) {
    this.value = value
}

private fun String.isValidMobileNumber(): Boolean {
    // Accepts a two-digit prefix 09, 08 or 06, or a single 9, 8 or 6, followed by exactly eight
    // digits. For example, "0812345678" is 10 characters and "812345678" is 9.
    val PHONE_NUMBER_REGEX = Regex("^(09|08|06|[986])[0-9]{8}$")
    return this.matches(PHONE_NUMBER_REGEX)
}

// Numbers with a leading zero are one digit longer
private fun onMobileNumberChange(onNumberChange: (String) -> Unit, maxLength: MutableState<Int?>, number: String) {
    onNumberChange(number)
    // The cap is taken from the text just entered, so "0" gives 10, while "9" or an empty string
    // gives 9.
    maxLength.setMaxLength(if (number.startsWith("0")) 10 else 9)
}

@Preview(showBackground = true)
@Composable
fun PreviewMobileNumberField() {
    CDSTheme {
        MobileNumberField()
    }
}
