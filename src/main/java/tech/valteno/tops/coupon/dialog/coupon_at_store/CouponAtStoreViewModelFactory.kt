/*
 * Builds CouponAtStoreViewModel from the sale rule id and coupon type bound under the named
 * qualifiers, plus the injected use case and schedulers. ViewModelProvider calls create with the
 * requested class.
 */
package tech.valteno.tops.coupon.dialog.coupon_at_store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.coupon.usecase.LoadSaleRuleByIdUseCase

class CouponAtStoreViewModelFactory @Inject constructor(
    @Named("ARG_SALE_RULE_ID")
    private val saleRuleId: Int,
    @Named("ARG_TOPS_COUPON_TYPE")
    private val topsCouponType: TopsCouponType,
    private val loadSaleRuleByIdUseCase: LoadSaleRuleByIdUseCase,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts CouponAtStoreViewModel or any supertype such as ViewModel, so the unchecked
        // cast to T holds; any other class throws below.
        if (modelClass.isAssignableFrom(CouponAtStoreViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CouponAtStoreViewModel(
                saleRuleId = saleRuleId,
                topsCouponType = topsCouponType,
                loadSaleRuleByIdUseCase = loadSaleRuleByIdUseCase,
                schedulersFacade = schedulersFacade
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
