/*
 * Previews AddressSearchInformationLayout for a saved address, with a home leading icon and an
 * edit trailing icon.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel

@Preview
@Composable
fun SavedAddressInformationLayoutPreview() {
    // The model is marked default with addressId 1, and its secondary line runs past one row, so
    // the preview shows a default entry with overflowing detail text under a short primary name.
    AddressSearchInformationLayout(
        leadingIconId = R.drawable.ic_address_home,
        trailingIconId = R.drawable.ic_edit_address,
        addressSearchModel = AddressSearchModel.SavedAddressModel(
            addressId = 1,
            isDefault = true,
            primaryAddress = "Home",
            secondaryAddress = "Second line test Second line test Second line test Second line test end"
        )
    )
}
