/*
 * Previews AddressSearchScreen in its landing-page state, built from a current-location model,
 * three saved addresses and two recent searches. The screen receives the whole
 * AddressSearchViewState.LandingPage value through its state parameter, so everything it shows
 * comes from that one object.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchViewState

@Preview
@Composable
fun LandingPagePreview() {
    // The saved entries have distinct addressIds 0, 1 and 2. Only id 1, named "office", is marked
    // default, and the names differ in case ("hOme"). This lets the preview show a default entry
    // beside non-default ones and mixed-case names as given. Both recent searches carry
    // coordinates 0.0, 0.0 and repeat the same string as primary and secondary address.
    AddressSearchScreen(
        state = AddressSearchViewState.LandingPage(
            userCurrentLocation = AddressSearchModel.UserCurrentLocationModel(
                primaryAddress = "user current primary address",
                secondaryAddress = "user current secondary address"
            ),
            savedAddressList = listOf(
                AddressSearchModel.SavedAddressModel(
                    addressId = 0,
                    isDefault = false,
                    primaryAddress = "save address name 1",
                    secondaryAddress = "save address detail 1"
                ), AddressSearchModel.SavedAddressModel(
                    addressId = 1,
                    isDefault = true,
                    primaryAddress = "office",
                    secondaryAddress = "save address detail 2"
                ), AddressSearchModel.SavedAddressModel(
                    addressId = 2,
                    isDefault = false,
                    primaryAddress = "hOme",
                    secondaryAddress = "save address detail 3"
                ),
            ),
            recentSearchList = listOf(
                AddressSearchModel.RecentAddressModel(
                    latitude = 0.0,
                    longitude = 0.0,
                    primaryAddress = "recent search 1",
                    secondaryAddress = "recent search 1"
                ), AddressSearchModel.RecentAddressModel(
                    latitude = 0.0,
                    longitude = 0.0,
                    primaryAddress = "recent search 2",
                    secondaryAddress = "recent search 2",
                )
            ),
        )
    )
}
