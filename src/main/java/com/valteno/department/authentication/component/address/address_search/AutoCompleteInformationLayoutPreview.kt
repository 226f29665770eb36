/*
 * Renders AddressSearchInformationLayout in the Compose preview pane for an autocomplete address,
 * with a pin as the leading icon and no trailing icon.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel

@Preview
@Composable
fun AutoCompleteInformationLayoutPreview() {
    // Both text lines are longer than one row, so the preview shows how the layout handles
    // overflowing primary and secondary text.
    AddressSearchInformationLayout(
        leadingIcon = R.drawable.ic_address_search_pin,
        trailingIcon = null,
        addressSearchModel = AddressSearchModel.AutoCompleteAddressModel(
            id = "",
            placeId = "",
            primaryText = "First line test First line test First line test First line test end",
            secondaryText = "Second line test Second line test Second line test Second line test end"
        )
    )
}
