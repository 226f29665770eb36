/*
 * Builds the address book's top bar: a CTOToolbar titled with the my_address_book string, with a
 * leading close button that passes taps to onCloseClicked.
 */
package com.valteno.department.authentication.sdk.presentation.ui.my_address_book

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOCloseButton
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOToolbar

@Composable
fun CTOMyAddressBookAppBar(onCloseClicked: () -> Unit) {
    CTOToolbar(
        title = stringResource(R.string.my_address_book),
        leadingIcon = {
            CTOCloseButton(onClicked = onCloseClicked)
        }
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewMyAddressBookAppBar() {
    // The preview uses an empty close handler, so the button does nothing here.
    CTOMyAddressBookAppBar {
    }
}
