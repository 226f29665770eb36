/*
 * Previews the full AddressSearchScreen in the NoResult state, with the same current-location data
 * as NoResultLayoutPreview.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchViewState

@Preview
@Composable
fun NoResultScreenPreview() {
    // The NoResult value matches NoResultLayoutPreview exactly, so any difference between the two
    // previews comes from the screen, not the data.
    AddressSearchScreen(
        viewState = AddressSearchViewState.NoResult(
            AddressSearchModel.UserCurrentLocationModel(
                primaryText = "user current primary address",
                secondaryText = "user current secondary address"
            )
        )
    )
}
