/*
 * Creates CouponDataSource instances for the Paging library and re-exposes the state of the
 * current source. Each create call builds a fresh source with the configured coupon type and
 * disposables, then posts it to couponDataSourceLiveData. The emptiness and error LiveData switch
 * to whichever source was posted last. refresh invalidates the current source, so paging requests
 * a new one from create.
 */
package tech.valteno.tops.coupon.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import tech.valteno.tops.analytics.usecase.CouponListAnalyticEventUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.coupon.usecase.LoadCouponUseCase

class CouponDataSourceFactory @Inject constructor(
        private val loadCouponUseCase: LoadCouponUseCase,
        private val couponListAnalyticEventUseCase: CouponListAnalyticEventUseCase,
        private val schedulersFacade: SchedulersFacade) : DataSource.Factory<Int, TopsSaleRule>() {
    val couponDataSourceLiveData: MutableLiveData<CouponDataSource> by lazy { MutableLiveData<CouponDataSource>() }
    /**
     * Both lateinit fields must be assigned before paging calls create, or create throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disposables: CompositeDisposable
    private val emptyLiveData: LiveData<Boolean> by lazy {
        couponDataSourceLiveData.switchMap { source ->
            source.latestSaleRulePageLiveData.map { page ->
                val searchCriteria = page.searchCriteria
                val currentPage = searchCriteria.currentPage
                // Only the first page can report emptiness. A page numbered 0 or 1 gives true when
                // it has no items, and any later page gives false.
                if (currentPage == 0 || currentPage == 1) {
                    page.items.isEmpty()
                } else {
                    false
                }
            }
        }
    }
    private val errorLiveData: LiveData<Boolean> by lazy {
        couponDataSourceLiveData.switchMap { source -> source.isErrorLiveData }
    }
    lateinit var topsCouponType: TopsCouponType
    override fun create(): DataSource<Int, TopsSaleRule> {
        val dataSource = CouponDataSource(topsCouponType, loadCouponUseCase, couponListAnalyticEventUseCase, disposables, schedulersFacade)
        // postValue delivers on the main thread later, so isError and isEmpty observers move to
        // the new source asynchronously.
        couponDataSourceLiveData.postValue(dataSource)
        return dataSource
    }

    fun refresh() {
        couponDataSourceLiveData.value?.invalidate()
    }

    fun isError(): LiveData<Boolean> {
        return errorLiveData
    }

    fun isEmpty(): LiveData<Boolean> {
        return emptyLiveData
    }
}
