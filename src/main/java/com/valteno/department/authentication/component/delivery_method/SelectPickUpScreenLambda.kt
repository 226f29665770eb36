/*
 * Renders the same black spinner as the express list's loading item. It is an extension on
 * LazyItemScope, so it is called from inside a lazy list's item block.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valteno.department.authentication.component.theme.LARGE_PADDING

/**
 * Loading indicator item of the pick up store list.
 **/
@Composable
fun LazyItemScope.SelectPickUpScreenLambda() {
    // The spinner is padded at the top and takes the full width. wrapContentWidth then sizes it to
    // its content and centres it horizontally instead of stretching it.
    CircularProgressIndicator(
        modifier = Modifier
            .padding(top = LARGE_PADDING)
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally),
        color = Color.Black
    )
}
