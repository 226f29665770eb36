/*
 * Publishes the OrderConsequence the view model was built with and, on demand, pairs it with a
 * loaded TopsOrder. Init writes the consequence into its LiveData, and loadOrder reads that value
 * to decide whether to fetch order details. Binding the paired LiveData starts that load the first
 * time it is bound with no value. A successful fetch logs a purchase analytics event before the
 * pair is published, while a failure or a consequence other than Complete publishes a default
 * TopsOrder instead. A separate cart LiveData, written by callers, gates trackPurchaseEvent.
 */
package tech.valteno.tops.checkout.dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.usecase.PurchaseAnalyticsUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.order_detail.usecase.LoadOrderDetailUseCase

class OrderResultDialogViewModel(
    application: Application,
    private val orderConsequence: OrderConsequence,
    private val loadOrderUseCase: LoadOrderDetailUseCase,
    private val purchaseAnalyticsUseCase: PurchaseAnalyticsUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getOrderConsequenceLiveData function, which has the same signature.
     */
    @get:JvmName("orderConsequenceLiveDataValue")

    private val orderConsequenceLiveData: MutableLiveData<OrderConsequence> by lazy {
        createOrderConsequenceLiveData()
    }
    /**
     * Same renaming, here against getOrderConsequenceWithTopsOrderLiveData.
     */
    @get:JvmName("orderConsequenceWithTopsOrderLiveDataValue")
    private val orderConsequenceWithTopsOrderLiveData: MutableLiveData<Pair<OrderConsequence, TopsOrder>> by lazy {
        createOrderWithTopsOrderLiveData()
    }

    /**
     * Public and mutable so callers can store the cart; trackPurchaseEvent reads it and does
     * nothing while it is null.
     */
    @ExcludeFromJacocoGeneratedReport
    val trackingCartFromOrderLiveData: MutableLiveData<TopsCart?> by lazy {
        createTrackingCartLiveData()
    }

    init {
        // Set during construction, so loadOrder finds the constructor's consequence here unless a
        // caller replaces it through the mutable binding.
        getOrderConsequenceLiveData().value = orderConsequence
    }

    private fun getOrderConsequenceLiveData(): MutableLiveData<OrderConsequence> = orderConsequenceLiveData

    private fun getOrderConsequenceWithTopsOrderLiveData(): MutableLiveData<Pair<OrderConsequence, TopsOrder>> {
        return orderConsequenceWithTopsOrderLiveData
    }

    private fun onLoadOrderError(error: Throwable) {
        // A failed load still emits, pairing the consequence with a default-constructed TopsOrder
        // so observers get a value; the error itself is discarded.
        getOrderConsequenceWithTopsOrderLiveData().value = orderConsequence to TopsOrder()
    }

    private fun onOrderLoaded(order: TopsOrder) {
        getOrderConsequenceWithTopsOrderLiveData().value = orderConsequence to order
    }

    private fun createOrderConsequenceLiveData() = MutableLiveData<OrderConsequence>()

    private fun createOrderWithTopsOrderLiveData() = MutableLiveData<Pair<OrderConsequence, TopsOrder>>()

    private fun createTrackingCartLiveData() = MutableLiveData<TopsCart?>()

    fun bindOrderConsequenceLiveData(): MutableLiveData<OrderConsequence> {
        return getOrderConsequenceLiveData()
    }

    fun bindOrderConsequenceWithTopsOrderLiveData(): LiveData<Pair<OrderConsequence, TopsOrder>> {
        // Only a null value starts a load, so a bind after a result has been published reuses that
        // pair.
        if (this.getOrderConsequenceWithTopsOrderLiveData().value == null) {
            loadOrder()
        }
        return getOrderConsequenceWithTopsOrderLiveData()
    }

    fun loadOrder() {
        // Switches on the LiveData's current value, not the constructor field; only Complete
        // fetches details, passing true as the second argument.
        when (getOrderConsequenceLiveData().value) {
            is OrderConsequence.Complete -> {
                // The subscription joins the inherited disposables; the fetch runs on the io
                // scheduler and its result is handled on the ui scheduler, where the LiveData
                // values are set.
                disposables += loadOrderUseCase.execute(orderConsequence.orderId, true)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSuccess {
                        // doOnSuccess runs before subscribeBy's onSuccess, so the purchase event
                        // is logged before onOrderLoaded publishes the order; on error nothing is
                        // logged.
                        analyticsProvider.log(
                            AnalyticEvent.Purchase(
                                it.incrementId,
                                it.couponCode,
                                it.baseGrandTotal,
                                it.baseTaxAmount,
                                it.baseShippingInclTax,
                                it.payment.method,
                                it.extensionAttributes.shippingAssignments.firstOrNull()?.shipping?.method ?: "",
                                it.items
                            )
                        )
                    }
                    .subscribeBy(
                        onError = this::onLoadOrderError,
                        onSuccess = this::onOrderLoaded
                    )
            }
            else -> getOrderConsequenceWithTopsOrderLiveData().value = orderConsequence to TopsOrder()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun trackPurchaseEvent(topsOrder: TopsOrder) {
        // Without a stored cart the call is skipped, so the order alone never triggers purchase
        // analytics.
        trackingCartFromOrderLiveData.value?.let {
            purchaseAnalyticsUseCase.execute(topsOrder, it)
        }
    }

}
