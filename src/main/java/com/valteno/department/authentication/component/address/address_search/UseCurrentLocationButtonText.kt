/*
 * Draws the label of the use-current-location button as a single Text styled with theme constants.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.USE_MY_LOCATION_TEXT_SIZE
import com.valteno.department.authentication.component.theme.than

/**
 * Declared on RowScope, so it can only be called inside a Row. It takes no parameters, so the
 * label always comes from the string resource.
 */
@Composable
internal fun RowScope.UseCurrentLocationButtonText(
) {
    // Letter spacing is set explicitly to 0.sp instead of being left to the surrounding text
    // style.
    Text(
        text = stringResource(id = R.string.use_current_location_button),
        fontSize = USE_MY_LOCATION_TEXT_SIZE,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = than,
        letterSpacing = 0.sp,
    )
}
