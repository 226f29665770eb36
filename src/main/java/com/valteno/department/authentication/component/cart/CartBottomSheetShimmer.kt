/*
 * Draws a loading placeholder for the cart bottom sheet: a full-width white surface whose top
 * corners are rounded by CART_CORNER_RADIUS and whose bottom corners stay square. CartShimmerRow
 * is a separate private building block that lays two shimmer bars on one line.
 */
package com.valteno.department.authentication.component.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.component.base.model.ShimmerBox
import com.valteno.department.authentication.component.theme.CART_CORNER_RADIUS
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.WhiteBackground as whiteBackground

@Composable
fun CartBottomSheetShimmer() {
    // Only topStart and topEnd take the radius, which rounds the sheet at the top and leaves it
    // square at the bottom.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(
            topStart = CART_CORNER_RADIUS,
            topEnd = CART_CORNER_RADIUS,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        color = whiteBackground
    ) {
    }
}

@Preview
@Composable
fun PreviewCartBottomSheetShimmer() {
    TopsTheme {
        CartBottomSheetShimmer()
    }
}

/**
 * Places two 16dp-high shimmer bars in one full-width row, a 119dp bar at the start edge and a
 * 37dp bar at the end edge. Because the caller's modifier is extended with fillMaxWidth, the gap
 * between the bars grows with the available width.
 */
@Composable
private fun CartShimmerRow(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        ShimmerBox(
            modifier = Modifier
                .width(119.dp)
                .height(16.dp)
                .align(Alignment.TopStart)
        )
        ShimmerBox(
            modifier = Modifier
                .width(37.dp)
                .height(16.dp)
                .align(Alignment.TopEnd)
        )
    }
}
