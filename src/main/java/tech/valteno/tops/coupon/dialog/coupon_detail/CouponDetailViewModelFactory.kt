/*
 * Builds CouponDetailViewModel for ViewModelProvider from constructor-injected values, with the
 * sale rule id and coupon type bound under named qualifiers. create accepts only classes that
 * CouponDetailViewModel can be assigned to; any other class throws IllegalArgumentException.
 */
package tech.valteno.tops.coupon.dialog.coupon_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.coupon.model.constant.TopsCouponType
import tech.valteno.tops.coupon.usecase.LoadSaleRuleByIdUseCase

class CouponDetailViewModelFactory @Inject constructor(@Named("ARG_SALE_RULE_ID") private val saleRuleId: Int,
                                                       @Named("ARG_TOPS_COUPON_TYPE") private val topsCouponType: TopsCouponType,
                                                       private val loadSaleRuleByIdUseCase: LoadSaleRuleByIdUseCase,
                                                       private val schedulersFacade: SchedulersFacade) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for CouponDetailViewModel or any of its supertypes, such as ViewModel, so the
        // unchecked cast to T holds.
        if (modelClass.isAssignableFrom(CouponDetailViewModel::class.java)) {
            return CouponDetailViewModel(saleRuleId, topsCouponType, loadSaleRuleByIdUseCase, schedulersFacade) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
