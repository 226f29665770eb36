/*
 * Holds the order detail screen's state in one OrderDetailViewState published through LiveData:
 * the order, the items picked for reorder, and whether extra details are shown. Loading fetches
 * the order by id on the io scheduler and renders it on the ui scheduler. When
 * args.shouldOpenDolfin is set, it also computes and publishes a refresh delay. The selection
 * methods rewrite the state by copying it, and reorderItems sends the selection to the reorder use
 * case and splits the results for the screen.
 */
package tech.valteno.tops.order_detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.usecase.RemoveFromCartAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.extension.toBundle
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.order_detail.model.OrderDetailViewState
import tech.valteno.tops.order_detail.model.TopsReorderItemOperationResult
import tech.valteno.tops.order_detail.model.reorderable
import tech.valteno.tops.order_detail.relay.SelectOrderItemRelay
import tech.valteno.tops.order_detail.usecase.CalculateTimeToRefreshForDolfinUseCase
import tech.valteno.tops.order_detail.usecase.LoadOrderDetailUseCase
import tech.valteno.tops.order_detail.usecase.ReorderItemsUseCase
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import timber.log.Timber

class OrderDetailViewModel @AssistedInject constructor(
    application: Application,
    private val loadOrderDetailUseCase: LoadOrderDetailUseCase,
    private val reorderItemsUseCase: ReorderItemsUseCase,
    private val calculateTimeToRefreshUseCase: CalculateTimeToRefreshForDolfinUseCase,
    private val storeConfigProvider: StoreConfigProvider,
    private val analyticsProvider: AnalyticsProvider,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val schedulersFacade: SchedulersFacade,
    private val removeFromCartUseCase: RemoveFromCartAnalyticEventUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseAndroidViewModel(application) {

    /**
     * Lets the caller supply the SavedStateHandle while every other parameter comes from
     * injection.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<OrderDetailViewModel>

    /**
     * Parsed lazily from the saved state, so the navigation arguments are read once per view
     * model.
     */
    private val args by lazy { OrderDetailFragmentArgs.fromBundle(savedStateHandle.toBundle) }

    val orderDetailViewStateLiveData by lazy { MutableLiveData<OrderDetailViewState>() }
    val reorderItemResult by lazy { MutableConsumableLiveData<List<TopsReorderItemOperationResult>>() }
    val topsProductDiff by lazy { MutableConsumableLiveData<List<TopsReorderItemOperationResult>>() }
    val topsTimerConsumableLiveData by lazy { MutableConsumableLiveData<Long>() }
    val shouldOpenDolfinConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }

    /**
     * Falls back to a default state before anything is rendered, so every copy below has a base to
     * start from.
     */
    private val state: OrderDetailViewState
        get() = orderDetailViewStateLiveData.value ?: OrderDetailViewState()

    /**
     * Shows the order handed in by the caller at once, if any, then loads the full order. A Dolfin
     * payment opens its app once per screen.
     */
    fun loadInit() {
        // This block runs only while nothing is shown yet. After a configuration change the
        // retained view model already holds a state, so the passed order is not rendered again and
        // the open request is not sent twice. The full load below runs every time.
        if (orderDetailViewStateLiveData.value == null) {
            args.topsOrder?.let { renderOrder(it) }
            if (args.shouldOpenDolfin) {
                shouldOpenDolfinConsumableLiveData.value = true
            }
        }
        loadOrderDetail()
    }

    fun loadOrderDetail() {
        // Observing on the ui scheduler keeps LiveData writes on the main thread. A failure is
        // only logged and leaves the current state on screen.
        disposables += loadOrderDetailUseCase.execute(args.orderId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { loadingConsumableLiveData.value = true }
            .doFinally { loadingConsumableLiveData.value = false }
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { order ->
                    renderOrder(order)
                    scheduleDolfinRefresh(order)
                }
            )
    }

    // While a Dolfin payment is pending, the order is loaded again when its refresh time is up.
    private fun scheduleDolfinRefresh(order: TopsOrder) {
        // Without the flag no delay is computed, and a delay of 0 or fewer seconds publishes
        // nothing.
        if (!args.shouldOpenDolfin) return
        disposables += calculateTimeToRefreshUseCase.execute(order.createdAt)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { seconds -> if (seconds > 0) topsTimerConsumableLiveData.value = seconds }
            )
    }

    // Every reorderable item starts selected; the show-more choice survives a reload.
    private fun renderOrder(order: TopsOrder) {
        // The selection is reset on each render. An order with one virtual item and two others
        // starts with those two selected and isSelectedAll true; an order of only virtual items
        // starts with none selected and false. Other fields, such as isShowMoreOrderDetails, carry
        // over through copy.
        val selectable = order.items.filter { it.reorderable }
        orderDetailViewStateLiveData.value = state.copy(
            topsMyOrder = order,
            selectedReorderProducts = selectable,
            isSelectedAll = selectable.isNotEmpty(),
        )
    }

    fun updateAllSelectionItems(selectAll: Boolean) {
        // Select-all rebuilds the selection from the order's reorderable items, and clearing
        // empties it.
        orderDetailViewStateLiveData.value = state.copy(
            selectedReorderProducts = if (selectAll) state.topsMyOrder.items.filter { it.reorderable } else emptyList(),
            isSelectedAll = selectAll,
        )
    }

    fun updateSelectedItems(relay: SelectOrderItemRelay) {
        // Removing any entry with the same sku first keeps one entry per sku, and a checked item
        // is appended at the end. With three reorderable items and two selected, checking the
        // third gives 3 == 3, so isSelectedAll becomes true.
        val others = state.selectedReorderProducts.filter { it.sku != relay.topsOrderItem.sku }
        val selected = if (relay.isChecked) others + relay.topsOrderItem else others
        orderDetailViewStateLiveData.value = state.copy(
            selectedReorderProducts = selected,
            isSelectedAll = selected.size == state.topsMyOrder.items.count { it.reorderable },
        )
    }

    /**
     * Puts the selected items back into the cart. Items that failed or changed price are handed
     * on as failures for the update dialog.
     */
    fun reorderItems() {
        val items = state.selectedReorderProducts
        // An empty selection returns before any request, so the loading flag is not toggled.
        if (items.isEmpty()) return
        disposables += reorderItemsUseCase.execute(items)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { loadingConsumableLiveData.value = true }
            .doFinally { loadingConsumableLiveData.value = false }
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { results ->
                    reorderItemResult.value = results
                    topsProductDiff.value = results.mapNotNull {
                        // From [Success, SuccessWithReason, Failure] the diff keeps two failures,
                        // with the middle one converted, while reorderItemResult still gets all
                        // three. Because this when is used as an expression it must cover every
                        // result type, so a new type needs a branch here.
                        when (it) {
                            is TopsReorderItemOperationResult.Success -> null
                            is TopsReorderItemOperationResult.SuccessWithReason -> it.getToFailure()
                            is TopsReorderItemOperationResult.Failure -> it
                        }
                    }
                }
            )
    }

    fun triggerShowMoreOrderDetails(showMore: Boolean) {
        orderDetailViewStateLiveData.value = state.copy(isShowMoreOrderDetails = showMore)
    }
}
