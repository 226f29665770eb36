/*
 * Renders a design-time preview of a cart bottom sheet loading layout: two CartShimmerRow
 * placeholders stacked in a padded column, followed by a full-width 38 dp ShimmerBox.
 */
package com.valteno.department.authentication.component.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.component.base.model.ShimmerBox
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.MEDIUM_PADDING
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING

@Preview
@Composable
private fun CartBottomSheetShimmerLayoutPreview() {
    // Column stacks children top to bottom and aligns them to the start, so each child's own top
    // padding alone sets the gap above it.
    Column(
        modifier = Modifier
            .padding(horizontal = VERY_LARGE_PADDING, vertical = LARGE_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CartShimmerRow()
        // Only the second row adds MEDIUM_PADDING on top, which separates it from the first.
        CartShimmerRow(modifier = Modifier.padding(top = MEDIUM_PADDING))
        // Padding comes before height in the chain, so the box is 38 dp tall and LARGE_PADDING is
        // added above it.
        ShimmerBox(
            modifier = Modifier.fillMaxWidth().padding(top = LARGE_PADDING).height(38.dp)
        )
    }
}
