/*
 * Drives a store-picker screen that lists express and pickup stores as paged data and exposes a
 * single combined UI state. Each load cancels its previous job, caches paging in the launched
 * coroutine, maps items to UiStore and pushes them into a state flow the UI collects. Search input
 * is debounced and routed by shipping method, while pickup loads can use the last device location
 * or a geocoded address. The selected store, query text and a location-loading flag are combined
 * into StoreListUiState.
 */
package tech.valteno.tops.delivery_method.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.valteno.department.authentication.component.delivery_method.model.StoreListUiState
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.valteno.tops.address.usecase.SearchAddressByGeocodeUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.extension.lastUserLocation
import tech.valteno.tops.base.extension.toUiStore
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.delivery_method.usecase.LoadExpressStorePagingUseCase
import tech.valteno.tops.delivery_method.usecase.LoadPickupStorePagingUseCase
import timber.log.Timber

class StoreListViewModel @Inject constructor(
    private val pickupStoreUseCase: LoadPickupStorePagingUseCase,
    private val expressStoreUseCase: LoadExpressStorePagingUseCase,
    private val searchAddressUseCase: SearchAddressByGeocodeUseCase,
    private val fusedLocationClient: FusedLocationProviderClient
) : BaseViewModel() {

    private var searchJob: Job? = null
    private var expressLoadJob: Job? = null
    private var pickupLoadJob: Job? = null
    /**
     * Must be set before express loads; while it is null, loadExpressStoreList and debounced
     * express searches do nothing.
     */
    var selectedAddressId: Int? = null

    /**
     * Every coroutine launched here uses this handler, so a failed geocode or load still clears
     * the location-loading flag and is logged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        userLocationLoadingFlow.value = false
        Timber.e(throwable)
    }

    private val pickupStoreListPagingFlow = MutableStateFlow<PagingData<UiStore>>(PagingData.empty())
    val pickupStoreListPagingStateFlow: StateFlow<PagingData<UiStore>> =
        pickupStoreListPagingFlow.asStateFlow()

    private val expressStoreListPagingFlow = MutableStateFlow<PagingData<UiStore>>(PagingData.empty())
    val expressStoreListPagingStateFlow: StateFlow<PagingData<UiStore>> =
        expressStoreListPagingFlow.asStateFlow()

    private val selectedStoreFlow = MutableStateFlow<UiStore?>(null)
    private val searchQueryFlow = MutableStateFlow("")
    private val userLocationLoadingFlow = MutableStateFlow(false)
    /**
     * Compose state rather than a flow, exposed as mutable so the UI can switch column scrolling
     * itself.
     */
    private val storeDetailColumnScrollingState = mutableStateOf(true)
    val isStoreDetailColumnScrollingEnabled: MutableState<Boolean>
        get() = storeDetailColumnScrollingState

    /**
     * Started eagerly so uiState has a value before anyone collects; StoreListUiState() is shown
     * until all three flows have emitted.
     */
    private val uiStateFlow = combine(
        selectedStoreFlow,
        searchQueryFlow,
        userLocationLoadingFlow
    ) { selectedStore, searchQuery, userLocationLoading ->
        StoreListUiState(
            selectedStore = selectedStore,
            searchQuery = searchQuery,
            isLoading = userLocationLoading
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = StoreListUiState()
    )

    val uiState: StateFlow<StoreListUiState>
        get() = uiStateFlow

    fun loadExpressStoreList(searchQuery: String = "") {
        selectedAddressId?.let { selectedAddressId ->
            expressLoadJob?.cancel()
            // cachedIn(this) scopes the paging cache to this job, so cancelling it on the next
            // load also drops the old cached pages.
            expressLoadJob = viewModelScope.launch(exceptionHandler) {
                expressStoreUseCase.execute(selectedAddressId, searchQuery)
                    .cachedIn(this)
                    .collect { data ->
                        expressStoreListPagingFlow.value = data.map { store -> store.toUiStore() }
                    }
            }
        }
    }

    fun loadPickupStoreList(
        userLocation: LatLng? = null,
        searchQuery: String = ""
    ) {
        // Cancelling first means only the newest request's pages reach pickupStoreListPagingFlow.
        pickupLoadJob?.cancel()
        pickupLoadJob = viewModelScope.launch(exceptionHandler) {
            pickupStoreUseCase.execute(userLocation, searchQuery)
                .cachedIn(this)
                .collect { data ->
                    pickupStoreListPagingFlow.value = data.map { store -> store.toUiStore() }
                    // The loading flag is cleared on each page emission, so a location spinner
                    // stays on until the first results arrive.
                    userLocationLoadingFlow.value = false
                }
        }
    }

    fun searchAddressByGeocoder(userLocation: LatLng) {
        viewModelScope.launch(exceptionHandler) {
            val address = searchAddressUseCase.execute(userLocation)
            // The visible query becomes the first address line, but the store search uses the
            // postal code; this job is separate from searchJob, so a pending debounced search is
            // not cancelled.
            searchQueryFlow.value = address.getAddressLine(0)
            loadPickupStoreList(userLocation, address.postalCode)
        }
    }

    fun updateSearchQuery(
        searchQuery: String,
        shippingMethodType: TopsCustomerShippingMethodType
    ) {
        searchQueryFlow.value = searchQuery
        // Example: typing "a" and then "ab" within 500 ms cancels the first job during its delay,
        // so only "ab" is loaded.
        searchJob?.cancel()
        // Debounce: a newer query cancels the pending load
        searchJob = viewModelScope.launch(exceptionHandler) {
            delay(500)
            when (shippingMethodType) {
                TopsCustomerShippingMethodType.EXPRESS -> {
                    loadExpressStoreList(searchQuery)
                }

                TopsCustomerShippingMethodType.PICKUP -> {
                    // The location is read only for pickup, after the delay, and passed on as is
                    // to loadPickupStoreList.
                    val userLocation = fusedLocationClient.lastUserLocation()
                    loadPickupStoreList(userLocation, searchQuery)
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    fun updateSelectedStore(store: UiStore?) {
        selectedStoreFlow.value = store
    }

    /**
     * Cleared again by a pickup page emission or by exceptionHandler.
     */
    fun updateUserLocationLoadingState(isLoading: Boolean) {
        userLocationLoadingFlow.value = isLoading
    }
}
