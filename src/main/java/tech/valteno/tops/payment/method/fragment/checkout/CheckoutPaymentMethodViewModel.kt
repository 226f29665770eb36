/*
 * Turns a payment method choice into a TopsCallback.PaymentMethod event on one lazily created
 * consumable live data object. Each event is tagged with the source "checkout_payment_method". The
 * three setters differ only in which optional field they fill, and only the credit card setter
 * also logs an analytics event.
 */
package tech.valteno.tops.payment.method.fragment.checkout

import javax.inject.Inject
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.checkout.model.TopsCCODItem
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.usecase.RemoveCreditCardUseCase

class CheckoutPaymentMethodViewModel @Inject constructor(
  private val removeCreditCardUseCase: RemoveCreditCardUseCase,
  private val analyticsProvider: AnalyticsProvider,
  private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {
  /**
   * The lazy delegate creates the live data on first access, and every later call returns that
   * same instance, so observers and setters share it.
   */
  private val callbackLiveData: Lazy<MutableConsumableLiveData<TopsCallback.PaymentMethod>> =
      lazy { createCallbackLiveData() }

  private fun createCallbackLiveData(): MutableConsumableLiveData<TopsCallback.PaymentMethod> =
      MutableConsumableLiveData()

  private val paymentMethodSource: String
    get() = "checkout_payment_method"

  fun getCallbackConsumableLiveData(): MutableConsumableLiveData<TopsCallback.PaymentMethod> =
      callbackLiveData.value

  /**
   * Only topsCCODItem is set by name, so the event's other optional fields keep their defaults.
   */
  fun setCCODPaymentMode(paymentMethodType: TopsPaymentMethodType, item: TopsCCODItem) {
    getCallbackConsumableLiveData().setValue(TopsCallback.PaymentMethod(paymentMethodSource,
        paymentMethodType, topsCCODItem = item))
  }

  /**
   * The AddCreditCard event is logged before the payment method event is emitted.
   */
  fun setCreditCardPaymentMode(paymentMethodType: TopsPaymentMethodType, creditCard: TopsCreditCard) {
    analyticsProvider.log(AnalyticEvent.AddCreditCard())
    getCallbackConsumableLiveData().setValue(TopsCallback.PaymentMethod(paymentMethodSource,
        paymentMethodType, topsCreditCard = creditCard))
  }

  /**
   * Emits an event with neither a credit card nor a CCOD item attached.
   */
  fun setPaymentMode(paymentMethodType: TopsPaymentMethodType) {
    getCallbackConsumableLiveData().setValue(TopsCallback.PaymentMethod(paymentMethodSource,
        paymentMethodType))
  }

  companion object {
    private val TAG: String = CheckoutPaymentMethodViewModel::class.java.simpleName
  }
}
