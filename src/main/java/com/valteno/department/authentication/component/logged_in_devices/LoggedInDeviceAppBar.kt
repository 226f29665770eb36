/*
 * Draws a white top bar holding a back button and a start-aligned title read from string
 * resources, plus a preview that renders it with a back handler that does nothing.
 */
package com.valteno.department.authentication.component.logged_in_devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.BackButton

@Composable
fun LoggedInDeviceAppBar(
    onButtonBackClicked: () -> Unit
) {

    // The bar keeps no state of its own and hands the back callback straight to BackButton, so the
    // caller decides what going back means.
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(
                horizontal = 24.dp,
                vertical = 16.dp
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        BackButton(onButtonBackClicked)

        // Weight with fill = false lets the title take up to the width left after the button
        // without being forced to fill it. With a short title, Arrangement.Center then centres the
        // button and title together as one group.
        Text(
            modifier = Modifier
                .weight(weight = 1f, fill = false)
                .padding(start = 12.dp),
            style = MaterialTheme.typography.h6.copy(
                textAlign = TextAlign.Start
            ),
            text = stringResource(id = R.string.logged_in_devices)
        )

    }

}


@Preview(showBackground = true)
@Composable
fun PreviewLoggedInDeviceAppBar() {
    // The empty lambda lets the preview render the bar without any navigation wiring.
    LoggedInDeviceAppBar(
        onButtonBackClicked = {}
    )
}
