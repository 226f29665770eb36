/*
 * Builds a paged list of order history items for the screen, and exposes it with empty and error
 * flags taken from the data source factory. All three LiveData objects are created lazily on first
 * read. fetchMyOrderList must be called for the list to fill: it passes the view model's
 * disposables to the factory and attaches a paged source of 10 items per page to the mediator.
 * refresh goes straight to the factory, so all reloads and flag changes come from there.
 */
package tech.valteno.tops.my_order_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.my_order_history.datasource.MyOrderHistoryDataSourceFactory
import tech.valteno.tops.my_order_history.model.OrderHistoryItem

class MyOrderHistoryViewModel @Inject constructor(
    private val dataSourceFactory: MyOrderHistoryDataSourceFactory
) : BaseViewModel() {

    companion object {
        private val tag = MyOrderHistoryViewModel::class.java.simpleName
    }

    private val orderListLazy: Lazy<MediatorLiveData<PagedList<OrderHistoryItem>>> =
        lazy { createOrderListLiveData() }
    /**
     * Passing this lets the helpers reach the private factory, and the result is whatever LiveData
     * the factory's isEmpty and isError properties return.
     */
    private val isEmptyLazy  = lazy { createIsEmptyLiveData(this) }
    private val isErrorLazy  = lazy { createIsErrorLiveData(this) }
    private var isOrderListSourceAdded = false

    val orderListLiveData: MediatorLiveData<PagedList<OrderHistoryItem>>
        get() = orderListLazy.value

    val isEmptyLiveData: LiveData<Boolean>
        get() = isEmptyLazy.value

    val isErrorLiveData: LiveData<Boolean>
        get() = isErrorLazy.value

    fun fetchMyOrderList() {
        // The check reads a flag set on the first call, so only that call builds the pipeline;
        // later calls keep the existing source.
        if(!isOrderListSourceAdded) {
            isOrderListSourceAdded = true
            // The factory gets the disposables before the paging source is built, so it has them
            // from the start.
            dataSourceFactory.disposables = disposables

            val config = PagedList.Config
                .Builder()
                .setEnablePlaceholders(false)
                .setPageSize(10)
                .build()

            orderListLiveData.addSource(
                LivePagedListBuilder(dataSourceFactory, config).build()
            ) {
                // postValue hands each new PagedList to the main thread; if several arrive before
                // it runs, observers get only the last.
                orderListLiveData.postValue(it)
            }
        }
    }

    fun refresh() {
        dataSourceFactory.refresh()
    }

    private fun createIsEmptyLiveData(viewModel: MyOrderHistoryViewModel): LiveData<Boolean> {
        return viewModel.dataSourceFactory.isEmpty
    }

    private fun createIsErrorLiveData(viewModel: MyOrderHistoryViewModel): LiveData<Boolean> {
        return viewModel.dataSourceFactory.isError
    }

    private fun createOrderListLiveData(): MediatorLiveData<PagedList<OrderHistoryItem>> =
        MediatorLiveData()
}
