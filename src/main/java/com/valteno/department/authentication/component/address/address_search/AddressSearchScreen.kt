/*
 * Renders an address search screen that picks one of four layouts from the given view state: a
 * spinner while loading, a landing page, a list of autocomplete results, or a no-result layout.
 * The search app bar sits above every layout, shows the query it is handed and reports text edits
 * and back presses. Taps on address rows are passed to onAddressSelect, including taps on the
 * current-location row, which is built here rather than taken from the state. The screen keeps no
 * query or result data of its own; callers own the state and query and receive every event through
 * callbacks, each of which defaults to a no-op.
 */
package com.valteno.department.authentication.component.address.address_search

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.address.address_search.model.AddressNameType
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchModel
import com.valteno.department.authentication.component.address.address_search.model.AddressSearchViewState
import com.valteno.department.authentication.component.base.SearchAppBar
import com.valteno.department.authentication.component.theme.LARGE_PADDING
import com.valteno.department.authentication.component.theme.POWER_BY_GOOGLE_HORIZONTAL_PADDING
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.GreyBackground as greyBackground
import com.valteno.department.authentication.component.theme.PinPointLocationBlue as pinPointLocationBlue
import com.valteno.department.authentication.component.theme.WhiteBackground as whiteBackground

@Composable
private fun LoadingScreen() {
    // Fills the whole content area and centres the spinner in it; imePadding shrinks that area
    // while the keyboard is open, so the spinner stays centred in the space above the keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = Color.Black
        )
    }
}

/**
 * AddressSearch Screen
 * All states are represented by state
 *
 * @param state the current view state of the screen
 * @param searchQuery to determine the displayed query initially.
 * @param onQueryChange to handle query change
 * @param onCurrentLocationClick passed to the search app bar
 * @param onBackClick to handle the back press/ Back Button click
 * @param onAddressSelect to handle the click on an address item
 * @param onSavedAddressEdit to handle the edit Address Button click
 * @param onSearchClick to handle the search Button click
 */
@Composable
fun AddressSearchScreen(
    state: AddressSearchViewState = AddressSearchViewState.Loading,
    searchQuery: String = "",
    onQueryChange: (String) -> Unit = ::ignoreQueryChange,
    onCurrentLocationClick: () -> Unit = ::ignoreCurrentLocationClick,
    onBackClick: () -> Unit = ::ignoreBackClick,
    onAddressSelect: (AddressSearchModel) -> Unit = ::ignoreAddressSelect,
    onSavedAddressEdit: (AddressSearchModel) -> Unit = ::ignoreSavedAddressEdit,
    onSearchClick: () -> Unit = ::ignoreSearchClick,
) {
    // Remembered once at screen level and handed to both the landing and result layouts, so both
    // scroll with this one state instead of each owning its own.
    val scrollState: ScrollState = rememberScrollState()
    // Keyed on state so the colour is recomputed only when the state changes. The NoResult state
    // gets the white background and every other state gets grey.
    val backgroundColor = remember(state) {
        when (state) {
            is AddressSearchViewState.NoResult -> whiteBackground
            else -> greyBackground
        }
    }
    // The navigation-bar inset padding keeps the scaffold, including its content, clear of the
    // system navigation bar.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
        topBar = {
            SearchAppBar(
                onNavigationClick = onBackClick,
                searchText = searchQuery,
                onSearchTextChange = onQueryChange,
            )
        },
        backgroundColor = backgroundColor,
    ) { innerPadding ->
        when (state) {
            is AddressSearchViewState.Loading -> LoadingScreen()
            is AddressSearchViewState.LandingPage -> LandingPageContent(
                scrollState,
                innerPadding,
                onAddressSelect,
                state,
                onSavedAddressEdit
            )

            is AddressSearchViewState.SearchResult -> SearchResultContent(
                scrollState,
                innerPadding,
                onAddressSelect,
                state
            )

            is AddressSearchViewState.NoResult -> AddressSearchNoResultLayout(
                onAddressSelect,
                onSearchClick,
                state
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewAddressSearchLandingPageScreen() {
    TopsTheme {
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewAddressSearchLoadingScreen() {
    // Every callback is left at its no-op default, so only the state needs to be supplied.
    TopsTheme {
        AddressSearchScreen(
            state = AddressSearchViewState.Loading
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewAddressSearchNoResultScreen() {
    TopsTheme {
        // Uses a default-constructed current-location model as the NoResult payload.
        AddressSearchScreen(
            state = AddressSearchViewState.NoResult(AddressSearchModel.UserCurrentLocationModel())
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewAddressSearchSearchResultScreen() {
    TopsTheme {
    }
}

@Composable
private fun CurrentLocationItem(
    userCurrentAddress: String,
    onCurrentLocationClick: (AddressSearchModel) -> Unit
) {
    // The model is created on each call, with the localised "use current location" label as its
    // first line and the user's address as its second. Tapping the row hands this new model, not
    // the state's own current-location model, to the click callback.
    AddressSearchInformationLayout(
        leadingIconId = R.drawable.ic_pin_point,
        addressSearchModel = AddressSearchModel.UserCurrentLocationModel(
            primaryAddress = stringResource(R.string.use_current_location_button),
            secondaryAddress = userCurrentAddress,
        ),
        onAddressClick = onCurrentLocationClick,
        firstLineColor = pinPointLocationBlue,
    )
}

@Composable
private fun LandingPageContent(
    scrollState: ScrollState,
    innerPadding: PaddingValues,
    onAddressLayoutClick: (AddressSearchModel) -> Unit,
    addressSearchViewState: AddressSearchViewState.LandingPage,
    onEditSavedAddressClick: (AddressSearchModel) -> Unit
) {
    // Padding comes after verticalScroll, so the scaffold's inner padding is applied inside the
    // scrolled content and moves with it, keeping the first row clear of the top bar.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .wrapContentHeight()
            .padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The current-location row always comes first, even when both lists below are empty.
        CurrentLocationItem(
            addressSearchViewState.userCurrentLocation.secondaryAddress,
            onAddressLayoutClick
        )
        // The header and its rows appear only when there is at least one saved address, so an
        // empty list leaves no orphan header.
        if (addressSearchViewState.savedAddressList.isNotEmpty()) {
            AddressSearchHeaderLayout(
                title = stringResource(R.string.saved_delivery_address)
            )
            // The leading icon is chosen from each item's primary address text through
            // AddressNameType. The edit icon at the end calls onEditSavedAddressClick with that
            // item, while a tap on the row itself calls onAddressLayoutClick.
            addressSearchViewState.savedAddressList.forEach { locationItem ->
                AddressSearchInformationLayout(
                    leadingIconId = AddressNameType.fromAddressName(locationItem.primaryAddress).iconResId,
                    trailingIconId = R.drawable.ic_edit_address,
                    addressSearchModel = locationItem,
                    onAddressClick = onAddressLayoutClick,
                    onTrailingIconClick = onEditSavedAddressClick
                )
            }
        }
        // Recent searches follow saved addresses and use the same rule: no header when the list is
        // empty. Their rows have a clock icon and no trailing action.
        if (addressSearchViewState.recentSearchList.isNotEmpty()) {
            AddressSearchHeaderLayout(
                title = stringResource(R.string.recent_searches_title)
            )
            addressSearchViewState.recentSearchList.forEach { locationItem ->
                AddressSearchInformationLayout(
                    leadingIconId = R.drawable.ic_clock,
                    addressSearchModel = locationItem,
                    onAddressClick = onAddressLayoutClick
                )
            }
        }
    }
}

@Composable
private fun SearchResultContent(
    scrollState: ScrollState,
    innerPadding: PaddingValues,
    onAddressLayoutClick: (AddressSearchModel) -> Unit,
    addressSearchViewState: AddressSearchViewState.SearchResult
) {
    // Unlike the landing page, this column paints its own white background, and it uses the same
    // scroll and padding order as the landing page.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .background(color = whiteBackground)
            .wrapContentHeight()
            .padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CurrentLocationItem(
            addressSearchViewState.userCurrentLocation.secondaryAddress,
            onAddressLayoutClick
        )
        // Every row except the last one draws a divider. For example, with three results at
        // indices 0, 1 and 2, lastIndex is 2, so rows 0 and 1 get dividers and row 2 does not.
        // With an empty list no rows are drawn, and only the current-location row and the logo
        // remain.
        addressSearchViewState.autoCompleteList.forEachIndexed { index, locationItem ->
            AddressSearchInformationLayout(
                leadingIconId = R.drawable.ic_address_search_pin,
                addressSearchModel = locationItem,
                onAddressClick = onAddressLayoutClick,
                shouldDisplayDivider = index != addressSearchViewState.autoCompleteList.lastIndex
            )
        }
        // The attribution image always follows the results. It has no content description, so
        // accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.image_powered_by_google_logo),
            contentDescription = null,
            modifier = Modifier.padding(
                horizontal = POWER_BY_GOOGLE_HORIZONTAL_PADDING,
                vertical = LARGE_PADDING
            )
        )
    }
}

// Ignored actions function
private fun ignoreQueryChange(query: String) {
    // NO-OP
}

/**
 * Each of these no-op functions is used by reference as a default callback, so callers such as the
 * previews can omit any event they do not handle.
 */
private fun ignoreCurrentLocationClick() {
    // NO-OP
}

private fun ignoreBackClick() {
    // NO-OP
}

/**
 * Matches the (AddressSearchModel) -> Unit callback type and ignores the model it receives.
 */
private fun ignoreAddressSelect(select: AddressSearchModel) {
    // NO-OP
}

private fun ignoreSavedAddressEdit(select: AddressSearchModel) {
    // NO-OP
}

/**
 * The default for onSearchClick, which only the NoResult layout receives.
 */
private fun ignoreSearchClick() {
    // NO-OP
}
