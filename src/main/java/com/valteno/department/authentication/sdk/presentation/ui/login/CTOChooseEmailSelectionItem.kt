/*
 * Draws one row of an email picker inside a lazy list: a radio button plus a masked address, with
 * an optional divider above it. The caller hoists the chosen option in a MutableState shared by
 * every row, so clicking any row replaces that state and each row recomputes its checked mark from
 * it. The row never decides the selection itself; it only compares and writes.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.sdk.presentation.model.CTOLinkEmailOption
import com.valteno.department.authentication.sdk.presentation.ui.login_otp.model.CTOEmailSelectionState
import com.valteno.department.authentication.sdk.theme.color_d9dbe9
import com.valteno.department.authentication.sdk.theme.outlineGreen
import com.valteno.department.authentication.sdk.utils.emailMask

@Composable
fun LazyItemScope.CTOChooseEmailSelectionItem(
    items: List<String>,
    index: Int,
    emailSelectionState: CTOEmailSelectionState,
    selectedOption: MutableState<CTOLinkEmailOption>
) {
    // Kotlin list indexing throws IndexOutOfBoundsException if index is outside items, so the
    // caller must pass a valid position.
    val email = items[index]
    // A new option object is built on each recomposition, which is why the checks below compare
    // optionValue instead of the objects themselves.
    val emailObj = CTOLinkEmailOption.EMAIL(email)

    // The divider depends on emailSelectionState.emailList, not on items: with three entries in
    // emailList, indices 0 to 2 draw a divider and only index 3 skips it.
    if(index != emailSelectionState.emailList.size)
        Divider(
            color = Color.LightGray,
            thickness = 1.dp,
        )

    // The whole row is selectable with the radio-button role, so a tap anywhere on it selects this
    // email.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .selectable(
                selected = selectedOption.value.optionValue  == emailObj.optionValue,
                onClick = { selectedOption.value = emailObj },
                role = Role.RadioButton,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button repeats the row's check and click, so selection looks and acts the same
        // whichever element is tapped.
        RadioButton(
            selected = selectedOption.value.optionValue  == emailObj.optionValue,
            colors = RadioButtonDefaults.colors(
                selectedColor = outlineGreen,
                unselectedColor = color_d9dbe9
            ),
            onClick = { selectedOption.value = emailObj },
        )

        // The address is shown through emailMask, not as raw text.
        Text(text = email.emailMask())
    }
}
