/*
 * Renders a store picker, either as a bottom sheet or as a full screen, from a paged list of
 * stores supplied by the caller. The screen keeps no state of its own: the search text, the
 * selected store and the paging items all come in as parameters, and user actions go back out
 * through callbacks. Row taps go to onClickStore, while toolbar and confirm actions are sent
 * through onEvent as DeliveryMethodUiEvent values. The two previews feed an in-memory PagingData
 * of eleven stores through collectAsLazyPagingItems to show each mode.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.TopsButton
import com.valteno.department.authentication.component.base.TopsToolbar
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiEvent
import com.valteno.department.authentication.component.delivery_method.model.StoreListUiState
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import com.valteno.department.authentication.component.theme.DisabledGrey
import com.valteno.department.authentication.component.theme.DividerGrey
import com.valteno.department.authentication.component.theme.TopsTheme
import com.valteno.department.authentication.component.theme.ibmPlexTypography
import com.valteno.department.authentication.component.theme.thanTypography

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * isBottomSheet switches height, toolbar, dividers and footer insets between the two modes.
 * Tapping a row only reports the store through onClickStore; the footer button instead sends
 * OnSelectStore. The caller decides whether a tap updates currentSelectedStore.
 */
@Composable
fun SelectExpressStoreScreen(
    isBottomSheet: Boolean = true,
    nestedScrollConnection: NestedScrollConnection,
    searchTextValue: String,
    onSearchTextChange: (String) -> Unit,
    currentSelectedStore: UiStore?,
    expressStoreListPaging: LazyPagingItems<UiStore>,
    onEvent: (DeliveryMethodUiEvent) -> Unit,
    onClickStore: (UiStore) -> Unit,
) {
    // In sheet mode the column takes 90% of the available height instead of all of it.
    Column(
        modifier =
            Modifier
                .fillMaxHeight(if (isBottomSheet) 0.9f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In sheet mode both the back and close actions become events, and a divider separates the
        // header. The full-screen toolbar offers only back navigation.
        if (isBottomSheet) {
            SheetToolbar(
                title = stringResource(id = R.string.nearby_stores),
                onClickBack = { onEvent(DeliveryMethodUiEvent.OnClickBack) },
                onClickClose = { onEvent(DeliveryMethodUiEvent.OnClickClose) },
            )
            Divider(
                color = DividerGrey,
            )
        } else {
            TopsToolbar(
                title = stringResource(id = R.string.nearby_stores),
                onNavigationClick = { onEvent(DeliveryMethodUiEvent.OnClickBack) },
            )
        }

        // The search field appears once more than ten items are loaded, and it stays while any
        // text is typed. For example, 11 loaded stores show it; filtering them down to 3 keeps it
        // visible, so the user can still clear the query. With an empty query and 10 or fewer
        // items, it is hidden.
        if (searchTextValue.isNotEmpty() || expressStoreListPaging.itemCount > 10) {
            StoreListSearch(
                searchTextValue = searchTextValue,
                onSearchTextChange = onSearchTextChange,
            )
        }

        // The second divider, under the search area, is drawn only in sheet mode, even when the
        // search field is hidden.
        if (isBottomSheet) {
            Divider(
                color = DividerGrey,
            )
        }
        // A refresh load replaces the whole list with a centred spinner. imePadding keeps the
        // spinner clear of the keyboard while the user is searching.
        if (expressStoreListPaging.loadState.refresh is LoadState.Loading) {
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .background(DisabledGrey)
                        .imePadding(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    color = Color.Black,
                )
            }
        } else {
            // weight(1f) lets the list fill the space between the header and the footer, so the
            // footer stays at the bottom. The nested scroll connection is attached to the list so
            // its scrolling can be coordinated with the container.
            LazyColumn(
                modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .nestedScroll(nestedScrollConnection)
                        .background(DisabledGrey),
            ) {
                // Each row index is read through the LazyPagingItems getter, which also tells
                // Paging which items are being viewed so it can fetch further pages. A null item
                // renders nothing, not even its divider.
                items(expressStoreListPaging.itemCount) {
                    // A row is highlighted when its id equals the selected store's id, or, with no
                    // selection, when it is row 0. Several rows that share an id are therefore all
                    // highlighted together.
                    expressStoreListPaging[it]?.let { store ->
                        StoreItem(
                            store = store,
                            isSelected = if (currentSelectedStore != null) store.id == currentSelectedStore.id else it == 0,
                            onClick = onClickStore,
                        )
                        Divider()
                    }
                }
                // While the next page is loading, a spinner is added as an extra last row beneath
                // the stores already shown.
                if (expressStoreListPaging.loadState.append == LoadState.Loading) {
                    item {
                        CircularProgressIndicator(
                            color = Color.Black,
                        )
                    }
                }
            }
        }
        // The footer stays outside the list, so it does not scroll. In full-screen mode it is
        // padded by the navigation-bar insets; in sheet mode no inset padding is applied.
        Surface(
            modifier =
                Modifier
                    .shadow(elevation = 24.dp)
                    .background(Color.White)
                    .padding(24.dp)
                    .windowInsetsPadding(if (isBottomSheet) WindowInsets(0) else WindowInsets.navigationBars),
        ) {
            // The button acts on the selected store, or on the store currently at row 0 when
            // nothing is selected, matching the row that isActive highlights; with neither it
            // is not shown.
            val store = currentSelectedStore ?: expressStoreListPaging.itemSnapshotList.firstOrNull()
            // The button label joins the string resource with the store name after a space, so the
            // name always comes from the chosen store object.
            if (store != null) {
                TopsButton(
                    text = stringResource(id = R.string.shop_from) + " ${store.name}",
                    onClick = { onEvent(DeliveryMethodUiEvent.OnSelectStore(store)) },
                )
            }
        }
    }
}

/**
 * Sheet-mode preview with nothing selected.
 */
@Preview
@Composable
fun PreviewSelectExpressStoreBottomSheet() {
    // With selectedStore null, row 0 ("Example Grocery Central") is highlighted, and the button
    // acts on that same first store.
    val stateData = StoreListUiState(selectedStore = null, "")
    // Eleven stores are listed, so itemCount 11 > 10 shows the search field even though the search
    // text is empty.
    val plData =
        MutableStateFlow(
            PagingData.from(
                listOf(
                    UiStore(id = 1, name = "Example Grocery Central", distance = 1.5, openHour = "11:00", closeHour = "22:00", isOpen = true, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 2, name = "Example Grocery\u00a0Riverside", distance = 2.33, openHour = "9:00", closeHour = "22:00", isOpen = true, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                ),
            ),
        )
    // The static PagingData has to be turned into LazyPagingItems because that is the type the
    // screen takes.
    val pl = plData.collectAsLazyPagingItems()
    // The screen requires a NestedScrollConnection. The interop connection links Compose scrolling
    // to a nested-scrolling parent in the View system.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // The sheet-mode preview uses ibmPlexTypography.
    TopsTheme(typography = ibmPlexTypography) {
        SelectExpressStoreScreen(
            isBottomSheet = true,
            nestedScrollConnection = nestedScrollConnection,
            searchTextValue = "",
            onSearchTextChange = {},
            currentSelectedStore = stateData.selectedStore,
            expressStoreListPaging = pl,
            onEvent = {},
            onClickStore = {},
        )
    }
}

/**
 * Full-screen preview with a store already selected.
 */
@Preview
@Composable
fun PreviewSelectExpressStoreScreen() {
    // The selected store has id 1 but the name "Store 2". Matching is by id, so list row 0 (id 1)
    // is highlighted, while the button reads its label from this object and shows "Store 2".
    val stateData = StoreListUiState(
        selectedStore = UiStore(
            id = 1,
            code = "1",
            name = "Store 2",
            distance = 1.5,
        ),
        "",
    )
    // This is the same eleven-store list as the sheet preview, so the search field is shown here
    // too.
    val plData =
        MutableStateFlow(
            PagingData.from(
                listOf(
                    UiStore(id = 1, name = "Example Grocery Central", distance = 1.5, openHour = "11:00", closeHour = "22:00", isOpen = true, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 2, name = "Example Grocery\u00a0Riverside", distance = 2.33, openHour = "9:00", closeHour = "22:00", isOpen = true, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                    UiStore(id = 3, name = "Example Grocery East", distance = 3.5, openHour = "10:00", closeHour = "22:00", isOpen = false, image = "https://assets-uat.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized"),
                ),
            ),
        )
    val pl = plData.collectAsLazyPagingItems()
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // This preview uses thanTypography and isBottomSheet false, so it shows the full-height
    // layout, TopsToolbar and navigation-bar padding on the footer.
    TopsTheme(typography = thanTypography) {
        SelectExpressStoreScreen(
            isBottomSheet = false,
            nestedScrollConnection = nestedScrollConnection,
            searchTextValue = "",
            onSearchTextChange = {},
            currentSelectedStore = stateData.selectedStore,
            expressStoreListPaging = pl,
            onEvent = {},
            onClickStore = {},
        )
    }
}
