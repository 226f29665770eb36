/*
 * Builds a paged list of TopsSaleRule coupons for one coupon type and exposes it, with empty and
 * error flags, as LiveData. At construction the coupon type is read from the saved state and
 * passed to CouponDataSourceFactory along with the shared disposables. A LivePagedListBuilder over
 * that factory then feeds the mediator. Reloading goes back through the same factory, and
 * coupon-detail analytics are passed on to a use case.
 */
package tech.valteno.tops.coupon.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.usecase.CouponDetailAnalyticEventUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.coupon.datasource.CouponDataSourceFactory
import tech.valteno.tops.coupon.model.constant.TopsCouponType

class CouponListViewModel @AssistedInject constructor(@Assisted private val savedStateHandle: SavedStateHandle,
                                                      private val couponDataSourceFactory: CouponDataSourceFactory,
                                                      private val couponDetailAnalyticEventUseCase: CouponDetailAnalyticEventUseCase,
                                                      private val analyticsProvider: AnalyticsProvider,
                                                      private val schedulersFacade: SchedulersFacade) :
        BaseViewModel() {

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<CouponListViewModel>

    /**
     * The cast throws if ARG_COUPON_TYPE is missing, because a null result cannot be cast to the
     * non-null type; init reads the value at once, so that failure happens at construction.
     */
    private val couponTypeDelegate = lazy { savedStateHandle.get<TopsCouponType>("ARG_COUPON_TYPE") as TopsCouponType }
    private val couponType by couponTypeDelegate

    private val couponListLiveDataDelegate = lazy { MediatorLiveData<PagedList<TopsSaleRule>>() }
    val couponListPagedLiveData: MediatorLiveData<PagedList<TopsSaleRule>> by couponListLiveDataDelegate

    private val isEmptyLiveDataDelegate = lazy { couponDataSourceFactory.isEmpty() }
    val isEmptyLiveData: LiveData<Boolean> by isEmptyLiveDataDelegate

    private val isErrorLiveDataDelegate = lazy { couponDataSourceFactory.isError() }
    val isErrorLiveData: LiveData<Boolean> by isErrorLiveDataDelegate

    init {
        // These are set before the builder below so the factory already holds the type and this
        // view model's disposables when it is asked for data.
        couponDataSourceFactory.topsCouponType = couponType
        couponDataSourceFactory.disposables = disposables

        // Each page holds 30 items; with placeholders on, rows not yet loaded arrive as null
        // entries, which the controller draws as placeholder models.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(30)
            .build()

        couponListPagedLiveData.addSource(LivePagedListBuilder(couponDataSourceFactory, pagedListConfig)
            .build()) { couponListPagedLiveData.value = it }

    }

    fun logAnalyticCouponDetail(couponCode: String, ruleId: String, couponName: String) {
        couponDetailAnalyticEventUseCase.execute(couponCode, ruleId, couponName)
    }

    fun reload() {
        couponDataSourceFactory.refresh()
    }

    companion object {
        private val TAG = CouponListViewModel::class.java.simpleName
    }
}
