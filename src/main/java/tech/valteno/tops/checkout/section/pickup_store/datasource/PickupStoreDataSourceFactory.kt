/*
 * Paging DataSource.Factory that builds a new PickupStoreDataSource on every create call and
 * publishes the current source through a LiveData. isEmpty follows that LiveData to the current
 * source's latest raw page and reports whether its items list is empty. refresh invalidates the
 * current source, which makes the pager call create again. disposables must be assigned before the
 * first create call.
 */
package tech.valteno.tops.checkout.section.pickup_store.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.DataSource

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import tech.valteno.mmonetworking.model.StorePickupAll
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.section.pickup_store.usecase.LoadPickupStoreUseCase

class PickupStoreDataSourceFactory @Inject constructor(
    private val useCase: LoadPickupStoreUseCase,
    private val schedulers: SchedulersFacade
) : DataSource.Factory<Int, TopsStorePickupInfo>() {

    /**
     * It is not set by the constructor, so create throws UninitializedPropertyAccessException if
     * it is still unassigned.
     */
    lateinit var disposables: CompositeDisposable

    private val sourceLiveDataLazy = lazy { createSourceLiveData() }
    private val isEmptyLazy = lazy { buildIsEmptyLiveData() }

    /**
     * switchMap drops the previous source's page LiveData when a new source is posted, so
     * emptiness always reflects the newest source.
     */
    private fun buildIsEmptyLiveData() =
        getPickupStoreDataSourceLiveData().switchMap { mapToIsEmptyLiveData(it) }

    private fun mapToIsEmptyLiveData(source: PickupStoreDataSource) =
        source.latestStorePickupPage.map(::hasNoItems)

    private fun hasNoItems(all: StorePickupAll) = all.items.isEmpty()

    override fun create(): DataSource<Int, TopsStorePickupInfo> {
        val source = PickupStoreDataSource(useCase, disposables, schedulers)

        // postValue is used because create may be called off the main thread.
        sourceLiveDataLazy.value.postValue(source)

        return source
    }

    private fun createSourceLiveData() = MutableLiveData<PickupStoreDataSource>()

    fun getPickupStoreDataSourceLiveData() = sourceLiveDataLazy.value

    fun isEmpty(): LiveData<Boolean> = isEmptyLazy.value

    fun refresh() {
        // Before the first create the value is null, so refresh does nothing.
        getPickupStoreDataSourceLiveData().value?.invalidate()
    }

    companion object {
        private val TAG = PickupStoreDataSourceFactory::class.java.simpleName
    }
}
