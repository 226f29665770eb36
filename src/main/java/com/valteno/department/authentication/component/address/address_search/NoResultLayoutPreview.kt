/*
 * Previews AddressSearchNoResultLayout on its own, outside AddressSearchScreen, fed a NoResult
 * view state.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchViewState

@Preview
@Composable
fun NoResultLayoutPreview() {
    // NoResult wraps only a current-location model, passed positionally, so its primary and
    // secondary text are the only content given here.
    AddressSearchNoResultLayout(
        viewState = AddressSearchViewState.NoResult(
            AddressSearchModel.UserCurrentLocationModel(
                primaryText = "user current primary address",
                secondaryText = "user current secondary address"
            )
        )
    )
}
