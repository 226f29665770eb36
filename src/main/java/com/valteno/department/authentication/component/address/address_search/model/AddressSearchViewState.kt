/*
 * Closed set of states an address search screen can show, so an exhaustive `when` over them must
 * handle each one; every state except Loading carries the user's current location.
 */
package com.valteno.department.authentication.component.address.address_search.model

sealed class AddressSearchViewState {
    data object Loading : AddressSearchViewState()

    data class LandingPage(
        val userCurrentLocation: AddressSearchModel.UserCurrentLocationModel,
        val savedAddressList: List<AddressSearchModel.SavedAddressModel>,
        val recentSearchList: List<AddressSearchModel.RecentAddressModel>,
    ) : AddressSearchViewState()

    /**
     * Keeps only the location, with no list, for a search that matched nothing.
     */
    data class NoResult(
        val userCurrentLocation: AddressSearchModel.UserCurrentLocationModel,
    ) : AddressSearchViewState()


    data class SearchResult(
        val userCurrentLocation: AddressSearchModel.UserCurrentLocationModel,
        val autoCompleteList: List<AddressSearchModel.AutoCompleteAddressModel>,
    ) : AddressSearchViewState()

}
