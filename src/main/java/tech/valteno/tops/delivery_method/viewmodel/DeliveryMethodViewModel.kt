/*
 * Backs the delivery method bottom sheet by combining seven MutableStateFlows into uiState: loaded
 * methods, delivery availability, address book, and the selected method, address, express store
 * and pickup store. init loads the methods, starts the address book load, then fetches the
 * delivery bar info on the IO dispatcher, seeds the selections from it and picks the method from
 * the arguments or the bar info. User actions update the selections and start store or
 * availability lookups. getStoreChangeMode compares the selection with the bar info and reads
 * deliveryBarInfo, so it needs that load to have finished.
 */
package tech.valteno.tops.delivery_method.viewmodel

import androidx.lifecycle.viewModelScope
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState
import com.valteno.department.authentication.component.delivery_method.model.UiAddress
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import com.google.android.gms.location.FusedLocationProviderClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx3.await
import tech.valteno.falconnetworking.model.response.CoreDeliveryInfo
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.constant.AddressBookMode
import tech.valteno.tops.address.model.toUiAddress
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.extension.lastUserLocation
import tech.valteno.tops.base.extension.toUiStore
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.base.model.constant.toDeliveryMethod
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.model.toUiStore
import tech.valteno.tops.checkout.section.address_book.usecase.LoadAddressBookUseCase
import tech.valteno.tops.delivery_method.DeliveryMethodBottomSheetFragmentArgs
import tech.valteno.tops.delivery_method.usecase.GetDeliveryInfoUseCase
import tech.valteno.tops.delivery_method.usecase.LoadDeliveryMethodUseCase
import tech.valteno.tops.delivery_method.usecase.LoadExpressStoresUseCase
import tech.valteno.tops.delivery_method.usecase.LoadPickUpStoresUseCase
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.store_change.model.StoreChangeMode
import timber.log.Timber

/**
 * Each coroutine runs in viewModelScope with exceptionHandler, so a failed load only hides loading
 * and logs; the flows keep their previous values and completion callbacks are not called.
 */
class DeliveryMethodViewModel @Inject constructor(
    private val loadDeliveryMethodUseCase: LoadDeliveryMethodUseCase,
    private val loadDeliveryBarInfoUseCase: LoadDeliveryBarInfoUseCase,
    private val loadAddressBookUseCase: LoadAddressBookUseCase,
    private val loadExpressStoresUseCase: LoadExpressStoresUseCase,
    private val getDeliveryInfoUseCase: GetDeliveryInfoUseCase,
    private val loadPickUpStoresUseCase: LoadPickUpStoresUseCase,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val storeConfigProvider: StoreConfigProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : BaseViewModel() {

    /**
     * Shared by every launch below: it hides the loading indicator that checkDeliveryInfo may have
     * shown, so the sheet is not left blocked, then logs the error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        hideLoading()
        Timber.e(exception)
    }

    private val deliveryMethods: MutableStateFlow<List<DeliveryMethod>> = MutableStateFlow(emptyList())
    /**
     * Set from the bar info in loadSelectedDeliveryMethod and by checkDeliveryInfo; its express
     * and standard flags drive the enabled state and gate initExpressStore.
     */
    private val deliveryInfo: MutableStateFlow<CoreDeliveryInfo> = MutableStateFlow(
        CoreDeliveryInfo()
    )
    private val addresses: MutableStateFlow<List<TopsAddress>> = MutableStateFlow(emptyList())
    /**
     * Null until selectDeliveryMethod sets it.
     */
    private val selectedDeliveryMethod: MutableStateFlow<DeliveryMethod?> = MutableStateFlow(null)
    private val selectedAddress: MutableStateFlow<UiAddress?> = MutableStateFlow(null)
    private val selectedExpressStore: MutableStateFlow<UiStore?> = MutableStateFlow(null)
    private val selectedPickupStore: MutableStateFlow<UiStore?> = MutableStateFlow(null)
    val uiState = combine(
        deliveryMethods,
        deliveryInfo,
        addresses,
        selectedDeliveryMethod,
        selectedAddress,
        selectedExpressStore,
        selectedPickupStore,
    ) {
        // The lambda ignores the emitted values and reads each flow's current value; addresses
        // whose toUiAddress returns null are dropped.
        DeliveryMethodUiState(
            deliveryMethods = deliveryMethods.value,
            addresses = addresses.value.mapNotNull { it.toUiAddress() },
            isExpressEnabled = deliveryInfo.value.isExpressAvailable,
            isStandardEnabled = deliveryInfo.value.isStandardAvailable,
            selectedMethod = selectedDeliveryMethod.value,
            selectedExpressStore = selectedExpressStore.value,
            selectedPickupStore = selectedPickupStore.value,
            selectedAddress = selectedAddress.value
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        DeliveryMethodUiState()
    )
    /**
     * Assigned only in loadSelectedDeliveryMethod; reading it earlier, as each branch of
     * getStoreChangeMode does, throws UninitializedPropertyAccessException.
     */
    private lateinit var deliveryBarInfo: TopsDeliveryBarInfo
    /**
     * Follows the selected address, but checkDeliveryInfo also writes it; getStoreChangeMode
     * compares and looks up addresses by it.
     */
    private var selectedAddressId: Int? = null
    /**
     * Kept so the argument path in loadSelectedDeliveryMethod can wait for the address book before
     * looking an address up.
     */
    private var loadAddressesJob: Job? = null

    fun getStoreChangeMode(newDeliveryMethod: DeliveryMethod? = selectedDeliveryMethod.value): StoreChangeMode? {
        var storeChangeMode: StoreChangeMode? = null
        // Set true below only when the selection equals what deliveryBarInfo already holds.
        var hasDeliveryInfoChanged = false

        when (newDeliveryMethod) {
            is DeliveryMethod.Pickup -> {
                // With no selected store the code is empty; for cluster "c1" and code "101" the
                // seller code below becomes "c1_101", and a missing store id becomes 0.
                val pickupStoreCode = selectedPickupStore.value?.code.orEmpty()

                // Matches when the bar info is already pickup from this same store code.
                hasDeliveryInfoChanged = (deliveryBarInfo.topsCustomerShippingMethodType
                        == TopsCustomerShippingMethodType.PICKUP)
                        && (deliveryBarInfo.topsStorePickupInfo?.storeCode == pickupStoreCode)

                // The cluster-prefixed code is the store's seller code, which the review and the
                // delivery profile update read.
                val pickupInfo = TopsStorePickupInfo(
                    sellerCode = storeConfigProvider.clusterName.plus("_${pickupStoreCode}"),
                    id = selectedPickupStore.value?.id ?: 0
                )

                storeChangeMode = StoreChangeMode.Pickup(topsStorePickupInfo = pickupInfo)
            }

            is DeliveryMethod.Standard -> {
                // Compares only the shipping type and address id; with no id findAddress(0) is
                // tried, and an empty TopsAddress is sent when the id is not in the list.
                hasDeliveryInfoChanged = (deliveryBarInfo.topsCustomerShippingMethodType
                        == TopsCustomerShippingMethodType.DELIVERY)
                        && (deliveryBarInfo.topsAddress?.id == selectedAddressId)

                val address = findAddress(selectedAddressId ?: 0) ?: TopsAddress()

                storeChangeMode = StoreChangeMode.Delivery(topsAddress = address)
            }

            is DeliveryMethod.Express -> {
                val expressStoreCode = selectedExpressStore.value?.code.orEmpty()

                // Express also needs the same express store code to count as a match.
                hasDeliveryInfoChanged = (deliveryBarInfo.topsCustomerShippingMethodType
                        == TopsCustomerShippingMethodType.EXPRESS)
                        && (deliveryBarInfo.topsAddress?.id == selectedAddressId)
                        && (deliveryBarInfo.topsExpressStore?.code == expressStoreCode)

                val address = findAddress(selectedAddressId ?: 0) ?: TopsAddress()

                storeChangeMode = StoreChangeMode.Express(
                    topsAddress = address,
                    expressStoreCode = expressStoreCode,
                    expressStoreId = selectedExpressStore.value?.id ?: 0
                )
            }

            else -> {}
        }

        // Returns null only when the selection matches and the current store is still valid; an
        // invalid store forces the mode. A null or other method leaves storeChangeMode null, and
        // && stops before deliveryBarInfo is read.
        return when {
            hasDeliveryInfoChanged && !deliveryBarInfo.isCurrentStoreInvalid -> null
            else -> storeChangeMode
        }
    }

    fun init(argument: DeliveryMethodBottomSheetFragmentArgs? = null) {
        // Loaded synchronously first so the slug lookup in selectDeliveryMethod, reached from
        // loadSelectedDeliveryMethod, finds these instances.
        loadDeliveryMethods()
        loadAddressesJob = loadAddresses()
        loadSelectedDeliveryMethod(argument)
    }

    fun checkDeliveryInfo(
        addressId: Int,
        shouldSetDeliveryInfo: Boolean = true,
        onFinish: (CoreDeliveryInfo) -> Unit = {},
    ) = viewModelScope.launch(exceptionHandler) {
        // Recorded before the request, so it changes even when the lookup fails.
        selectedAddressId = addressId
        showLoading()
        getDeliveryInfoUseCase.execute(addressId).apply {
            // False lets a caller inspect availability for an address without changing the enabled
            // flags in uiState.
            if (shouldSetDeliveryInfo) {
                deliveryInfo.value = this
            }
            hideLoading()
            // Runs only on success; on failure exceptionHandler hides loading and the callback is
            // never called.
            onFinish(this)
        }
    }

    fun initExpressStore() = viewModelScope.launch(exceptionHandler) {
        val addressId = selectedAddress.value?.id ?: 0

        // No request when a store is already chosen or express is unavailable, so callers clear
        // selectedExpressStore to force a new pick.
        if (selectedExpressStore.value != null) return@launch

        if (!deliveryInfo.value.isExpressAvailable) return@launch

        val pageSize = 1
        val currentPage = 1

        // Asks for page 1 with one item, the first store serving the address; addressId is 0 when
        // no address is selected.
        loadExpressStoresUseCase.execute(addressId, pageSize, currentPage)
            .apply {
                val stores = storeList.map {
                    it.toUiStore()
                }
                // Keeps the selected store if it is in the result (it may have been set while the
                // request was suspended), otherwise the first result, or null for an empty list.
                selectedExpressStore.value =
                    selectedExpressStore.value?.let { uiStore ->
                        stores.firstOrNull { it.id == uiStore.id }
                    } ?: stores.firstOrNull()
            }
    }

    /** The express store that delivers to the selected address (loaded first when none is set); null when none does. */
    suspend fun getDeliveryExpressStore(): UiStore? {
        // join does not rethrow the job's failure, so after an error this returns whatever store
        // is currently set.
        initExpressStore().join()
        return selectedExpressStore.value
    }

    fun selectAddress(address: UiAddress?, onLoadExpressStoresFinish: (Boolean) -> Unit) {
        // For a null address the check runs with id 0, and checkDeliveryInfo then stores 0 in
        // selectedAddressId.
        val addressId = address?.id ?: 0
        selectedAddress.value = address
        selectedAddressId = address?.id
        checkDeliveryInfo(addressId, shouldSetDeliveryInfo = true) {
            // True only when Express is the current method and the new address has express
            // available.
            onLoadExpressStoresFinish(
                (selectedDeliveryMethod.value is DeliveryMethod.Express) && (it.isExpressAvailable)
            )
        }
    }

    fun updateSelectedPickupStore(selectedStore: UiStore) {
        selectedPickupStore.value = selectedStore
    }

    fun findAddress(addressId: Int): TopsAddress? =
        addresses.value.firstOrNull { it.id == addressId }

    fun selectDeliveryMethod(method: DeliveryMethod) {
        // Prefers the instance from deliveryMethods with the same slug; an unknown slug keeps the
        // passed object. Express and Pickup then load a default store if none is set.
        selectedDeliveryMethod.value = deliveryMethods.value.firstOrNull { it.slug == method.slug } ?: method
        when (method) {
            is DeliveryMethod.Express -> initExpressStore()
            is DeliveryMethod.Pickup -> loadPickupStore()
            else -> {}
        }
    }

    private fun loadPickupStore() = viewModelScope.launch(exceptionHandler) {
        // An existing pickup store is kept; otherwise the first store returned for the last known
        // location, one per page, is selected, or null when none is returned.
        if (selectedPickupStore.value != null) return@launch
        val location =
            fusedLocationProviderClient.lastUserLocation()

        val pageSize = 1
        val currentPage = 1

        loadPickUpStoresUseCase.execute(pageSize, currentPage, "", location)
            .apply {
                selectedPickupStore.value = storeList.firstOrNull()?.toUiStore()
            }
    }

    /**
     * Builds an Express mode whatever method is selected, so the caller gets null when the store
     * and address match the bar info.
     */
    fun selectExpressStore(store: UiStore?): StoreChangeMode? {
        selectedExpressStore.value = store
        return getStoreChangeMode(DeliveryMethod.Express())
    }

    private fun loadAddresses() = viewModelScope.launch(exceptionHandler) {
        // Requests the address book in shipping mode; the awaited Rx result replaces the whole
        // list.
        loadAddressBookUseCase.execute(AddressBookMode.SHIPPING)
            .await()
            .apply { addresses.value = this }
    }

    private fun loadDeliveryMethods() {
        deliveryMethods.value = loadDeliveryMethodUseCase.execute()
    }

    private fun loadSelectedDeliveryMethod(args: DeliveryMethodBottomSheetFragmentArgs?) =
        viewModelScope.launch(exceptionHandler) {
            withContext(coroutineDispatcherProvider.io()) {
                // Requests uncached shipping info; the only assignment of deliveryBarInfo.
                deliveryBarInfo = loadDeliveryBarInfoUseCase.execute(useCachedShippingInfo = false).await()
                deliveryInfo.value = deliveryBarInfo.deliveryInfo

                // Address priority: the bar info's address, then the default shipping address,
                // then the first entry; the fallbacks read whatever addresses loadAddresses has
                // stored so far.
                selectedAddress.value = deliveryBarInfo.topsAddress?.toUiAddress() ?: addresses.value.firstOrNull { it.defaultShipping }?.toUiAddress()?: addresses.value.firstOrNull().toUiAddress()
                selectedAddressId = selectedAddress.value?.id

                // Store selections come from the bar info, so the default loads in
                // initExpressStore and loadPickupStore run only when it has none.
                selectedPickupStore.value = deliveryBarInfo.topsStorePickupInfo?.toUiStore()
                selectedExpressStore.value = deliveryBarInfo.topsExpressStore?.toUiStore()

                when (args) {
                    // Without arguments the method mapped from the bar info's shipping type is
                    // selected.
                    null -> selectDeliveryMethod(deliveryBarInfo.topsCustomerShippingMethodType.toDeliveryMethod())
                    else -> {
                        // Arguments with address id 0 or no delivery method count as absent.
                        val receivedArgs = args.takeUnless {
                            it.addressId == 0 || it.deliveryMethod == null
                        }

                        if (receivedArgs == null) {
                            selectDeliveryMethod(deliveryBarInfo.topsCustomerShippingMethodType.toDeliveryMethod())
                            return@withContext
                        }
                        args.deliveryMethod?.let {
                            selectDeliveryMethod(it)
                        }

                        // The argument's address is looked up in the address book, so the load
                        // started in init must finish first.
                        loadAddressesJob?.join()
                        // Clearing the express store makes initExpressStore pick one for the new
                        // address instead of returning early; this runs after the availability
                        // check whatever its Boolean.
                        selectAddress(findAddress(addressId = receivedArgs.addressId)?.toUiAddress()) {
                            selectedExpressStore.value = null
                            initExpressStore()
                        }
                    }
                }
            }
        }
}
