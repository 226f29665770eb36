/*
 * Wraps the Material Checkbox so that callers set only the checked state, the two box colors and a
 * change callback. The colors default to the theme's grassGreen and checkBoxBorderColor. Two
 * previews render it checked and unchecked on a white background.
 */
package com.valteno.department.authentication.sdk.presentation.ui.base

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.sdk.theme.checkBoxBorderColor
import com.valteno.department.authentication.sdk.theme.grassGreen

@Composable
fun CTOCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    checkedColor: Color = grassGreen,
    uncheckedColor: Color = checkBoxBorderColor,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // Only the checked and unchecked colors are overridden, so every other checkbox color keeps
    // its Material default.
    val colors: CheckboxColors = CheckboxDefaults.colors(
        checkedColor = checkedColor,
        uncheckedColor = uncheckedColor
    )

    // The checkbox keeps no state of its own. A tap sends the new value to onCheckedChange, and
    // the box flips only when the caller passes a new checked value back in.
    Checkbox(
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
        modifier = modifier,
        colors = colors
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, name = "CTO CheckBox Checked Preview")
@Composable
fun CTOCheckBoxCheckedPreview() {
    CTOCheckBox(
        checked = true,
        checkedColor = grassGreen,
        uncheckedColor = checkBoxBorderColor
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, name = "CTO CheckBox Unchecked Preview")
@Composable
fun CTOCheckBoxUnCheckedPreview() {
    CTOCheckBox(
        checked = false,
        checkedColor = grassGreen,
        uncheckedColor = checkBoxBorderColor
    )
}
