/*
 * Shows one of two drawables depending on checked and passes taps to the caller. The state is not
 * stored here, so the caller must flip checked in onClick for the image to change.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.extension.clickableWithThrottleFirst

@Composable
fun CheckedRadioButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit = {},
) {

    // The caller's modifier is extended with clickableWithThrottleFirst, so its size and other
    // settings come before the click handling in the chain.
    val modifierImageBox = modifier
        .clickableWithThrottleFirst {
            onClick()
        }

    Image(
        painter = painterResource(
            id = if (checked) {
                R.drawable.ic_checkbox_red
            } else {
                R.drawable.ic_checkbox_unselected
            }
        ),
        contentDescription = null,
        modifier = modifierImageBox
    )
}

@Preview
@Composable
fun PreviewCheckedRadioButtonSelected() {
    CheckedRadioButton(
        modifier = Modifier.size(30.dp),
        checked = true
    )
}

@Preview
@Composable
fun PreviewCheckedRadioButtonUnSelected() {
    CheckedRadioButton(checked = false)
}
