/*
 * Collects a mobile number through CTOTextField with a phone keyboard, passing each edit and its
 * validity upward and capping the length by the number's leading digit.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOTextField
import com.valteno.department.authentication.sdk.theme.CTOTheme

@Composable
fun CTOMobileNumberField(
    mobileNumber: String = "",
    onMobileNumberChanged: (String) -> Unit = {},
    onMobileNumberValid: (Boolean) -> Unit = {}
) {
    // Null until the first edit, so the field starts uncapped; after that, text starting with "0"
    // gets a cap of 10 and any other text gets 9, matching the two regex forms.
    var maxLength by remember {
        mutableStateOf(
            value = null as Int?
        )
    }
    // The regex accepts 06, 08 or 09 followed by eight digits (10 in all, e.g. 0912345678), or 6,
    // 8 or 9 followed by eight digits (9 in all). A number such as 0712345678 fails.
    CTOTextField(
        labelText = stringResource(id = R.string.profile_mobilenumber),
        keyboardType = KeyboardType.Phone,
        defaultInput = mobileNumber,
        validateFormatFunc = { it.matches("""^(09|08|06|[986])[0-9]{8}$""".toRegex()) }, // Local Mobile ( 9 digit phonenumber | 9 digit mobile number with 0 at start )
        maxLength = maxLength,
        onValueChanged = {
            onMobileNumberChanged(it)
            maxLength = if (it.startsWith("0")) 10 else 9
        },
        onValueValid = onMobileNumberValid
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewMobileNumberField() {
    CTOTheme {
    }
}
