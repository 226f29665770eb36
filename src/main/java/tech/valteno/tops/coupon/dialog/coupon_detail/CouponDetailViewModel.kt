/*
 * Fetches one sale rule by id and coupon type on the io scheduler, then delivers it on the ui
 * scheduler into saleRuleLiveData. A mediator copies each new rule into couponDetailViewState,
 * which the view should observe. loadInit starts the fetch, and errors are only logged.
 */
package tech.valteno.tops.coupon.dialog.coupon_detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.coupon.dialog.coupon_detail.model.CouponDetailViewState
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.coupon.usecase.LoadSaleRuleByIdUseCase

import timber.log.Timber

class CouponDetailViewModel(
    private val saleRuleId: Int,
    private val topsCouponType: TopsCouponType,
    private val loadSaleRuleByIdUseCase: LoadSaleRuleByIdUseCase,
    private val schedulersFacade: SchedulersFacade,
) : BaseViewModel() {

    companion object {
        private val TAG = CouponDetailViewModel::class.java.simpleName
    }

    /**
     * Created lazily on first access; because it is a MediatorLiveData, rules set on
     * saleRuleLiveData reach it only while it has an active observer.
     */
    val couponDetailViewState: MutableLiveData<CouponDetailViewState> by lazy { couponDetailViewStateData() }
    val saleRuleLiveData: MutableLiveData<TopsSaleRule> by lazy {
        MutableLiveData<TopsSaleRule>()
    }

    // Rebuilds the view state whenever a new sale rule arrives
    private fun couponDetailViewStateData(): MediatorLiveData<CouponDetailViewState> {
        val newDetailViewStateData = MediatorLiveData<CouponDetailViewState>()

        newDetailViewStateData.addSource(saleRuleLiveData) {
            // Copying the existing state keeps its other fields; the first rule creates a new
            // state instead.
            val currentDetailViewState = couponDetailViewState.value
            if (currentDetailViewState != null) {
                couponDetailViewState.value = currentDetailViewState.copy(topsSaleRule = it)
            } else {
                couponDetailViewState.value = CouponDetailViewState(topsSaleRule = it)
            }
        }

        return newDetailViewStateData
    }

    fun loadInit() {
        loadSaleRuleById()
    }

    fun loadSaleRuleById() {
        // Each call adds another subscription to disposables. Observing on the ui scheduler
        // matters because LiveData.value may only be set on the main thread. The empty onError
        // swallows failures, so a failed load leaves both LiveData values unchanged.
        disposables += loadSaleRuleByIdUseCase
            .execute(saleRuleId, topsCouponType)
            .doOnError {
                Timber.e(it)
            }.subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {},
                onSuccess = {
                    saleRuleLiveData.value = it
                })
    }
}
