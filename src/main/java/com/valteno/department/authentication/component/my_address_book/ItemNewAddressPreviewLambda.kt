package com.valteno.department.authentication.component.my_address_book

import androidx.compose.runtime.Composable

@Composable
internal fun ItemNewAddressPreviewLambda() {
    // The empty onItemAddNewAddressClicked keeps this a static sample, so taps have no effect.
    ItemNewAddress(onItemAddNewAddressClicked = {})
}
