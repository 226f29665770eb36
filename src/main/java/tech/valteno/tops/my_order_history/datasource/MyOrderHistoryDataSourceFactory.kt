/*
 * Creates a new order history data source each time paging asks for one and publishes it, so that
 * isEmpty and isError follow the newest source. disposables must be set before the first call to
 * create. refresh invalidates the current source, which leads paging to call create again.
 */
package tech.valteno.tops.my_order_history.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.DataSource

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.my_order_history.model.OrderHistoryItem
import tech.valteno.tops.my_order_history.model.constant.OrderFetchType
import tech.valteno.tops.my_order_history.usecase.GetMyOrdersUseCase

class MyOrderHistoryDataSourceFactory @Inject constructor(
    private val getOrdersUseCase: GetMyOrdersUseCase,
    private val schedulersFacade: SchedulersFacade
) : DataSource.Factory<Int, OrderHistoryItem>() {

    /**
     * This is shared with every source that is created, and reading it before it is assigned
     * throws.
     */
    lateinit var disposables: CompositeDisposable

    /**
     * Every source gets this same fixed fetch type.
     */
    private val fetchType = OrderFetchType.UNKNOWN

    val myOrderDataSourceLiveData: MutableLiveData<MyOrderHistoryDataSource> by lazy {
        MutableLiveData()
    }

    // Empty only when the first page came back without orders.
    val isEmpty: LiveData<Boolean> by lazy {
        // switchMap drops the stream of the previous source, and any page whose currentPage is not
        // 0 maps to false.
        myOrderDataSourceLiveData.switchMap {
            it.lastOrderPage.map { history ->
                if (history.searchCriteria.currentPage == 0) history.orders.isEmpty() else false
            }
        }
    }

    /**
     * Mirrors the error flag of whichever source was created last.
     */
    val isError: LiveData<Boolean> by lazy { myOrderDataSourceLiveData.switchMap {
        it.isErrorLiveData
    } }

    override fun create(): DataSource<Int, OrderHistoryItem> {
        val orderHistoryDataSource =
            MyOrderHistoryDataSource(fetchType, getOrdersUseCase, disposables, schedulersFacade)
        // postValue lets create run off the main thread, and observers see the new source once the
        // main thread handles the post.
        myOrderDataSourceLiveData.postValue(orderHistoryDataSource)
        return orderHistoryDataSource
    }

    fun refresh() {
        // Does nothing until the first posted source arrives. After that, invalidation makes
        // paging call create for a fresh source.
        myOrderDataSourceLiveData.value?.invalidate()
    }
}
