/*
 * Previews AddressSearchScreen in its search-result state, passing a current-location model and
 * two autocomplete suggestions through the state parameter.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchViewState

@Preview
@Composable
fun SearchResultPreview() {
    // Each suggestion has its own placeId, "1" and "2", and numbered primary and secondary text,
    // so the two rows are easy to tell apart in the preview. The current-location model has the
    // same shape as in the landing-page preview, so only the list beside it differs between the
    // two.
    AddressSearchScreen(
        state = AddressSearchViewState.SearchResult(
            userCurrentLocation = AddressSearchModel.UserCurrentLocationModel(
                primaryAddress = "user current primary address",
                secondaryAddress = "user current secondary address"
            ),
            autoCompleteList = listOf(
                AddressSearchModel.AutoCompleteAddressModel(
                    placeId = "1",
                    fullAddress = "",
                    primaryAddress = "firstLineText 1",
                    secondaryAddress = "secondLineText 1",
                ), AddressSearchModel.AutoCompleteAddressModel(
                    placeId = "2",
                    fullAddress = "",
                    primaryAddress = "firstLineText 2",
                    secondaryAddress = "secondLineText 2",
                )
            ),
        )
    )
}
