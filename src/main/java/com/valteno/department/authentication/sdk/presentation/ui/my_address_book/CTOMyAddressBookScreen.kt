/*
 * Renders an address book screen: a header with a localized title above a scrollable light gray
 * list with one row per supplied address, ending in an add-new entry. The screen keeps no state of
 * its own. The caller supplies the address list and two callbacks, and each row passes its own
 * address to the edit callback. A preview runs two sample addresses through the theme.
 */
package com.valteno.department.authentication.sdk.presentation.ui.my_address_book

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.model.CTOMyAddress
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.lightGray

/**
 * The content lambda never applies the Scaffold's innerPadding, which is why this lint warning is
 * suppressed.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CTOMyAddressBookScreen(
    data: List<CTOMyAddress>,
    onItemAddNewAddressClicked: () -> Unit,
    onButtonEditClicked: (CTOMyAddress) -> Unit,
) {
    // PaddingValues(0.dp, 24.dp) sets zero horizontal and 24dp vertical padding. Rows therefore
    // span the full width, with a 24dp gap before the first address and after the add-new item.
    Scaffold(
        topBar = { CTOHeaderTop(title = stringResource(R.string.cto_address_book)) },
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(lightGray),
                contentPadding = PaddingValues(0.dp, 24.dp)
            ) {
                // Each row is followed by a 2dp spacer, the last one included, so a 2dp gap also
                // separates the final address from the add-new item. The edit callback receives the
                // row's address.
                itemsIndexed(data) { _, myAddress ->
                    CTOItemMyAddress(
                        label = myAddress.label,
                        fullName = myAddress.fullName,
                        phoneNumber = myAddress.phoneNumber,
                        address = myAddress.address,
                        onButtonEditClicked = { onButtonEditClicked(myAddress) }
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                }
                // The add-new item is emitted after all address rows and outside itemsIndexed.
                // With an empty data list it is the only row, so adding an address stays
                // reachable.
                item {
                    CTOItemNewAddress(onItemAddNewAddressClicked)
                }
            }
        }
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewMyAddressBookScreen() {
    val mockData = listOf(
        CTOMyAddress(
            "Custom Label",
            "Jane Doe",
            "555-010-0001",
            "12 Example Street, Sample District, Example City 10000"
        ),
        CTOMyAddress(
            "Custom Label",
            "John Roe",
            "555-010-0002",
            "12 Example Street, Sample District, Example City 10000"
        )
    )

    // The empty lambdas make clicks in the preview do nothing.
    CTOTheme {
        CTOMyAddressBookScreen(
            data = mockData,
            onItemAddNewAddressClicked = { },
            onButtonEditClicked = { }
        )
    }
}
