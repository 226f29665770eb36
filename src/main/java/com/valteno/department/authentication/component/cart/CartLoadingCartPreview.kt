/*
 * Previews CartLoadingItem in its CART loading variant; the CHECKOUT variant has its own preview
 * in this package.
 */
package com.valteno.department.authentication.component.cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.component.cart.model.CartLoadingType

@Preview
@Composable
private fun CartLoadingCartPreview() {
    CartLoadingItem(loadingType = CartLoadingType.CART)
}
