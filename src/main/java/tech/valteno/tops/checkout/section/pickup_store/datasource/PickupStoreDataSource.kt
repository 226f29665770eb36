/*
 * Page-keyed Paging source that fetches pickup stores through the load use case on the io
 * scheduler and delivers them on the ui scheduler. Each raw StorePickupAll response is posted to
 * latestStorePickupPage before it is mapped to TopsStorePickupInfo items, so observers see the
 * unmapped page. Subscriptions are added to a CompositeDisposable supplied by the caller, and
 * clearing it cancels in-flight loads. Loading only moves forward. A page shorter than the
 * requested size ends the list, and a failure is logged without calling the paging callback.
 */
package tech.valteno.tops.checkout.section.pickup_store.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.mmonetworking.model.StorePickupAll
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.section.pickup_store.usecase.LoadPickupStoreUseCase

import timber.log.Timber

class PickupStoreDataSource(
    private val loadUseCase: LoadPickupStoreUseCase,
    private val disposables: CompositeDisposable,
    private val schedulers: SchedulersFacade
) : PageKeyedDataSource<Int, TopsStorePickupInfo>() {

    /**
     * The LiveData is created on first access, and the factory reads it through
     * latestStorePickupPage to derive emptiness.
     */
    private val latestPageLazy = lazy { createLatestPageLiveData() }
    val latestStorePickupPage by latestPageLazy

    private fun onLoadInitialSuccess(
        callback: LoadInitialCallback<Int, TopsStorePickupInfo>,
        params: LoadInitialParams<Int>,
        list: List<TopsStorePickupInfo>
    ) {
        // With requestedLoadSize 30, a full page of 30 items yields next key 4, while 29 items
        // yield null and no further pages are requested. The previous key is always null.
        val nextKey = if(list.size == params.requestedLoadSize) 4 else null
        callback.onResult(list, null, nextKey)
    }

    /**
     * The paging callback is not invoked here, so no page is delivered for this request.
     */
    private fun onLoadInitialError(throwable: Throwable) {
        // Errors are already logged in doOnError
    }

    private fun onLoadAfterSuccess(
        callback: LoadCallback<Int, TopsStorePickupInfo>,
        params: LoadParams<Int>,
        list: List<TopsStorePickupInfo>
    ) {
        // For key 4 with loadSize 10, ten items give next key 5, and any shorter page gives null,
        // which ends paging.
        val nextKey = if(list.size == params.requestedLoadSize) params.key + 1 else null
        callback.onResult(list, nextKey)
    }

    /**
     * As with the initial load, the callback is not invoked, so this request delivers no page.
     */
    private fun onLoadAfterError(throwable: Throwable) {
        // Errors are already logged in doOnError
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, TopsStorePickupInfo>
    ) {
        // The initial request always asks for page 1. doOnSuccess runs on the io thread because it
        // sits before observeOn, which is why the page is published with postValue rather than
        // setValue.
        val disposable = loadUseCase.execute(params.requestedLoadSize, 1)
            .doOnSuccess{ latestStorePickupPage.postValue(it) }
            .map(InitialLoadMapper)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.ui)
            .subscribeBy(
                onSuccess = { onLoadInitialSuccess(callback, params, it) },
                onError = { onLoadInitialError(it) }
            )

        // The subscription is tracked in the shared composite, so it can be cancelled together
        // with every other load from this and later sources.
        disposables += disposable
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, TopsStorePickupInfo>
    ) {
        // No earlier pages are ever fetched: the initial load reports a null previous key, and
        // this method only logs without calling the callback.
        Timber.i("info loadBefore")
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, TopsStorePickupInfo>
    ) {
        // params.key is used directly as the page number, so the first call here requests page 4
        // after a full initial page.
        val disposable = loadUseCase.execute(params.requestedLoadSize, params.key)
            .doOnSuccess { latestStorePickupPage.postValue(it) }
            .map(AfterLoadMapper)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.ui)
            .subscribeBy(
                onSuccess = { onLoadAfterSuccess(callback, params, it) },
                onError = { onLoadAfterError(it) }
            )

        disposables += disposable
    }

    private fun createLatestPageLiveData() = MutableLiveData<StorePickupAll>()

    /**
     * Converts each raw item with TopsStorePickupInfo.createFrom, and an empty items list becomes
     * an empty page.
     */
    private object InitialLoadMapper : Function<StorePickupAll, List<TopsStorePickupInfo>> {
        override fun apply(storePickupAll: StorePickupAll) =
            storePickupAll.items.map(TopsStorePickupInfo.Companion::createFrom)
    }

    private object AfterLoadMapper : Function<StorePickupAll, List<TopsStorePickupInfo>> {
        override fun apply(storePickupAll: StorePickupAll) =
            storePickupAll.items.map(TopsStorePickupInfo.Companion::createFrom)
    }
}
