/*
 * Loads delivery slots, the prime delivery banner and the user's prime state on background
 * threads, then publishes each result through LiveData on the UI thread. The slot list, the
 * selected slot and the banner feed one mediator, which folds them into a single
 * DeliverySlotExpressViewState by copying its last value. The express store and the free delivery
 * sum are written into that same state directly. validateSelectedSlot checks a chosen slot against
 * the loaded list, so slots should be loaded before it is called. Failures publish fallback values
 * instead of leaving observers without one.
 */
package tech.valteno.tops.checkout.section.delivery_slot

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.extensions.list.monad.flatten
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.checkout.section.delivery_slot.fragment.model.DeliverySlotExpressViewState
import tech.valteno.tops.checkout.section.delivery_slot.fragment.model.PrimeDeliverySlotViewState
import tech.valteno.tops.checkout.section.delivery_slot.model.DeliverySlotMode
import tech.valteno.tops.checkout.section.delivery_slot.usecase.LoadDeliverySlotUseCase
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlot
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import timber.log.Timber

class NewDeliverySlotViewModel @Inject constructor(
    application: Application,
    private val loadDeliverySlotUseCase: LoadDeliverySlotUseCase,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * Sources are added when the mediator is first accessed, and MediatorLiveData only listens to
     * them while it has an active observer, so folded updates happen only while something observes
     * it.
     */
    val deliverySlotExpressViewState: MediatorLiveData<DeliverySlotExpressViewState> by lazy(::buildExpressViewStateMediator)
    val deliverySlotsLiveData by lazy(::createDeliverySlotsLiveData)
    val primeBannerLiveData by lazy(::createPrimeBannerLiveData)
    val primeStateLiveData by lazy(::createPrimeStateLiveData)

    private val selectedSlotMutableLiveData by lazy(::createSelectedSlotLiveData)
    private val newSlotAssignedMutableLiveData by lazy(::createNewSlotAssignedLiveData)

    val isNewSlotAssignedLiveData: LiveData<Boolean>
        get() = newSlotAssignedMutableLiveData

    val selectedSlotLiveData: LiveData<TopsDeliveryTimeSlotInfoItem?>
        get() = selectedSlotMutableLiveData

    lateinit var primeState: TopsPrimeProvider.PrimeState

    fun loadInit(deliverySlotMode: DeliverySlotMode) {
        loadDeliverySlot(deliverySlotMode)
        loadPrimeBanner()
        // The no-op callback means nothing runs after the state arrives; the loading indicator is
        // still shown and hidden around the request.
        loadPrimeState {} // load user prime status
    }

    fun isPrimeAllowed() = topsPrimeProvider.isPrimeAllowed
    fun isPrimeEnabled() = topsPrimeProvider.isPrimeEnabled

    fun loadDeliverySlot(deliverySlotMode: DeliverySlotMode) {
        disposables += loadDeliverySlotUseCase.execute(deliverySlotMode)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = this::onDeliverySlotsError, onSuccess = this::onDeliverySlotsLoaded)
    }

    /**
     * executed runs after primeStateLiveData is set, on success and on error alike, so callers can
     * chain work that needs the prime state. doOnEvent hides the loading indicator in both cases.
     */
    fun loadPrimeState(executed: () -> Unit) {
        disposables += topsPrimeProvider.getPrimeStateResult()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onSuccess = { onPrimeStateLoaded(executed, it) }, onError = { onPrimeStateError(executed, it) })
    }

    private fun onDeliverySlotsLoaded(timeSlotList: List<TopsDeliveryTimeSlot>) {
        deliverySlotsLiveData.value = timeSlotList
    }

    private fun onDeliverySlotsError(throwable: Throwable) {
        deliverySlotsLiveData.value = listOf()
    }

    private fun onPrimeStateLoaded(executed: () -> Unit, state: TopsPrimeProvider.PrimeState) {
        primeStateLiveData.value = state
        executed()
    }

    private fun onPrimeStateError(executed: () -> Unit, throwable: Throwable) {
        // On failure, the provider's current primeState is published so observers still receive a
        // value.
        primeStateLiveData.value = topsPrimeProvider.primeState
        executed()
    }

    private fun loadPrimeBanner() {
        disposables += topsPrimeProvider.getDeliverySlotPrimeBanner()
            .doOnError(Timber.Forest::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = this::onPrimeBannerError, onSuccess = this::onPrimeBannerLoaded)
    }

    private fun onPrimeBannerLoaded(layout: TopsBannerLayout) {
        primeBannerLiveData.value = PrimeDeliverySlotViewState(layout)
    }

    private fun onPrimeBannerError(throwable: Throwable) {
        // A default TopsBannerLayout is published on failure, so the mediator still receives a
        // banner update.
        primeBannerLiveData.value = PrimeDeliverySlotViewState(TopsBannerLayout())
    }

    fun setSelectedSlot(slot: TopsDeliveryTimeSlotInfoItem?) {
        selectedSlotMutableLiveData.value = slot
    }

    fun validateSelectedSlot(slot: TopsDeliveryTimeSlotInfoItem?) {
        // This is reset on every call, so true means a reassignment happened during this call
        // only.
        newSlotAssignedMutableLiveData.value = false

        // A null or invalid slot leaves the selection untouched and the flag false.
        slot?.takeIf { it.isValid }?.also {

            // Two flattens turn slots into groups and groups into items. For example, 2 slots with
            // 3 groups of 4 items each give 24 items, searched in list order.
            val tempSlotDataList = deliverySlotsLiveData.value?.map { slotData ->
                slotData.topsDeliveryTimeSlotInfoList.map { it.topsDeliveryTimeSlotInfoItemList }
            }?.flatten()?.flatten()

            val currentSlotData = tempSlotDataList?.firstOrNull { currSlot ->
                currSlot.id == it.id && currSlot.date == it.date // find current slot
            }

            // A missing match yields null, and null == false is false, so a slot that is not found
            // counts the same as a fully booked one.
            val isSlotExists = currentSlotData?.isNotAvailableOrFullyBooked == false

            // slot is not exist or slot is fully booked then try to reassign selected slot time
            if (!isSlotExists) {
                // The matched slot is excluded and the first bookable item in list order is
                // chosen. If none is bookable, the selection becomes null while the flag is still
                // set to true.
                val availableSlot = tempSlotDataList?.filter { currSlot ->
                    currSlot != currentSlotData // skip the current slot
                }?.firstOrNull { currSlot ->
                    !currSlot.isNotAvailableOrFullyBooked
                }

                selectedSlotMutableLiveData.value = availableSlot
                newSlotAssignedMutableLiveData.value = true
            }
        }
    }

    fun setSelectedExpressStore(selectedExpressStore: UiStore?) {
        // When the state is still null, a default state is used as the base, so the first write
        // from any setter or source does not fail.
        deliverySlotExpressViewState.value = (deliverySlotExpressViewState.value
            ?: DeliverySlotExpressViewState()).copy(expressStore = selectedExpressStore)
    }

    fun setFreeDeliverySum(freeDeliverySum: Int?) {
        deliverySlotExpressViewState.value = (deliverySlotExpressViewState.value
            ?: DeliverySlotExpressViewState()).copy(primeFreeDeliverySum = freeDeliverySum)
    }

    private fun createNewSlotAssignedLiveData() = MutableLiveData<Boolean>()

    private fun createSelectedSlotLiveData() = MutableConsumableLiveData<TopsDeliveryTimeSlotInfoItem?>()

    private fun createDeliverySlotsLiveData() = MutableLiveData<List<TopsDeliveryTimeSlot>>()

    private fun createPrimeBannerLiveData() = MutableConsumableLiveData<PrimeDeliverySlotViewState>()

    private fun createPrimeStateLiveData() = MutableConsumableLiveData<TopsPrimeProvider.PrimeState>()

    private fun buildExpressViewStateMediator() = MediatorLiveData<DeliverySlotExpressViewState>().apply {
        // Each source copies only its own field into the latest state, so updates arriving in any
        // order keep the other fields.
        addSource(deliverySlotsLiveData) { deliverySlots ->
            deliverySlotExpressViewState.value = (deliverySlotExpressViewState.value
                ?: DeliverySlotExpressViewState()).copy(topsDeliveryTimeSlots = deliverySlots)

        }
        addSource(selectedSlotLiveData) { selectedSlot ->
            deliverySlotExpressViewState.value = (deliverySlotExpressViewState.value
                ?: DeliverySlotExpressViewState()).copy(selectedTopsDeliveryTimeSlotInfoItem = selectedSlot)
        }
        addSource(primeBannerLiveData) { banner: PrimeDeliverySlotViewState ->
            deliverySlotExpressViewState.value = (deliverySlotExpressViewState.value
                ?: DeliverySlotExpressViewState()).copy(banner = banner.getBanner(isPrimeAllowed()))
        }
    }
}
