/*
 * Draws a read-only gender picker: a bordered text field shows the label of the given
 * CTOProfileGender, and a popup menu lists one item for each enum constant. One remembered
 * MutableState holds whether the menu is open; the box, the arrow icon and the menu all read it,
 * and only box taps, dismissal and item clicks write it. A picked value goes out only through the
 * callback, so the field text changes only when the caller passes the new value back in as
 * selectedGender.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties

import com.valteno.department.authentication.sdk.presentation.model.CTOProfileGender
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.buttonBorderColor
import com.valteno.department.authentication.sdk.theme.grey
import com.valteno.department.authentication.sdk.theme.santaGrey

/**
 * With the default no-op callback, a click on an item only closes the menu, because the composable
 * keeps no selection of its own.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CTOProfileGenderDropdown(
    selectedGender: CTOProfileGender,
    onGenderOptionClicked: (CTOProfileGender) -> Unit = {},
) {
    // Remembered without keys, so the list of string ids is built once for each use of this
    // composable and reused on every recomposition.
    val genderStringIdList = remember { CTOProfileGender.values().map { it.stringRes } }
    // Starts false, so the menu is closed on first composition.
    val expandState = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box passes the toggled value, so a tap while closed sends true and a tap while open
        // sends false.
        ExposedDropdownMenuBox(
            expanded = expandState.value,
            onExpandedChange = { expandState.value = it }
        ) {
            // The empty onValueChange and readOnly mean typing never changes the text, which
            // always comes from selectedGender; transparent cursor and indicator colors hide the
            // focus visuals, and the border stands in for them.
            TextField(
                value = stringResource(selectedGender.stringRes),
                onValueChange = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = buttonBorderColor,
                        shape = MaterialTheme.shapes.medium
                    ),
                readOnly = true,
                textStyle = TextStyle(
                    fontSize = MaterialTheme.typography.subtitle1.fontSize,
                    letterSpacing = 0.75.sp
                ),
                label = { },
                trailingIcon = {
                    // Decorative icon only; the surrounding box handles expanding
                    IconButton(onClick = { }, modifier = Modifier.clearAndSetSemantics { }) {
                        // The arrow turns 180 degrees while the menu is open and points down again
                        // once expandState goes back to false.
                        Icon(
                            imageVector = Icons.Filled.ArrowDropDown,
                            contentDescription = null,
                            modifier = Modifier.rotate(if (expandState.value) 180f else 0f)
                        )
                    }
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = grey,
                    backgroundColor = MaterialTheme.colors.background,
                    cursorColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    focusedLabelColor = grey,
                    unfocusedLabelColor = grey,
                    disabledLabelColor = santaGrey
                )
            )
            // exposedDropdownSize makes the menu as wide as the text field above it; the
            // remembered dismiss lambda stays the same instance across recompositions and closes
            // the menu on back press or an outside click.
            DropdownMenu(
                expanded = expandState.value,
                onDismissRequest = remember { { expandState.value = false } },
                modifier = Modifier.exposedDropdownSize(),
                properties = PopupProperties(
                    focusable = true,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true
                ),
                content = {
                    // The string ids follow the order of CTOProfileGender.values()
                    genderStringIdList.forEachIndexed { index, stringId ->
                        DropdownMenuItem(
                            onClick = {
                                onGenderOptionClicked(CTOProfileGender.values()[index])
                                expandState.value = false
                            }
                        ) {
                            // Each label is looked up from resources at composition time, so it
                            // follows the current locale.
                            Text(text = stringResource(stringId))
                        }
                    }
                },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileGenderDropdown() {
    CTOTheme {
        // first() throws on an empty array; with values present it shows the first enum constant,
        // and the default no-op callback leaves the preview unable to change the selection.
        CTOProfileGenderDropdown(selectedGender = CTOProfileGender.values().first())
    }
}
