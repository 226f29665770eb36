/*
 * Shows the saved addresses as a scrolling list inside a Scaffold: one ItemMyAddress row for each
 * MyAddress, then a single ItemNewAddress row at the end. The screen holds no state of its own. It
 * renders the list it is given and forwards taps to its two callbacks, so the caller decides what
 * adding or editing does.
 */
package com.valteno.department.authentication.component.my_address_book

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valteno.department.authentication.component.my_address_book.model.MyAddress
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.LightGray

/**
 * MyAddressBookScreen
 * @param data [List<MyAddress>]
 * @param onItemAddNewAddressClicked Function called when new address comp is clicked
 * @param onButtonEditClicked Function called with the address whose edit comp is clicked
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun MyAddressBookScreen(
    data: List<MyAddress>,
    onItemAddNewAddressClicked: () -> Unit,
    onButtonEditClicked: (MyAddress) -> Unit
) {
    // The top bar slot is empty. The LazyColumn fills the content area, and its vertical
    // contentPadding adds 24 dp before the first row and after the last; that padding scrolls with
    // the rows.
    Scaffold(
        topBar = {},
        content = {

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(LightGray),
                contentPadding = PaddingValues(vertical = 24.dp)
            ) {
                // Each row hands its own address to onButtonEditClicked, so the caller knows which
                // one to edit.
                itemsIndexed(data) { _, myAddress ->
                    ItemMyAddress(
                        label = myAddress.label,
                        fullName = myAddress.fullName,
                        phoneNumber = myAddress.phoneNumber,
                        address = myAddress.address,
                        onButtonEditClicked = { onButtonEditClicked(myAddress) }
                    )

                    // This spacer follows every address row, the last one included, so a 2 dp gap
                    // also separates the final address from the new-address row.
                    Spacer(modifier = Modifier.height(2.dp))
                }
                // This item sits outside itemsIndexed, so it appears exactly once, after all the
                // addresses. With an empty data list, it is the only row shown.
                item {
                    ItemNewAddress(onItemAddNewAddressClicked)
                }
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewMyAddressBookScreen() {
    // Two sample entries are enough to show the 2 dp gap between rows and the trailing new-address
    // item.
    val dataPreview = listOf(
        MyAddress(
            "Custom Label",
            "Jane Doe",
            "555-010-0001",
            "1 Example Street, Sample City 00000"
        ),
        MyAddress(
            "Custom Label",
            "John Roe",
            "555-010-0002",
            "1 Example Street, Sample City 00000"
        )
    )
    // Both callbacks are no-ops, so taps in the preview do nothing.
    val onAddNewAddressPreviewClicked: () -> Unit = {}
    val onEditPreviewClicked: (MyAddress) -> Unit = {}
    // The screen is wrapped in CDSTheme so it draws with that theme's styling.
    CDSTheme {
        MyAddressBookScreen(
            data = dataPreview,
            onItemAddNewAddressClicked = onAddNewAddressPreviewClicked,
            onButtonEditClicked = onEditPreviewClicked
        )
    }
}
