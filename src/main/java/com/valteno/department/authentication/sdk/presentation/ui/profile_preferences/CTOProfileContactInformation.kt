/*
 * Shows a contact value as a row with a read-only field and a "Change" button beside it. The
 * caller holds the value and passes it in as query. Editing happens only through
 * onChangeButtonClicked, because the field itself takes no input.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.MEDIUM_CORNER_RADIUS
import com.valteno.department.authentication.sdk.theme.LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.SMALL_PADDING
import com.valteno.department.authentication.sdk.theme.brightBlue
import com.valteno.department.authentication.sdk.theme.buttonBorderColor
import com.valteno.department.authentication.sdk.theme.disableGrey
import com.valteno.department.authentication.sdk.theme.grey
import com.valteno.department.authentication.sdk.theme.santaGrey

/**
 * Stateless: the shown text is always the query argument. All callbacks default to no-ops, so the
 * composable can be placed with no arguments, as the preview does.
 */
@Composable
fun CTOProfileContactInformation(
    label: String? = null,
    query: String = "",
    onValueChange: (String) -> Unit = {},
    onChangeButtonClicked: () -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // With enabled = false the field takes no focus or typing, so onValueChange is not
        // triggered by the user. Its text and label therefore use the disabled colors: santaGrey
        // on a disableGrey background.
        TextField(
            value = query,
            onValueChange = { newValue -> onValueChange(newValue) },
            modifier = Modifier
                .weight(0.8f)
                .border(1.dp, buttonBorderColor, MaterialTheme.shapes.medium),
            enabled = false,
            readOnly = true,
            textStyle = TextStyle(
                fontSize = MaterialTheme.typography.subtitle1.fontSize,
                letterSpacing = 0.75.sp
            ),
            label = label?.let { { Text(it, style = MaterialTheme.typography.body1) } },
            trailingIcon = { },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = grey,
                disabledTextColor = santaGrey,
                backgroundColor = disableGrey,
                cursorColor = Color.Transparent,

                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                focusedLabelColor = grey,
                unfocusedLabelColor = grey,
                disabledLabelColor = santaGrey,
                errorLabelColor = MaterialTheme.colors.error
            ),

            )
        Button(
            onClick = onChangeButtonClicked,
            modifier = Modifier
                .weight(0.2f)
                .padding(start = LARGE_PADDING)
                .align(Alignment.CenterVertically),
            shape = RoundedCornerShape(MEDIUM_CORNER_RADIUS),
            colors =
            ButtonDefaults.buttonColors(
                backgroundColor = brightBlue,
                contentColor = Color.White,
            ),
            contentPadding = PaddingValues(horizontal = SMALL_PADDING),
        )
        {
            Text("Change")
        }

    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileInformationChange()
{
    CTOTheme {
        // Renders with defaults: empty text and no label.
        CTOProfileContactInformation()
    }
}
