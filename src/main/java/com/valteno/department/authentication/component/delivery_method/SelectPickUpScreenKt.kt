/*
 * Renders a pick-up store chooser as a sheet with a toolbar, a search field, a paged list of
 * stores and a confirm button. The caller owns all state: the paged items, the selected store, the
 * search text and the loading flag all come in as parameters. Every user action goes out through a
 * callback, and nothing here changes state itself. The selection only changes when the caller
 * passes in a different selectedStore, which then drives both the row highlight and the confirm
 * button label.
 */
package com.valteno.department.authentication.component.delivery_method

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.imePadding
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.KeyboardState
import com.valteno.department.authentication.component.base.keyboardAsState
import com.valteno.department.authentication.component.base.rememberThrottleFirstEventManager
import com.valteno.department.authentication.component.base.TopsButton
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import com.valteno.department.authentication.component.theme.MEDIUM_CORNER_RADIUS
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.component.theme.ibmPlexTypography
import com.valteno.department.authentication.component.theme.WhiteBackground as whiteBackground
import com.valteno.department.authentication.component.theme.TopsTheme
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun SelectPickUpScreen(
    storeListPaging: LazyPagingItems<UiStore>,
    selectedStore: UiStore,
    nestedScrollConnection: NestedScrollConnection,
    searchTextValue: String,
    onSearchTextChange: (String) -> Unit,
    isLoading: Boolean,
    onClickBack: () -> Unit,
    onClickClose: () -> Unit,
    onPinPointIconClick: () -> Unit,
    onClickStore: (UiStore) -> Unit,
    onClickStoreDetail: (UiStore) -> Unit,
    onClickConfirm: (UiStore) -> Unit,
) {
    // Remembered so the same manager instance survives recomposition; confirm taps go through its
    // processEvent instead of calling onClickConfirm directly.
    val throttleFirstEventManager = rememberThrottleFirstEventManager()
    // Delegated state, so a keyboard open or close recomposes this screen and toggles the confirm
    // button below.
    val keyboardState by keyboardAsState()
    // The sheet takes 90% of the available height, and only its top corners are rounded.
    Surface(
        modifier = Modifier.fillMaxHeight(0.9f),
        shape = RoundedCornerShape(topStart = MEDIUM_CORNER_RADIUS, topEnd = MEDIUM_CORNER_RADIUS)
    ) {
        val scrollState = rememberScrollState()
        // The scroll state is attached with enabled set to false, so the column never scrolls from
        // gestures; all scrolling happens inside the LazyColumn.
        Column(
            modifier = Modifier
                .scrollable(scrollState, orientation = Orientation.Vertical, enabled = false)
                .background(whiteBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SheetToolbar(
                title = stringResource(R.string.select_pickup_location),
                onClickBack = onClickBack,
                onClickClose = onClickClose,
            )
            StoreListSearch(
                searchTextValue = searchTextValue,
                onSearchTextChange = onSearchTextChange,
                onClicked = onPinPointIconClick,
            )
            Divider()
            // Either condition alone shows the spinner instead of the list. For example, if paging
            // has finished its refresh but the caller still passes isLoading true, the list stays
            // hidden. weight(1f) keeps the spinner box filling the space between the search field
            // and the button, and imePadding lifts its centre above the keyboard.
            if (storeListPaging.loadState.refresh is LoadState.Loading || isLoading) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .imePadding(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color.Black)
                }
            } else {
                // The caller's connection takes part in this list's nested scroll events, so an
                // enclosing container can react to list scrolling.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .nestedScroll(nestedScrollConnection)
                ) {
                    // itemCount can include placeholders. Indexing into the paging items is also
                    // what asks the pager for more pages. A null result is skipped, so a
                    // placeholder gets neither a row nor a divider.
                    items(storeListPaging.itemCount) { index ->
                        storeListPaging[index]?.let { store ->
                            StoreItem(
                                store = store,
                                isSelected = store.id == selectedStore.id,
                                onDetailsClick = onClickStoreDetail,
                                onClick = onClickStore,
                            )
                            Divider()
                        }
                    }
                    // While the next page is loading, a spinner is added as a trailing item after
                    // the rows already shown.
                    if (storeListPaging.loadState.append == LoadState.Loading) {
                        item {
                            CircularProgressIndicator(color = Color.Black)
                        }
                    }
                }
            }
            // While the keyboard is not closed the button is left out, and the weighted list or
            // spinner takes the freed space.
            if (keyboardState == KeyboardState.Closed) {
                TopsButton(
                    modifier = Modifier.padding(VERY_LARGE_PADDING),
                    text = stringResource(R.string.shop_from) + " ${selectedStore.name}",
                    onClick = {
                        throttleFirstEventManager.processEvent {
                            // The selectedStore passed in is confirmed, not whichever row was
                            // tapped last.
                            onClickConfirm.invoke(selectedStore)
                        }
                    },
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewSelectPickUpScreen() {
    val mockStore = listOf(
        UiStore(
            1, "", "Sample Store Silom", 0.0, 0.0, 1.5, emptyList(),
            "11:00", "22:00", true,
            "https://assets.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized",
        ),
        UiStore(
            2, "", "Sample Food Hall\u00A0Marketplace Nanglinchee", 0.0, 0.0,
            2.33, emptyList(), "9:00", "22:00", true,
            "https://assets.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized",
        ),
        UiStore(
            3, "", "Sample Store Bangna", 0.0, 0.0,
            3.5, emptyList(), "10:00", "22:00", false,
            "https://assets.example/992a51b5-f706-4855-b611-5aaf6464a4ed-3x-optimized",
        ),
    )
    // A fixed list is wrapped as a flow of PagingData so LazyPagingItems can be built without a
    // pager.
    val storeListPaging = MutableStateFlow(PagingData.from(mockStore)).collectAsLazyPagingItems()
    TopsTheme(ibmPlexTypography) {
        // With id 2 and a different name, the second mock row is highlighted while the button
        // shows "Store name here". Highlighting compares ids, but the label reads the passed
        // object's name.
        SelectPickUpScreen(
            storeListPaging = storeListPaging,
            selectedStore = UiStore(id = 2, name = "Store name here"),
            nestedScrollConnection = rememberNestedScrollInteropConnection(),
            searchTextValue = "",
            onSearchTextChange = { },
            isLoading = false,
            onClickBack = { },
            onClickClose = { },
            onPinPointIconClick = { },
            onClickStore = { },
            onClickStoreDetail = { },
            onClickConfirm = { }
        )
    }
}
