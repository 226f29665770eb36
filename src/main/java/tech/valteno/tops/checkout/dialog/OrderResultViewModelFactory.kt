/*
 * Builds OrderResultDialogViewModel for a ViewModelProvider, holding the dependencies injected
 * into its constructor and passing them straight through. The OrderConsequence comes from the
 * binding qualified as ARG_ORDER_CONSEQUENCE, so every view model this factory creates is tied to
 * that one consequence.
 */
package tech.valteno.tops.checkout.dialog

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.usecase.PurchaseAnalyticsUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.order_detail.usecase.LoadOrderDetailUseCase

class OrderResultViewModelFactory @Inject constructor(
    private val application: Application,
    @Named("ARG_ORDER_CONSEQUENCE")
    private val orderConsequence: OrderConsequence,
    private val loadOrderUseCase: LoadOrderDetailUseCase,
    private val purchaseAnalyticsUseCase: PurchaseAnalyticsUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that OrderResultDialogViewModel cannot be assigned to ends in
        // IllegalArgumentException; the unchecked cast to T rests on this check.
        if (modelClass.isAssignableFrom(OrderResultDialogViewModel::class.java)) {
            return OrderResultDialogViewModel(
                application,
                orderConsequence,
                loadOrderUseCase,
                purchaseAnalyticsUseCase,
                analyticsProvider, schedulersFacade
            ) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
    }
}
