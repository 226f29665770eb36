/*
 * Previews CartBottomSheetShimmer with its default arguments so it can be inspected in the IDE.
 */
package com.valteno.department.authentication.component.cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun CartBottomSheetShimmerPreview() {
    CartBottomSheetShimmer()
}
