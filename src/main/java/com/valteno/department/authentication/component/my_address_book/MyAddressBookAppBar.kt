/*
 * Builds the address-book top bar: a CDSToolbar titled with the my_address_book string, whose
 * trailing slot holds a CloseButton that passes clicks straight to onCloseClicked.
 */
package com.valteno.department.authentication.component.my_address_book

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSToolbar
import com.valteno.department.authentication.component.base.CloseButton

/**
 * MyAddressBookAppBar
 * @param onCloseClicked Function called when close button is clicked
 */
@Composable
internal fun MyAddressBookAppBar(
    onCloseClicked: () -> Unit
) {
    CDSToolbar(
        title = stringResource(R.string.my_address_book),
        trailing = {
            CloseButton(onClicked = onCloseClicked)
        }
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewMyAddressBookAppBar() {
    // The preview passes an empty lambda, so tapping close does nothing here.
    MyAddressBookAppBar(
        onCloseClicked = {}
    )
}
