package com.valteno.department.authentication.component.my_address_book

import androidx.compose.runtime.Composable

@Composable
internal fun MyAddressBookAppBarLambda() {
    // The empty close-click lambda renders the bar alone, so pressing close does nothing.
    MyAddressBookAppBar({})
}
