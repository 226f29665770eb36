/*
 * Runs the store change flow: a review use case reports which cart items would differ under a
 * chosen store mode, the filtered diffs are published, and the flow then changes the store, asks
 * the UI to confirm, or only updates the delivery profile. The review writes the mode, diffs and
 * force flag into LiveData that changeStore reads later, so a review must come before changeStore.
 * One-shot outcomes go out through consumable LiveData events. Rx work subscribes on the io
 * scheduler and delivers on the ui scheduler, where LiveData is set, and each subscription is
 * added to disposables.
 */
package tech.valteno.tops.store_change

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import tech.valteno.mmonetworking.model.response.ReviewShippingChangeResponse
import tech.valteno.tops.analytics.usecase.StoreChangeAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.store_change.model.StoreChangeMode
import tech.valteno.tops.store_change.model.StoreChangeViewState
import tech.valteno.tops.store_change.model.TopsProductDiff
import tech.valteno.tops.store_change.usecase.ChangeStoreUseCase
import tech.valteno.tops.store_change.usecase.ReviewShippingChangeUseCase
import tech.valteno.tops.store_change.usecase.UpdateDeliveryProfileUseCase

import timber.log.Timber

class NewStoreChangeViewModel @Inject constructor(
    application: Application,
    private val reviewShippingChangeUseCase: ReviewShippingChangeUseCase,
    private val changeStoreUseCase: ChangeStoreUseCase,
    private val updateDeliveryProfileUseCase: UpdateDeliveryProfileUseCase,
    private val storeConfigProvider: StoreConfigProvider,
    private val storeChangeAnalyticEventUseCase: StoreChangeAnalyticEventUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * The backing object is a MediatorLiveData fed by topsProductDiffsLiveData, so each diff list
     * set there also rebuilds the view state while the view state is observed.
     */
    val storeChangeViewStateLiveData: MutableLiveData<StoreChangeViewState> by lazy { createStoreChangeViewStateLiveData() }

    val storeChangeModeLiveData: MutableLiveData<StoreChangeMode> by lazy { createStoreChangeModeLiveData() }
    val topsProductDiffsLiveData: MutableLiveData<List<TopsProductDiff>> by lazy { createTopsProductDiffsLiveData() }
    val forceChangeLiveData: MutableLiveData<Boolean> by lazy { createForceChangeLiveData() }

    val productDiffCalculated: MutableConsumableLiveData<Boolean> by lazy { createProductDiffCalculatedEvent() }
    val triggerProceedChangeConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { createTriggerProceedChangeEvent() }
    val triggerChangeStoreConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { createTriggerChangeStoreEvent() }
    val changeStoreCompleteConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { createChangeStoreCompleteEvent() }
    val shippingInfoUpdatedConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { createShippingInfoUpdatedEvent() }

    var lastSelectedDeliveryMethod: DeliveryMethod? = DeliveryMethod.Standard()

    /**
     * Clears the mode and force flag and sets an empty diff list, which also pushes an empty list
     * into the view state through the mediator.
     */
    fun reinitialize() {
        storeChangeModeLiveData.value = null
        topsProductDiffsLiveData.value = listOf()
        forceChangeLiveData.value = false
    }

    /**
     * The mode and force flag are stored before the request so the success handler and a later
     * changeStore read the values for this review.
     */
    fun reviewShippingChange(storeChangeMode: StoreChangeMode, forceChange: Boolean = false) {
        reinitialize()
        storeChangeModeLiveData.value = storeChangeMode
        forceChangeLiveData.value = forceChange

        // doOnEvent runs on both success and error, so the loading indicator is hidden either way;
        // the handlers below run on the ui scheduler.
        disposables += reviewShippingChangeUseCase.execute(storeChangeMode)
                .doOnError(Timber::e)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = { onReviewShippingChangeError(it) },
                        onSuccess = { onReviewShippingChangeSuccess(storeChangeMode, it) }
                )
    }

    fun trackStoreChange(method: String, step: String) {
        storeChangeAnalyticEventUseCase.execute(method, step)
    }

    // Begin: Store Change v2
    fun v2ReviewShippingChange(storeChangeMode: StoreChangeMode) {
        // Unlike the first review flow, the force flag is always false here, and success can end
        // in a delivery profile update instead of a store change.
        reinitialize()
        storeChangeModeLiveData.value = storeChangeMode
        forceChangeLiveData.value = false

        disposables += reviewShippingChangeUseCase.execute(storeChangeMode)
                .doOnError(Timber::e)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = { onV2ReviewShippingChangeError(it) },
                        onSuccess = { onV2ReviewShippingChangeSuccess(storeChangeMode, it) }
                )
    }

    /**
     * Resetting after an error leaves no mode behind, so a later changeStore does nothing instead
     * of acting on a failed review.
     */
    private fun onV2ReviewShippingChangeError(throwable: Throwable) {
        showError(throwable)
        reinitialize()
    }

    private fun onV2ReviewShippingChangeSuccess(storeChangeMode: StoreChangeMode, response: ReviewShippingChangeResponse) {
        // Each response item becomes a TopsProductDiff, and only those flagged isProductDiff are
        // kept and published.
        val topsProductDiffs = response.items.map { TopsProductDiff.fromProductDiff(it, storeChangeMode, storeConfigProvider) }
        val filteredProductDiffs = topsProductDiffs
                .filter { it.isProductDiff }
        topsProductDiffsLiveData.value = filteredProductDiffs

        // The "calculated" event fires before any branch runs, even when the filtered list is
        // empty.
        productDiffCalculated.value = true
        // True when the store code in the response equals the currently selected store, ignoring
        // case; for example "A1" against "a1" is true, and a null config or selected store gives
        // false.
        val isStoreChanged = response.newStoreCode.equals(storeConfigProvider.storeConfig?.selectedStore, ignoreCase = true)
        // Matching store with no diffs only updates the delivery profile; any diffs ask the UI to
        // confirm; no diffs with a different store trigger the proceed event.
        if (isStoreChanged && filteredProductDiffs.isEmpty()) {
            updateDeliveryProfile(storeChangeMode)
        } else if (filteredProductDiffs.isNotEmpty()) {
            triggerChangeStoreConsumableLiveData.value = forceChangeLiveData.value
        } else {
            triggerProceedChangeConsumableLiveData.value = true
        }
    }

    /**
     * The callback of doOnEvent takes a single argument here, so this stream is a Completable;
     * loading is hidden on completion or error.
     */
    private fun updateDeliveryProfile(storeChangeMode: StoreChangeMode) {
        disposables += updateDeliveryProfileUseCase.execute(storeChangeMode)
                .doOnError(Timber::e)
                .doOnSubscribe { showLoading() }
                .doOnEvent { hideLoading() }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = { ignoreError(it) },
                        onComplete = { onDeliveryProfileUpdated() }
                )
    }

    // Delivery profile update errors are ignored
    private fun ignoreError(throwable: Throwable) {
        //intentionally empty
    }

    /**
     * Tells observers that shipping info changed, so they can reload it.
     */
    private fun onDeliveryProfileUpdated() {
        shippingInfoUpdatedConsumableLiveData.value = true
    }
    // End: Store Change v2


    fun changeStore() {
        // Reads the state left by the last review: missing diffs become an empty list, a null
        // force flag counts as false, and without a mode nothing is sent.
        val storeChangeMode = storeChangeModeLiveData.value
        val productDiffs = topsProductDiffsLiveData.value ?: listOf()
        val forceChange = forceChangeLiveData.value == true
        storeChangeMode?.run {
            // forceChange is captured before subscribing, so completion uses the value from the
            // time of this call even if a new review resets the flag meanwhile.
            disposables += changeStoreUseCase.execute(this, productDiffs)
                    .doOnError(Timber::e)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(
                            onError = { onChangeStoreError(it) },
                            onComplete = { onChangeStoreComplete(forceChange) }
                    )
        }
    }

    /**
     * In this flow a non-empty diff list asks the UI to confirm, passing the stored force flag,
     * while an empty list changes the store at once without asking.
     */
    private fun onReviewShippingChangeSuccess(storeChangeMode: StoreChangeMode, response: ReviewShippingChangeResponse) {
        val topsProductDiffs = response.items.map { TopsProductDiff.fromProductDiff(it, storeChangeMode, storeConfigProvider) }
        val filteredProductDiffs = topsProductDiffs
                .filter { it.isProductDiff }
        topsProductDiffsLiveData.value = filteredProductDiffs

        productDiffCalculated.value = true

        if (filteredProductDiffs.isNotEmpty()) {
            triggerChangeStoreConsumableLiveData.value = forceChangeLiveData.value
        } else {
            changeStore()
        }
    }

    /**
     * Same reset as the second flow, so changeStore cannot reuse the mode of a failed review.
     */
    private fun onReviewShippingChangeError(throwable: Throwable) {
        showError(throwable)
        reinitialize()
    }

    private fun onChangeStoreComplete(forceChange: Boolean) {
        // The change updated the delivery profile too (ChangeStoreUseCase), which the checkout reloads on.
        shippingInfoUpdatedConsumableLiveData.value = true
        if (forceChange) {
            // Despite its name, this is true when the diff list is empty and false when the list
            // is null or has items; for example, a forced change with two diffs reports false and
            // one with no diffs reports true.
            val cartSize = topsProductDiffsLiveData.value?.isEmpty() ?: false
            if (cartSize) {
                notifyChangeStoreComplete(true)
            } else {
                notifyChangeStoreComplete(false)
            }
        } else {
            // A change that was not forced always reports success.
            notifyChangeStoreComplete(true)
        }
    }

    /**
     * State is not reset here, so changeStore can be called again with the same mode and diffs.
     */
    private fun onChangeStoreError(throwable: Throwable) {
        showError(throwable)
    }



    private fun notifyChangeStoreComplete(isSuccessful: Boolean) {
        changeStoreCompleteConsumableLiveData.value = isSuccessful
    }


    private fun createTriggerProceedChangeEvent(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }

    private fun createTriggerChangeStoreEvent(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }

    private fun createTopsProductDiffsLiveData(): MutableLiveData<List<TopsProductDiff>> {
        return MutableLiveData()
    }

    /**
     * The mediator is tied to topsProductDiffsLiveData once, when the view state is first
     * accessed.
     */
    private fun createStoreChangeViewStateLiveData(): MediatorLiveData<StoreChangeViewState> {
        return MediatorLiveData<StoreChangeViewState>()
            .apply { addSource(topsProductDiffsLiveData) { updateStoreChangeViewState(it) } }
    }

    private fun createStoreChangeModeLiveData(): MutableLiveData<StoreChangeMode> {
        return MutableLiveData()
    }

    private fun createShippingInfoUpdatedEvent(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }

    private fun createProductDiffCalculatedEvent(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }

    private fun createForceChangeLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    private fun createChangeStoreCompleteEvent(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }

    /**
     * Keeps an existing state and passes the new diffs as the first argument of copy; when there
     * is no state yet, a new one is built from the diffs.
     */
    private fun updateStoreChangeViewState(productDiffs: List<TopsProductDiff>) {
        storeChangeViewStateLiveData.value = storeChangeViewStateLiveData.value?.copy(productDiffs)
            ?: StoreChangeViewState(productDiffs)
    }
}
