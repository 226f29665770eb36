package com.valteno.department.authentication.component.my_address_book

import androidx.compose.runtime.Composable

@Composable
internal fun ItemMyAddressPreviewLambda() {
    // Sample values only. The empty onButtonEditClicked means taps do nothing here.
    ItemMyAddress(label = "Custom Label",
        fullName = "Jane Doe",
        phoneNumber = "000-000-0000",
        address = "1 Sample Street, Example City 00000",
        onButtonEditClicked = {}
    )
}
