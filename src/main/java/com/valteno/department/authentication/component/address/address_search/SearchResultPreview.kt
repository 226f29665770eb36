package com.valteno.department.authentication.component.address.address_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchViewState

/**
 * The SearchResult state takes only the current location and a list of autocomplete places, with
 * no saved or recent lists.
 */
@Preview
@Composable
fun SearchResultPreview() {
    // The two places have distinct ids and texts, so each row can be told apart in the rendered
    // list.
    AddressSearchScreen(
        viewState = AddressSearchViewState.SearchResult(
            userCurrentAddressModel = AddressSearchModel.UserCurrentLocationModel(
                primaryText = "user current primary address",
                secondaryText = "user current secondary address"
            ),
            placeList = listOf(
                AddressSearchModel.AutoCompleteAddressModel(
                    id = "1",
                    placeId = "",
                    primaryText = "firstLineText 1",
                    secondaryText = "secondLineText 1",
                ), AddressSearchModel.AutoCompleteAddressModel(
                    id = "2",
                    placeId = "",
                    primaryText = "firstLineText 2",
                    secondaryText = "secondLineText 2",
                )
            ),
        )
    )
}
