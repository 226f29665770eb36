/*
 * Pages coupons of one type into a Paging list by fetching each page through the load use case on
 * the io scheduler and delivering it on the ui scheduler. The initial load fixes the page size
 * that later range loads reuse, so loadInitial must run before loadRange. Each fetched page and
 * any failure are also posted to LiveData that the factory observes.
 */
package tech.valteno.tops.coupon.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.math.ceil
import kotlin.properties.Delegates
import tech.valteno.tops.analytics.usecase.CouponListAnalyticEventUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.base.model.TopsSaleRulePage
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.coupon.usecase.LoadCouponUseCase
import timber.log.Timber

/**
 * Every subscription goes into the passed-in disposable, which the caller owns and must clear to
 * cancel pending loads.
 */
class CouponDataSource(
        private val topsCouponType: TopsCouponType,
        private val loadCouponUseCase: LoadCouponUseCase,
        private val couponListAnalyticEventUseCase: CouponListAnalyticEventUseCase,
        private val disposable: CompositeDisposable,
        private val schedulersFacade: SchedulersFacade) : PositionalDataSource<TopsSaleRule>() {

    val latestSaleRulePageLiveData: MutableLiveData<TopsSaleRulePage> by lazy { MutableLiveData<TopsSaleRulePage>() }
    val isErrorLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Delegates.notNull throws if this is read before loadInitial assigns it.
     */
    var normalPageSize: Int by Delegates.notNull()
    var totalSize: Int by Delegates.notNull()

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<TopsSaleRule>) {
        // The first request is treated as three pages, so the page size is a third of it: a
        // requested 60 gives 20.
        normalPageSize = params.requestedLoadSize / 3
        // The error flag is cleared on every initial attempt and set on any load failure. Only the
        // initial load logs analytics. Passing totalCount lets the list size itself for
        // rows not yet loaded.
        disposable += loadCouponUseCase.execute(params.requestedLoadSize, 1, topsCouponType)
                .doOnError(Timber::e)
                .doOnSubscribe { isErrorLiveData.postValue(false) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = { isErrorLiveData.postValue(true) },
                        onSuccess = { topsSaleRulePage ->
                            totalSize = topsSaleRulePage.totalCount
                            latestSaleRulePageLiveData.postValue(topsSaleRulePage)
                            logAnalyticCouponList(topsSaleRulePage.items)
                            callback.onResult(topsSaleRulePage.items, 0, topsSaleRulePage.totalCount)
                        })
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<TopsSaleRule>) {
        val startPosition = params.startPosition
        val pageSize = normalPageSize
        // Maps a list offset to a one-based page number. With a page size of 20 and a start of 60,
        // 60 / 20 = 3, plus one gives page 4, which covers items 60 to 79 after the initial page 1
        // of 60 items.
        val pageNumber = ceil(startPosition.toDouble() / pageSize).toInt() + 1
        disposable += loadCouponUseCase.execute(normalPageSize, pageNumber, topsCouponType)
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = {
                    // already logged by doOnError
                    isErrorLiveData.postValue(true)
                }, onSuccess = { topsSaleRulePage ->
                    latestSaleRulePageLiveData.postValue(topsSaleRulePage)
                    callback.onResult(topsSaleRulePage.items)
                })
    }

    fun logAnalyticCouponList(listOfCoupon: List<TopsSaleRule>) {
        couponListAnalyticEventUseCase.execute(listOfCoupon)
    }

    companion object {
        private val TAG = CouponDataSource::class.java.simpleName
    }
}
