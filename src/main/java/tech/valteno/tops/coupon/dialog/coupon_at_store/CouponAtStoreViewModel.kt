/*
 * Fetches one sale rule for the injected id and coupon type on the io scheduler and exposes it on
 * the ui scheduler as a view state. loadInit or loadSaleRuleById sends the result to
 * saleRuleLiveData. couponAtStoreViewState is a MediatorLiveData fed from that LiveData, so each
 * new rule replaces the rule in the current state. Errors are logged and dropped, leaving both
 * LiveData values unchanged.
 */
package tech.valteno.tops.coupon.dialog.coupon_at_store

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsSaleRule
import tech.valteno.tops.coupon.dialog.coupon_at_store.model.CouponAtStoreViewState
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.coupon.usecase.LoadSaleRuleByIdUseCase
import timber.log.Timber

class CouponAtStoreViewModel(
    private val saleRuleId: Int,
    private val topsCouponType: TopsCouponType,
    private val loadSaleRuleByIdUseCase: LoadSaleRuleByIdUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object {
        private val TAG = CouponAtStoreViewModel::class.java.simpleName
    }

    /**
     * A MediatorLiveData only forwards source updates while it has an active observer, so the view
     * must observe this for any state to be built.
     */
    val couponAtStoreViewState: MutableLiveData<CouponAtStoreViewState> by lazy {
        createCouponAtStoreViewStateLiveData()
    }

    val saleRuleLiveData: MutableLiveData<TopsSaleRule> by lazy {
        createSaleRuleLiveData()
    }

    private fun createSaleRuleLiveData() = MutableLiveData<TopsSaleRule>()

    fun loadInit() {
        loadSaleRuleById()
    }

    fun loadSaleRuleById() {
        // Each call adds a new subscription to disposables, so calling it again fetches and
        // publishes the rule again.
        disposables += loadSaleRuleByIdUseCase
            .execute(
                saleRuleId,
                topsCouponType
            )
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { ignoreError(it) },
                onSuccess = ::publishSaleRule
            )
    }

    private fun ignoreError(throwable: Throwable) {
        // Already logged by doOnError
    }

    private fun publishSaleRule(saleRule: TopsSaleRule) {
        saleRuleLiveData.value = saleRule
    }

    private fun createCouponAtStoreViewStateLiveData(): MediatorLiveData<CouponAtStoreViewState> {
        return MediatorLiveData<CouponAtStoreViewState>().apply {
            addSource(saleRuleLiveData) { saleRule ->
                updateCouponAtStoreViewState(saleRule)
            }
        }
    }

    private fun updateCouponAtStoreViewState(saleRule: TopsSaleRule) {
        couponAtStoreViewState.apply {
            // The first rule creates a new state; later rules copy the existing state with only
            // topsSaleRule swapped.
            value = if (value != null) {
                value!!.copy(topsSaleRule = saleRule)
            } else {
                CouponAtStoreViewState(topsSaleRule = saleRule)
            }
        }
    }
}
