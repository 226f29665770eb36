/*
 * Shows a full-height bottom sheet where the user picks a pickup store from a paged, searchable
 * list drawn by a Compose screen. On creation it copies the store already held in the delivery
 * state into the store list state, then loads the list once the fine-location permission result
 * arrives. Screen callbacks come back here: search and row taps update the store list state, and
 * the location button drives a loading flag through a location task. Confirming a store writes it
 * to the delivery state, then either starts a store-change review or pops the navigation stack.
 */
package tech.valteno.tops.delivery_method

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.valteno.department.authentication.component.delivery_method.SelectPickUpScreen
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import com.valteno.department.authentication.component.theme.ibmPlexTypography
import com.valteno.department.authentication.component.theme.TopsTheme
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.extension.lastUserLocation
import tech.valteno.tops.base.extension.navigateSafe
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.databinding.BottomSheetComposeBinding
import tech.valteno.tops.delivery_method.viewmodel.DeliveryMethodViewModel
import tech.valteno.tops.delivery_method.viewmodel.StoreListViewModel
import tech.valteno.tops.di.factory.ViewModelProviderFactory
import tech.valteno.tops.store_change.NewStoreChangeViewModel
import timber.log.Timber
import javax.inject.Inject

/**
 * Everything is drawn inside the single ComposeView of bottom_sheet_compose; the three view models
 * differ in scope, which decides what outlives this sheet.
 */
class SelectPickUpBottomSheetFragment :
    BaseBottomSheetDialogFragment(R.layout.bottom_sheet_compose) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    private val binding by viewBinding { BottomSheetComposeBinding.bind(it) }

    /**
     * Scoped to nav_graph_delivery, so the confirmed pickup store outlives this sheet and is
     * shared with other destinations in that graph.
     */
    private val deliveryMethodViewModel: DeliveryMethodViewModel by navGraphViewModels(R.id.nav_graph_delivery) { viewModelFactory }

    /**
     * Fragment-scoped: query, selection and loading flags start fresh each time the sheet opens,
     * which is why the current pickup store is copied in during onViewCreated.
     */
    private val storeListViewModel: StoreListViewModel by viewModels { viewModelProviderFactory }

    /**
     * Activity-scoped, so a store-change review started here is not tied to this sheet's lifetime.
     */
    private val storeChangeViewModel: NewStoreChangeViewModel by activityViewModels { viewModelFactory }

    override val screenName: String
        get() = SelectPickUpBottomSheetFragment::class.java.simpleName

    override val showFullExpanded: Boolean
        get() = true

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pre-select the pickup store already chosen in the delivery method flow.
        deliveryMethodViewModel.uiState.value.selectedPickupStore?.let {
            storeListViewModel.updateSelectedStore(it)
        }

        // The store list is only loaded from this callback; a denial still loads stores, just
        // without a location.
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) { isGranted ->
            loadStoresForPermission(isGranted)
        }

        binding.composeView.setContent {
            val nestedScrollInterop = rememberNestedScrollInteropConnection()
            // Recollected only while the view lifecycle is at least started, recomposing on each
            // selection, query or loading change.
            val screenState by storeListViewModel.uiState.collectAsStateWithLifecycle()
            val pickupPagingItems =
                storeListViewModel.pickupStoreListPagingStateFlow.collectAsLazyPagingItems()
            TopsTheme(ibmPlexTypography) {
                // Arguments are positional, so the callbacks must keep the order
                // SelectPickUpScreen declares; with no selection an empty UiStore stands in for
                // null.
                SelectPickUpScreen(
                    pickupPagingItems,
                    screenState.selectedStore ?: UiStore(),
                    nestedScrollInterop,
                    screenState.searchQuery,
                    { query ->
                        storeListViewModel.updateSearchQuery(
                            query,
                            TopsCustomerShippingMethodType.PICKUP
                        )
                    },
                    screenState.isLoading,
                    { dismiss() },
                    { navigateBackToDeliveryMethod() },
                    { onUseMyLocation() },
                    { selectStore(it) },
                    { openStoreDetail(it) },
                    { onStoreChosen(it) }
                )
            }
        }
    }

    /**
     * Launched in the view lifecycle scope, so the load is cancelled if the view is destroyed
     * while the location lookup is pending.
     */
    private fun loadStoresForPermission(isGranted: Boolean) = viewLifecycleOwner.lifecycleScope.launch {
        if (!isGranted) {
            storeListViewModel.loadPickupStoreList()
        } else {
            val currentLocation = fusedLocationProviderClient.lastUserLocation()
            storeListViewModel.loadPickupStoreList(currentLocation)
        }
    }

    private fun onStoreChosen(store: UiStore?) {
        // A null store is ignored and the sheet stays open.
        store ?: return
        deliveryMethodViewModel.updateSelectedPickupStore(store)
        // A non-null mode hands the change to the activity-scoped review and this method does not
        // navigate; otherwise the stack is popped.
        val storeChangeMode = deliveryMethodViewModel.getStoreChangeMode()
        if (storeChangeMode != null) {
            storeChangeViewModel.reviewShippingChange(storeChangeMode)
        } else {
            navigateBackToDeliveryMethod()
        }
    }

    private fun navigateBackToDeliveryMethod() {
        // With inclusive set to true, deliveryMethodBottomSheetFragment is popped too, along with
        // everything above it.
        findNavController().popBackStack(R.id.deliveryMethodBottomSheetFragment, true)
    }

    private fun onUseMyLocation() {
        // The flag is lowered below only for a null result or a failed task; a found location goes
        // on to the geocoder search instead.
        storeListViewModel.updateUserLocationLoadingState(true)
        requestAndFetchUserFineLocation { task ->
            handleUserLocation(task)
        }
    }

    private fun handleUserLocation(userLocationTask: Task<LatLng?>) {
        userLocationTask
            .addOnSuccessListener { result ->
                searchStoresNear(result)
            }
            .addOnFailureListener {
                onLocationFailure(it)
            }
    }

    private fun searchStoresNear(lng: LatLng?) {
        if (lng != null) storeListViewModel.searchAddressByGeocoder(lng)
        else storeListViewModel.updateUserLocationLoadingState(false)
    }

    /**
     * Besides clearing the loading flag, a failure is only logged at debug level.
     */
    private fun onLocationFailure(exception: Exception) {
        storeListViewModel.updateUserLocationLoadingState(false)
        Timber.d(exception)
    }

    private fun selectStore(store: UiStore) {
        // Only highlights a row; the delivery state changes only when a store is confirmed in
        // onStoreChosen.
        storeListViewModel.updateSelectedStore(store)
    }

    private fun openStoreDetail(store: UiStore) {
        // Passes the tapped store to the detail sheet through the generated action and leaves the
        // current selection as it is.
        findNavController().navigateSafe(
            SelectPickUpBottomSheetFragmentDirections
                .actionSelectPickUpBottomSheetFragmentToStoreDetailBottomSheetFragment(store)
        )
    }
}
