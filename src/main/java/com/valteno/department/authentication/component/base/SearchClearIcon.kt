/*
 * Draws the search-clear drawable in its own colours, because Color.Unspecified turns off tinting.
 * The other icons here force black or white. It has no content description.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

object SearchClearIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = com.valteno.department.authentication.R.drawable.ic_search_clear),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
