package tech.valteno.tops.delivery_method

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.LazyPagingItems
import com.valteno.department.authentication.component.delivery_method.SelectExpressStoreScreen
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiEvent
import com.valteno.department.authentication.component.delivery_method.model.StoreListUiState
import com.valteno.department.authentication.component.delivery_method.model.UiStore

/**
 * The express store sheet of the delivery graph: a tap on a row marks that store; "shop from"
 * chooses it, which reviews the store change when the delivery differs, else goes back to the
 * delivery method sheet; back goes to the previous sheet and close dismisses this one.
 */
@Composable
fun ExpressStoreContent(
    nestedScrollInteropConnection: NestedScrollConnection,
    searchStoreTextChange: (String) -> Unit,
    expressStoreListPagingState: LazyPagingItems<UiStore>,
    storeListUiState: State<StoreListUiState>,
    bottomSheetFragment: SelectExpressStoreBottomSheetFragment,
) {
    SelectExpressStoreScreen(
        isBottomSheet = true,
        nestedScrollConnection = nestedScrollInteropConnection,
        searchTextValue = storeListUiState.value.searchQuery,
        onSearchTextChange = searchStoreTextChange,
        currentSelectedStore = storeListUiState.value.selectedStore,
        expressStoreListPaging = expressStoreListPagingState,
        onEvent = { event -> onExpressStoreEvent(bottomSheetFragment, event) },
        onClickStore = bottomSheetFragment.storeListViewModel::updateSelectedStore,
    )
}

private fun onExpressStoreEvent(fragment: SelectExpressStoreBottomSheetFragment, event: DeliveryMethodUiEvent) {
    when (event) {
        is DeliveryMethodUiEvent.OnSelectStore -> {
            val storeChangeMode = fragment.deliveryMethodViewModel.selectExpressStore(event.store)
            if (storeChangeMode != null) {
                fragment.newStoreChangeViewModel.reviewShippingChange(storeChangeMode)
            } else {
                fragment.popToDeliveryMethod()
            }
        }
        is DeliveryMethodUiEvent.OnClickClose -> fragment.dismiss()
        else -> fragment.findNavController().popBackStack()
    }
}
