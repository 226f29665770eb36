/*
 * Previews CartLoadingItem in its CHECKOUT loading variant, the counterpart of the CART preview in
 * this package.
 */
package com.valteno.department.authentication.component.cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.valteno.department.authentication.component.cart.model.CartLoadingType

@Preview
@Composable
fun CartLoadingCheckoutPreview() {
    CartLoadingItem(loadingType = CartLoadingType.CHECKOUT)
}
