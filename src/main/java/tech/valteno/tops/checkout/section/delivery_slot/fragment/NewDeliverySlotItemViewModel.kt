/*
 * Holds the state behind one delivery-slot item: the slot passed in through saved state, the info
 * item the user picked, and the prime free-delivery sum, merged into one DeliverySlotViewState by
 * a MediatorLiveData. The view state starts only when a slot is emitted, and loadInit is what
 * emits it. Until then, info-item and sum updates copy a null value and are lost. Prime state is
 * fetched separately, off the UI thread, and is posted to a consumable LiveData.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.checkout.section.delivery_slot.fragment.model.DeliverySlotViewState
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlot
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.prime.provider.TopsPrimeProvider.PrimeState

class NewDeliverySlotItemViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val primeProvider: TopsPrimeProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val logTag = NewDeliverySlotItemViewModel::class.java.simpleName
    }

    @get:JvmName("initialDeliverySlotValue")

    private val initialDeliverySlot by lazy { readDeliveryTimeSlotArg() }

    val primeStateLiveData: MutableConsumableLiveData<PrimeState> by lazy { createPrimeStateLiveData() }

    /**
     * Building this mediator reads the slot and info-item getters, which creates their lazy
     * LiveData first. Those LiveData never refer back to the mediator, so there is no init cycle.
     */
    private val deliverySlotViewStateLiveData by lazy { createDeliverySlotViewStateMediator() }

    private val deliverySlotLiveDataSource by lazy { createDeliverySlotLiveData() }

    val deliverySlotLiveData: MutableLiveData<TopsDeliveryTimeSlot> get() = deliverySlotLiveDataSource

    val deliverySlotViewState: MediatorLiveData<DeliverySlotViewState> get() = deliverySlotViewStateLiveData

    private val selectedInfoItemLiveData by lazy { createSelectedInfoItemLiveData() }

    val selectedTopsDeliveryTimeSlotInfoItemLiveData: MutableLiveData<TopsDeliveryTimeSlotInfoItem>
        get() = selectedInfoItemLiveData

    private fun createPrimeStateLiveData() = MutableConsumableLiveData<PrimeState>()

    private fun createSelectedInfoItemLiveData() = MutableLiveData<TopsDeliveryTimeSlotInfoItem>()

    private fun readDeliveryTimeSlotArg(): TopsDeliveryTimeSlot? {
        return savedStateHandle.get<Any?>("ARG_DELIVERY_TIME_SLOT")
            .let { it as? TopsDeliveryTimeSlot }
    }

    private fun createDeliverySlotLiveData() = MutableLiveData<TopsDeliveryTimeSlot>()

    private fun createDeliverySlotViewStateMediator() =
        MediatorLiveData<DeliverySlotViewState>().apply {
            // Sources feed the mediator only while it has an active observer.
            addSource(deliverySlotLiveData, ::updateDeliverySlot)
            addSource(selectedTopsDeliveryTimeSlotInfoItemLiveData, ::updateSelectedInfoItem)
        }

    /**
     * The first slot yields a state holding just that slot. Later slots copy the existing state,
     * so the chosen info item and the sum are kept.
     */
    private fun updateDeliverySlot(slot: TopsDeliveryTimeSlot) {
        val value = deliverySlotViewState.value
            ?.run { copy(topsDeliveryTimeSlot = slot) }
            ?: DeliverySlotViewState(topsDeliveryTimeSlot = slot)
        deliverySlotViewState.value = value
    }

    /**
     * With no slot yet, the state is null and this item is dropped rather than stored.
     */
    private fun updateSelectedInfoItem(item: TopsDeliveryTimeSlotInfoItem) {
        deliverySlotViewState.value = deliverySlotViewState.value
            ?.copy(selectedTopsDeliveryTimeSlotInfoItem = item)
    }

    private fun getInitialDeliverySlot() = initialDeliverySlot

    fun isPrimeAllowed() = primeProvider.isPrimeAllowed

    fun isPrimeEnabled() = primeProvider.isPrimeEnabled

    fun loadInit() {
        deliverySlotLiveData.value = getInitialDeliverySlot()
        // The empty callback means callers of loadInit cannot react to the prime result except
        // through primeStateLiveData.
        loadPrimeState {}
    }

    /**
     * Loading is shown on subscribe and hidden on success or error. In both cases executed then
     * runs on the UI scheduler, after primeStateLiveData is set. The subscription is added to
     * disposables.
     */
    fun loadPrimeState(executed: () -> Unit) {
        disposables += primeProvider
            .getPrimeStateResult()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onSuccess = { state -> onPrimeLoaded(executed, state) },
                onError = { error -> onPrimeLoadError(executed, error) }
            )
    }

    private fun onPrimeLoaded(executed: () -> Unit, state: PrimeState) {
        primeStateLiveData.value = state
        executed.invoke()
    }

    // Falls back to the provider's current prime state when loading fails
    private fun onPrimeLoadError(executed: () -> Unit, error: Throwable) {
        primeStateLiveData.value = primeProvider.primeState
        executed.invoke()
    }

    /**
     * A function reference makes a new observer object on every call. Removing the source first
     * stops addSource from throwing when the same LiveData is passed again. A different LiveData
     * adds a second source, and earlier ones stay attached.
     */
    fun observePrimeFreeDeliverySumLiveData(primeFreeDeliverySumLiveData: LiveData<Int>) {
        deliverySlotViewState
            .removeSource(primeFreeDeliverySumLiveData)
        deliverySlotViewState
            .addSource(primeFreeDeliverySumLiveData, ::onPrimeFreeDeliverySumChanged)
    }

    /**
     * A null sum is copied in as null. Changes that arrive before any slot is set are discarded.
     */
    private fun onPrimeFreeDeliverySumChanged(integer: Int?) {
        deliverySlotViewState.value = deliverySlotViewState.value
            ?.copy(primeFreeDeliverySum = integer)
    }

    /**
     * Only the SavedStateHandle is supplied at creation time. Application, the prime provider and
     * the schedulers come from injection.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<NewDeliverySlotItemViewModel>
}
