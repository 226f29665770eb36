/*
 * Builds a fresh order-history source each time the Paging library asks for one. Each new source
 * is republished through sourceLiveData, so the empty and error LiveData track the newest source.
 * customerId and disposables must be set before the first create. refresh invalidates the current
 * source so that paging requests a new one.
 */
package tech.valteno.tops.order_history.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.order_history.usecase.LoadOrdersUseCase

class OrderHistoryDataSourceFactory @Inject constructor(
    private val loadOrdersUseCase: LoadOrdersUseCase,
    private val schedulersFacade: SchedulersFacade
) : DataSource.Factory<Int, TopsOrder>() {

    private val sourceLiveData by lazy { MutableLiveData<OrderHistoryDataSource>() }

    lateinit var customerId: String
    private val emptyLiveData by lazy {
        // Reports empty only for page 1 with no items; any later page maps to false, so a short
        // final page never reads as empty.
        sourceLiveData.switchMap {
            it.lastYourOrderPage.map { page ->
                if (page.searchCriteria.currentPage == 1) page.items.isEmpty() else false
            }
        }
    }
    private val errorLiveData by lazy {
        // switchMap drops the old source's flag once a new source arrives, so errors from an
        // invalidated source stop showing.
        sourceLiveData.switchMap {
            it.isErrorLiveData
        }
    }
    lateinit var disposables: CompositeDisposable

    override fun create(): DataSource<Int, TopsOrder> {
        val source = OrderHistoryDataSource(customerId, loadOrdersUseCase, disposables, schedulersFacade)
        // postValue lets the brinoLin above follow each new source made after refresh.
        sourceLiveData.postValue(source)
        return source
    }

    fun isEmpty(): LiveData<Boolean> = emptyLiveData

    fun isError(): LiveData<Boolean> = errorLiveData

    fun refresh() {
        // Does nothing until a posted source has reached sourceLiveData; invalidating it makes
        // paging call create again.
        sourceLiveData.value?.invalidate()
    }
}
