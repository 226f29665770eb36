/*
 * Compose UI that shows a ProfileGender in a read-only text field and lets the user pick another
 * one from an exposed dropdown menu. The caller owns the selected value: the field shows whatever
 * selectedGender is passed in, and choosing a menu item only reports a ProfileGender through
 * onSelect. Whether the menu is open is local state, shared by the anchor box, the arrow icon and
 * the menu.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.profile_preferences.model.ProfileGender
import com.valteno.department.authentication.component.theme.ButtonBorderColor
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.gotham as Gotham
import com.valteno.department.authentication.component.theme.Grey
import com.valteno.department.authentication.component.theme.SantaGrey

@Preview(showBackground = true)
@Composable
fun PreviewProfileGenderDropdown() {
    CDSTheme {
        // The default no-op onSelect means picking an item here only closes the menu, and the
        // field keeps showing UNKNOWN's text.
        ProfileGenderDropdown(selectedGender = ProfileGender.UNKNOWN)
    }
}

/**
 * Stateless about the selection, so the caller must feed the value it gets from onSelect back in
 * as selectedGender for the text to change.
 */
@Composable
fun ProfileGenderDropdown(
    selectedGender: ProfileGender,
    onSelect: (ProfileGender) -> Unit = { },
) {
    // With no keys, this list of resource ids is built once and kept across recompositions. The
    // ids are turned into text later by stringResource, so the displayed text still follows the
    // current resources.
    val genderStringRes  = remember {
        ProfileGender
            .values()
            .map { it.stringRes }
    }

    // Uses remember rather than rememberSaveable, so an open menu is closed again after the state
    // is recreated.
    val expanded = remember{ mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Taps on the anchor field call onExpandedChange with the toggled value, which is the only
        // path that opens the menu.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = it }
        ) {
            // Because the field is read-only and onValueChange ignores input, its text changes
            // only through selectedGender. The transparent cursor and indicator colours make it
            // look like a bordered button.
            TextField(
                readOnly = true,
                value = stringResource(id = selectedGender.stringRes),
                onValueChange = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = ButtonBorderColor,
                        shape = MaterialTheme.shapes.medium,
                    ),
                textStyle = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = Gotham,
                    letterSpacing = 0.75.sp
                ),
                label = { },
                trailingIcon = {
                    IconButton(
                        onClick = {  }, modifier = Modifier.clearAndSetSemantics { }) {
                        // A 180° turn flips the arrow while the menu is open, and 360° looks the
                        // same as no turn. The button's semantics are cleared, so its
                        // contentDescription is not exposed to accessibility services.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_down),
                            contentDescription = "Trailing icon for exposed dropdown menu",
                            modifier = Modifier.rotate(if (expanded.value) 180f else 360f)
                        )
                    }
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Grey,
                    backgroundColor = MaterialTheme.colors.background,
                    cursorColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor =  Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    focusedLabelColor = Grey,
                    unfocusedLabelColor = Grey,
                    disabledLabelColor = SantaGrey
                ),
            )

            // A tap outside or a back press calls onDismissRequest, which closes the menu without
            // calling onSelect.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }) {
                // Items are ordered as in ProfileGender.values(), minus the entry whose resource
                // equals UNKNOWN's. The onSelect lookup relies on that order, so reordering the
                // enum changes which gender each item reports.
                genderStringRes
                    .filter { it != ProfileGender.UNKNOWN.stringRes }
                    .map { stringResource(id = it) }
                    .forEachIndexed { index, s ->
                        DropdownMenuItem(onClick = {
                            expanded.value = false
                            // index refers to the filtered list, so it is shifted by one
                            onSelect(ProfileGender.values()[index + 1])
                        }, content = { Text(text = s) })
                    }
            }
        }
    }
}
