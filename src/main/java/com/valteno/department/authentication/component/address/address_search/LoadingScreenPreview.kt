/*
 * Previews AddressSearchScreen with AddressSearchViewState.Loading, which takes no data, passed as
 * viewState; no other content is supplied.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.component.address.address_search.model.AddressSearchViewState

@Preview
@Composable
fun LoadingScreenPreview() {
    AddressSearchScreen(
        viewState = AddressSearchViewState.Loading
    )
}
