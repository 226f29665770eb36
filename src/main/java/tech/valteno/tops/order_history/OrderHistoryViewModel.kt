/*
 * Builds a paged list of the current customer's orders and exposes it with empty and error flags.
 * The empty and error LiveData come from the data source factory, and the page list is created
 * lazily. fetchMyOrderList fills in the factory's customer id and disposables, then builds a paged
 * LiveData whose pages are forwarded into the single MediatorLiveData observed by the screen.
 * refresh is handed to the same factory.
 */
package tech.valteno.tops.order_history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.order_history.datasource.OrderHistoryDataSourceFactory

class OrderHistoryViewModel @Inject constructor(
    application: Application,
    private val dataSourceFactory: OrderHistoryDataSourceFactory,
    private val userProfileProvider: UserProfileProvider,
    private val schedulersFacade: SchedulersFacade,
) : BaseAndroidViewModel(application) {

    private val orderListLazy =
        lazy { MediatorLiveData<PagedList<TopsOrder>>() }

    private val errorStateLazy =
        lazy { dataSourceFactory.isError() }

    private val emptyStateLazy =
        lazy { dataSourceFactory.isEmpty() }

    val orderListLiveData: MediatorLiveData<PagedList<TopsOrder>> by orderListLazy

    val emptyStateLiveData: LiveData<Boolean> by emptyStateLazy

    val errorStateLiveData: LiveData<Boolean> by errorStateLazy

    private var pagedListSource: LiveData<PagedList<TopsOrder>>? = null

    fun fetchMyOrderList() {
        // The list is rebuilt only when none exists yet or the last load came back empty, so
        // repeated calls keep an already loaded list.
        if (orderListLiveData.value == null || emptyStateLiveData.value == true) {
            // These are set before the builder runs because data sources created by the factory
            // use them.
            dataSourceFactory.customerId = userProfileProvider.topsCustomer.id.toString()
            dataSourceFactory.disposables = disposables

            // With placeholders on, positions not yet loaded arrive as null items, and pages hold
            // four orders.
            val config = PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(4)
                .build()

            // Detaching the old source first means only one paged source feeds the mediator.
            pagedListSource?.let { orderListLiveData.removeSource(it) }
            val source = LivePagedListBuilder(
                dataSourceFactory,
                config
            ).build()
            pagedListSource = source
            orderListLiveData.addSource(source) { orderListLiveData.value = it }
        }
    }

    fun refresh() {
        dataSourceFactory.refresh()
    }

    companion object {
        private val tag: String = OrderHistoryViewModel::class.java.simpleName
    }
}
