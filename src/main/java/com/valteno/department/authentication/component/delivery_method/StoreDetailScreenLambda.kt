/*
 * Places the get-direction label and an arrow icon one after the other. As a RowScope extension,
 * it adds both into the caller's Row instead of creating its own container.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.BrightBlue

/**
 * This is inside store detail screen to help user to get direction
 **/
@Composable
fun RowScope.StoreDetailScreenLambda() {
    // The text is limited to one line and ends with an ellipsis when it is too long, so the
    // label's height stays fixed next to the arrow.
    Text(
        text = stringResource(id = R.string.store_detail_get_direction),
        color = BrightBlue,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

    // Color.Unspecified turns off tinting, so the drawable keeps its own colours, and the 6.dp
    // start padding puts space between the arrow and the text.
    Icon(
        painter = painterResource(id = R.drawable.ic_direction_arrow),
        contentDescription = null,
        modifier = Modifier.padding(start = 6.dp),
        tint = Color.Unspecified
    )

}
