/*
 * Feeds a paged list of order history items by fetching pages through the use case on the io
 * scheduler and handing results over on the ui scheduler. loadInitial must run first, because it
 * fetches page 1 and sets the page size that loadRange uses to turn list positions into page
 * numbers. Both loads publish each fetched page to lastOrderPage and report success or failure
 * through isErrorLiveData.
 */
package tech.valteno.tops.my_order_history.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.math.floor
import kotlin.properties.Delegates

import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.my_order_history.model.OrderHistory
import tech.valteno.tops.my_order_history.model.OrderHistoryItem
import tech.valteno.tops.my_order_history.model.constant.OrderFetchType
import tech.valteno.tops.my_order_history.usecase.GetMyOrdersUseCase

import timber.log.Timber

class MyOrderHistoryDataSource(
    private val fetchType: OrderFetchType,
    private val getMyOrdersUseCase: GetMyOrdersUseCase,
    private val disposables: CompositeDisposable,
    private val schedulersFacade: SchedulersFacade
) : PositionalDataSource<OrderHistoryItem>() {

    /**
     * The first load always asks the server for this one-based page.
     */
    val initialPage = 1
    val lastOrderPage: MutableLiveData<OrderHistory> by lazy { MutableLiveData() }
    /**
     * Delegates.notNull throws if this is read before loadInitial assigns it, so loadRange relies
     * on loadInitial having run.
     */
    var normalPageSize: Int by Delegates.notNull()
    /**
     * Holds the server's total order count after the first load succeeds; nothing here reads it.
     */
    var totalSize: Int by Delegates.notNull()
    val isErrorLiveData by lazy { MutableLiveData<Boolean>() }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<OrderHistoryItem>
    ) {
        // Takes a third of the initial request as one server page, so a request for 60 items gives
        // pages of 20.
        normalPageSize = (params.requestedLoadSize) / 3
        // On success the orders go to position 0 together with the full total, so the list knows
        // its final size. On failure only the error flag is set and the callback is never called.
        disposables += getMyOrdersUseCase.execute(page = initialPage, fetchType)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onSuccess = {
                isErrorLiveData.postValue(false)
                totalSize = it.totalOrders
                lastOrderPage.postValue(it)
                callback.onResult(it.orders, 0, it.totalOrders)
            },onError = {
                isErrorLiveData.postValue(true)

            })
    }

    // Keeps only the last loadSize orders when the page holds more than requested.
    private class TrimmedOrderPageMapper(private val params: LoadRangeParams) :
        Function<OrderHistory, OrderHistory> {
        /**
         * With a loadSize of 10 and a page of 20 orders, only the last 10 orders are passed on.
         */
        override fun apply(topsOrderPage: OrderHistory): OrderHistory {
            return if (topsOrderPage.orders.size > params.loadSize) {
                topsOrderPage.copy(orders = topsOrderPage.orders.takeLast(params.loadSize))
            } else {
                topsOrderPage
            }
        }
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<OrderHistoryItem>
    ) {
        // Maps a list position to a one-based server page. With pages of 20, start 40 gives
        // floor(2.0) + 1 = 3, and start 50 gives floor(2.5) + 1 = 3.
        val pageToLoad = floor(params.startPosition.toDouble() / normalPageSize).toInt() + 1
        // Follows the same flow as the initial load, but the page is trimmed before delivery and
        // the total is not updated.
        disposables += getMyOrdersUseCase.execute(page = pageToLoad, fetchType)
            .map(TrimmedOrderPageMapper(params))
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = {
                    isErrorLiveData.postValue(false)
                    lastOrderPage.postValue(it)
                    callback.onResult(it.orders)
                },
                onError = {
                    isErrorLiveData.postValue(true)
                }
            )
    }
}
