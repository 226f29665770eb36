/*
 * Drives a delivery bar screen: it loads the shipping method types and the delivery bar info
 * through use cases, holds the user's chosen method, address and pickup store, and merges all of
 * these into one view state for the UI. Loads run on the io scheduler and post results on the ui
 * scheduler, and every subscription is added to the base class's disposables. Picking an address
 * or a pickup store sends a delivery profile update. When that update ends, in success or failure,
 * all loads are rerun and the selections are cleared.
 */
package tech.valteno.tops.delivery_bar

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.delivery_bar.model.DeliveryBarViewState
import tech.valteno.tops.delivery_bar.usecase.LoadTopsCustomerShippingMethodTypeUseCase
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.store_change.model.StoreChangeMode
import tech.valteno.tops.store_change.usecase.UpdateDeliveryProfileUseCase
import timber.log.Timber

class DeliveryBarViewModel @Inject constructor(
    private val loadDeliveryBarInfoUseCase: LoadDeliveryBarInfoUseCase,
    private val loadTopsCustomerShippingMethodTypeUseCase: LoadTopsCustomerShippingMethodTypeUseCase,
    private val updateDeliveryProfileUseCase: UpdateDeliveryProfileUseCase,
    private val storeConfigProvider: StoreConfigProvider,
    private val schedulersFacade: SchedulersFacade,
    private val featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel() {
    // Merges every source into one view state, updating only the field that changed
    val deliveryBarViewStateLiveData: MutableLiveData<DeliveryBarViewState> by lazy {
        // Until a source emits, the value is null, so the first emission from any source builds a
        // fresh state with only that field set. A null method type is stored as UNKNOWN, so
        // clearing the selection yields UNKNOWN, not null.
        MediatorLiveData<DeliveryBarViewState>().apply {
            addSource(topsCustomerShippingMethodTypesLiveData) { shippingMethodTypes ->
                value = value?.copy(topsCustomerShippingMethodTypes = shippingMethodTypes)
                    ?: DeliveryBarViewState(topsCustomerShippingMethodTypes = shippingMethodTypes)
            }
            addSource(deliveryBarInfoLiveData) { deliveryBarInfo ->
                value = value?.copy(topsDeliveryBarInfo = deliveryBarInfo)
                    ?: DeliveryBarViewState(topsDeliveryBarInfo = deliveryBarInfo)
            }
            addSource(selectedCustomerShippingMethodTypeLiveData) { shippingMethodType ->
                value = value?.copy(selectedCustomerShippingMethodType = shippingMethodType ?: TopsCustomerShippingMethodType.UNKNOWN)
                    ?: DeliveryBarViewState(
                        selectedCustomerShippingMethodType = shippingMethodType ?: TopsCustomerShippingMethodType.UNKNOWN
                    )
            }
            addSource(selectedShippingAddressLiveData) { shippingAddress ->
                value = value?.copy(selectedShippingAddress = shippingAddress)
                    ?: DeliveryBarViewState(selectedShippingAddress = shippingAddress)
            }
            addSource(selectedTopsStorePickupInfoLiveData) { storePickupInfo ->
                value = value?.copy(selectedTopsStorePickupInfo = storePickupInfo)
                    ?: DeliveryBarViewState(selectedTopsStorePickupInfo = storePickupInfo)
            }
        }
    }
    val deliveryBarInfoLiveData: MutableLiveData<TopsDeliveryBarInfo> by lazy { MutableLiveData<TopsDeliveryBarInfo>() }

    val topsCustomerShippingMethodTypesLiveData: MutableLiveData<List<TopsCustomerShippingMethodType>> by lazy {
        MutableLiveData<List<TopsCustomerShippingMethodType>>()
    }

    val selectedCustomerShippingMethodTypeLiveData: MutableLiveData<TopsCustomerShippingMethodType> by lazy {
        MutableLiveData<TopsCustomerShippingMethodType>()
    }

    val selectedShippingAddressLiveData: MutableLiveData<TopsAddress> by lazy {
        MutableLiveData<TopsAddress>()
    }

    val selectedTopsStorePickupInfoLiveData: MutableLiveData<TopsStorePickupInfo> by lazy {
        MutableLiveData<TopsStorePickupInfo>()
    }

    val deliveryBarCompleteConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData()
    }

    /**
     * Runs once per instance, so the method types start loading before any UI calls loadInit, and
     * loadInit loads them again.
     */
    init {
        loadTopsCustomerShippingMethodType()
    }

    companion object {
        private val TAG = DeliveryBarViewModel::class.java.simpleName
    }

    fun isHeaderSearchBoxFlagEnable(): Boolean {
        return featureFlagProvider.isHeaderSearchBoxFlagEnable
    }

    /**
     * Passing true forwards the use case's cached-info option; the default false is the path taken
     * by loadInit. A failure is logged and posts null, which the view state then copies.
     */
    fun loadDeliveryLocation(useCachedShippingInfo: Boolean = false) {
        disposables += loadDeliveryBarInfoUseCase.execute(useCachedShippingInfo)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    deliveryBarInfoLiveData.value = null
                },
                onSuccess = { deliveryBarInfo ->
                    deliveryBarInfoLiveData.value = deliveryBarInfo
                }
            )
    }

    /**
     * Both loads run concurrently, and their results can arrive in any order.
     */
    fun loadInit(){
        loadTopsCustomerShippingMethodType()
        loadDeliveryLocation()
    }

    /**
     * A failure is logged and becomes an empty list, so the view state still gets a method types
     * value.
     */
    fun loadTopsCustomerShippingMethodType() {
        disposables += loadTopsCustomerShippingMethodTypeUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    topsCustomerShippingMethodTypesLiveData.value = emptyList()
                },
                onSuccess = {
                    topsCustomerShippingMethodTypesLiveData.value = it
                }
            )
    }

    /**
     * The loads only post on the ui scheduler later, so the three selections are nulled right
     * away, before any fresh data arrives.
     */
    fun reinitialize() {
        loadInit()
        listOf(
            selectedCustomerShippingMethodTypeLiveData,
            selectedShippingAddressLiveData,
            selectedTopsStorePickupInfoLiveData
        ).forEach { it.value = null }
    }

    /**
     * Returns silently, with no loading shown and no completion event, if the store config is not
     * yet available.
     */
    fun updateDeliveryProfile(storeChangeMode: StoreChangeMode, shouldLockUI: Boolean = true) {
        if (storeConfigProvider.storeConfig == null) {
            return
        }
        // Loading is shown only when shouldLockUI is true, but doOnEvent hides it on both
        // completion and error in every case. Both outcomes reinitialize, and only success fires
        // the consumable completion event.
        disposables += updateDeliveryProfileUseCase.execute(storeChangeMode)
            .doOnError { Timber.e(it) }
            .doOnSubscribe { if (shouldLockUI) showLoading() }
            .doOnEvent { hideLoading() }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    reinitialize()
                },
                onComplete = {
                    reinitialize()
                    deliveryBarCompleteConsumableLiveData.value = true
                }
            )
    }

    /**
     * The address is shown right away, then cleared again by reinitialize once the profile update
     * finishes. With no store config, the update is skipped and the address stays selected.
     */
    fun updateSelectedShippingAddress(topsAddress: TopsAddress) {
        selectedShippingAddressLiveData.value = topsAddress
        updateDeliveryProfile(storeChangeMode = StoreChangeMode.Delivery(topsAddress))
    }

    /**
     * Only updates local state; unlike address or pickup changes, it sends no delivery profile
     * update.
     */
    fun updateSelectedTopsCustomerShippingMethodType(topsCustomerShippingMethodType: TopsCustomerShippingMethodType) {
        selectedCustomerShippingMethodTypeLiveData.value = topsCustomerShippingMethodType
    }

    /**
     * Same flow as the address case, with a Pickup mode built from the chosen store info.
     */
    fun updateSelectedTopsStorePickupInfo(topsStorePickupInfo: TopsStorePickupInfo) {
        selectedTopsStorePickupInfoLiveData.value = topsStorePickupInfo
        updateDeliveryProfile(storeChangeMode = StoreChangeMode.Pickup(topsStorePickupInfo))
    }
}
