/*
 * Draws a checkbox and its text label as one full-width row, and the whole row toggles when
 * tapped. A tap on the row calls toggleChecked, which hands the inverse of the current checked
 * value to the caller's onCheckedChange. The composable keeps no checked state of its own, so the
 * box only changes when the caller passes a new checked value back in.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.component.theme.CDSTheme

/**
 * A Checkbox component with a label, and is clickable.
 */
@Composable
fun LabelledCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same interaction source survives recompositions and keeps tracking presses
    // for the row's ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // An unbounded ripple in the theme's primary color, so press feedback is not clipped to the
    // row's bounds.
    val indication = androidx.compose.material.ripple(bounded = false, color = MaterialTheme.colors.primary)
    // requiredHeight fixes the row at the button minimum height even if the parent offers less or
    // more space.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { toggleChecked(onCheckedChange, checked) }
            )
            .requiredHeight(ButtonDefaults.MinHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onCheckedChange makes the Checkbox display-only, so taps on it reach the row's
        // clickable and the state flips once, not twice.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier.padding(0.dp)
        )
        Spacer(modifier = Modifier.size(6.dp))
        Text(text = label)
    }
}

/**
 * Example: with checked = false, the callback receives true.
 */
private fun toggleChecked(onCheckedChange: (Boolean) -> Unit, checked: Boolean) {
    onCheckedChange(!checked)
}

@Preview
@Composable
fun PreviewLabelledCheckBox(){
    CDSTheme {

    }
}
