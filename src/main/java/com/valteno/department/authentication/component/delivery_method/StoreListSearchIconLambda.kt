/*
 * Draws the pin-point drawable at the fixed PICKUP_SEARCH_PINPOINT_ICON_SIZE, with no tint and no
 * content description.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.PICKUP_SEARCH_PINPOINT_ICON_SIZE

@Composable
fun StoreListSearchIconLambda() {
    // Without Color.Unspecified, Icon's default tint would recolour the drawable with the current
    // content colour, and the drawable's own colours would be lost.
    Icon(
        painter = painterResource(id = R.drawable.ic_pin_point),
        contentDescription = null,
        modifier = Modifier.size(PICKUP_SEARCH_PINPOINT_ICON_SIZE),
        tint = Color.Unspecified
    )

}
