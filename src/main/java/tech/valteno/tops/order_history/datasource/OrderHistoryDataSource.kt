/*
 * Pages a customer's order history for the Paging library. loadInitial fetches page 1 and records
 * the page size and the total count. loadRange then turns each later start position into a page
 * number and trims the result. Both paths fetch on the io scheduler and deliver on ui. Each loaded
 * page is posted to lastYourOrderPage, and any failure raises isErrorLiveData.
 */
package tech.valteno.tops.order_history.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.math.ceil
import kotlin.properties.Delegates
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopOrderPage
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.order_history.usecase.LoadOrdersUseCase
import timber.log.Timber

class OrderHistoryDataSource(
    private val customerId: String,
    private val loadOrdersUseCase: LoadOrdersUseCase,
    private val disposable: CompositeDisposable,
    private val schedulersFacade: SchedulersFacade
) : PositionalDataSource<TopsOrder>() {

    /**
     * Set only in loadInitial, and reading it earlier throws, so loadRange relies on loadInitial
     * having run first.
     */
    var normalPageSize by Delegates.notNull<Int>()
    var totalSize by Delegates.notNull<Int>()
    val lastYourOrderPage: MutableLiveData<TopOrderPage> by lazy { MutableLiveData<TopOrderPage>() }

    val isErrorLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<TopsOrder>
    ) {
        // Treats the initial request as three pages: a request of 60 gives a page size of 20,
        // which every later loadRange uses.
        normalPageSize = params.requestedLoadSize / 3
        // Adding to the shared CompositeDisposable lets its owner cancel loads that are still
        // running.
        disposable += loadOrdersUseCase
            .execute(params.requestedLoadSize, 1, customerId)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = this::onInitialError,
                onSuccess = { onInitialPage(callback, it) }
            )
    }

    private fun onInitialPage(
        callback: LoadInitialCallback<TopsOrder>,
        page: TopOrderPage
    ) {
        totalSize = page.totalCount
        lastYourOrderPage.postValue(page)
        // Position 0 with the server's total count tells the list its full size at once, so later
        // ranges are asked for by position.
        callback.onResult(page.items, 0, page.totalCount)
    }

    private fun onInitialError(error: Throwable) {
        // The load callback is left uncalled on failure, so this flag is the only sign that the
        // load stopped.
        isErrorLiveData.postValue(true)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<TopsOrder>) {
        // Maps a position to a 1-based page number: with a page size of 20, startPosition 60 gives
        // ceil(60/20)+1 = 4, the page holding items 60 to 79.
        val page = ceil(params.startPosition.toDouble() / normalPageSize).toInt() + 1
        disposable += loadOrdersUseCase
            .execute(normalPageSize, page, customerId)
            .map(PageTrimmer(params))
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = this::onRangeError,
                onSuccess = { onRangePage(callback, it) }
            )
    }

    private fun onRangePage(
        callback: LoadRangeCallback<TopsOrder>,
        page: TopOrderPage
    ) {
        lastYourOrderPage.postValue(page)
        callback.onResult(page.items)
    }

    private fun onRangeError(error: Throwable) {
        isErrorLiveData.postValue(true)
    }

    // Keeps only the last loadSize items when the page holds more than were requested.
    private class PageTrimmer(private val params: LoadRangeParams) :
        Function<TopOrderPage, TopOrderPage> {

        override fun apply(topsOrderPage: TopOrderPage): TopOrderPage {
            // For example, a loadSize of 15 against a 20-item page keeps items 6 to 20.
            return if (topsOrderPage.items.size > params.loadSize)
                topsOrderPage.copy(items = topsOrderPage.items.takeLast(params.loadSize))
            else topsOrderPage
        }
    }
}
