package com.valteno.department.authentication.component.address.address_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchViewState

/**
 * Covers the landing state with every list filled: three saved addresses and two recent searches
 * beside the current location.
 */
@Preview
@Composable
fun LandingPagePreview() {
    // Only id 1 is default, so default and non-default saved rows appear together, and the name
    // hOme shows how irregular casing appears. Recent entries repeat their primary text as
    // secondary text.
    AddressSearchScreen(
        viewState = AddressSearchViewState.LandingPage(
            userCurrentAddressModel = AddressSearchModel.UserCurrentLocationModel(
                primaryText = "user current primary address",
                secondaryText = "user current secondary address"
            ),
            savedAddressList = listOf(
                AddressSearchModel.SavedAddressModel(
                    id = 0,
                    isDefault = false,
                    addressName = "save address name 1",
                    addressDetail = "save address detail 1"
                ), AddressSearchModel.SavedAddressModel(
                    id = 1,
                    isDefault = true,
                    addressName = "office",
                    addressDetail = "save address detail 2"
                ), AddressSearchModel.SavedAddressModel(
                    id = 2,
                    isDefault = false,
                    addressName = "hOme",
                    addressDetail = "save address detail 3"
                ),
            ),
            recentAddressList = listOf(
                AddressSearchModel.RecentAddressModel(
                    latitude = 0.0,
                    longitude = 0.0,
                    primaryText = "recent search 1",
                    secondaryText = "recent search 1"
                ), AddressSearchModel.RecentAddressModel(
                    latitude = 0.0,
                    longitude = 0.0,
                    primaryText = "recent search 2",
                    secondaryText = "recent search 2",
                )
            ),
        )
    )
}
