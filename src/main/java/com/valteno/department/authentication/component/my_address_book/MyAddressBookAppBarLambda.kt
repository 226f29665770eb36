package com.valteno.department.authentication.component.my_address_book

import androidx.compose.runtime.Composable

@Composable
internal fun MyAddressBookAppBarLambda() {
    // The empty onClickBack renders the bar alone, so pressing back does nothing.
    MyAddressBookAppBar(onClickBack = {})
}
