/*
 * Previews AddressSearchInformationLayout for the current-location entry, with a pin-point leading
 * icon and an edit trailing icon.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.theme.PinPointLocationBlue as pinPointLocationBlue

@Preview
@Composable
fun CurrentLocationInformationLayoutPreview() {
    // Unlike the other information-layout previews, this one also passes
    // addressSearchModelTextColor, set to the theme colour imported under the alias
    // pinPointLocationBlue, so the entry text takes that colour.
    AddressSearchInformationLayout(
        leadingIcon = R.drawable.ic_pin_point,
        trailingIcon = R.drawable.ic_edit_address,
        addressSearchModel = AddressSearchModel.UserCurrentLocationModel(
            primaryText = "Use my current location",
        ),
        addressSearchModelTextColor = pinPointLocationBlue,
    )
}
