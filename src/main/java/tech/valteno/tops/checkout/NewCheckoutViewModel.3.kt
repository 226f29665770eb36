package tech.valteno.tops.checkout

import android.app.Application
import android.net.Uri
import arrow.core.Either
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodExtensionAttributes
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.AnalyticsTopsPaymentMethod
import tech.valteno.tops.analytics.usecase.PrePurchaseAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.SelectShippingMethodAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.CreditCardConfig
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsDolfinRedirect
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.getTopsPaymentMethod
import tech.valteno.tops.checkout.usecase.CheckoutUseCase
import tech.valteno.tops.checkout.usecase.GetT1CRedemptionEnableUseCase
import tech.valteno.tops.checkout.usecase.PerformCreditCard2c2pPaymentUseCase
import tech.valteno.tops.checkout.usecase.RestoreCheckoutInformationUseCase
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import timber.log.Timber

class NewCheckoutViewModel(
    application: Application,
    private val restoreCheckoutInformationUseCase: RestoreCheckoutInformationUseCase,
    private val checkoutUseCase: CheckoutUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val performCreditCard2c2pPaymentUseCase: PerformCreditCard2c2pPaymentUseCase,
    private val getT1CRedemptionEnableUseCase: GetT1CRedemptionEnableUseCase,
    private val prePurchaseAnalyticEventUseCase: PrePurchaseAnalyticEventUseCase,
    private val selectShippingMethodAnalyticEventUseCase: SelectShippingMethodAnalyticEventUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val schedulersFacade: SchedulersFacade,
    private val t1ApiErrorProvider: TopsT1APIErrorProvider,
) : BaseAndroidViewModel(application) {
    /**
     * This holds the last T1 API error message. Null means there is no error to show.
     */
    private val errorMessageState = (MutableStateFlow<String?>(null))
    /**
     * This gates handling of the payment method list in onPaymentMethodsFetched, the same way a
     * default slot does.
     */
    private var cartVirtual: Boolean = false

    /**
     * The redirect carries the order's entityId together with the URI, so the receiver can match
     * the redirect back to this order.
     */
    private fun onDolfinRedirectUri(topsOrder: TopsOrder, uri: Uri) {
        this.topsCheckoutResultLiveEvent.emit(
            TopsCheckoutResult.DolfinRedirect(
                topsOrder,
                TopsDolfinRedirect(uri, topsOrder.entityId)
            )
        )
    }

    private fun performCreditCard2c2pPayment(
        topsOrder: TopsOrder,
        transactionId: String,
        responseDescription: String
    ) {
        // A thrown error and a false result both emit the same failed result. Only the error path
        // records a failed-payment analytics event.
        this.disposables += this.performCreditCard2c2pPaymentUseCase.execute(topsOrder.incrementId)
            .subscribeOn(this.schedulersFacade.io)
            .observeOn(this.schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    this.topsCheckoutResultLiveEvent.emit(
                        this.createFailedResult(topsOrder, responseDescription)
                    )
                    this.trackFailedPayment(transactionId, responseDescription)
                },
                onSuccess = { pair ->
                    val isSuccess: Boolean = pair.first
                    this.topsCheckoutResultLiveEvent.emit(
                        if (isSuccess) {
                            // The paid amount is updated before PaymentSuccess is emitted, so
                            // observers of the success event see the new amount.
                            this.updatePaidAmountFallbackOrder(pair.second)
                            TopsCheckoutResult.PaymentSuccess(topsOrder, transactionId, pair.second)
                        } else {
                            this.createFailedResult(topsOrder, responseDescription)
                        }
                    )
                }
            )
    }

    private fun trackSelectedShippingMethod(shippingMethodCode: String) {
        // Missing tracking data falls back to 0.0 and an empty ShippingMethod. The event is only
        // skipped when cart items are null.
        val grandTotal = this.trackingGrandTotal.value ?: 0.0
        val shippingMethod = this.trackingCartLiveData.value?.shippingMethods
            ?.firstOrNull { it.methodCode == shippingMethodCode }
            ?: ShippingMethod()
        val cartItems = this.trackingCartItemsLiveData.value
        if (cartItems != null) {
            this.selectShippingMethodAnalyticEventUseCase.execute(shippingMethod, cartItems, grandTotal)
        }
    }

    /**
     * A failed fetch clears T1 redemption info, so stale redemption data is not kept alongside
     * missing payment methods.
     */
    private fun onFetchPaymentMethodsError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
        this.resetT1RedemptionInfo()
    }

    private fun onPaymentMethodsFetched(isDefaultSlot: Boolean, paymentMethods: List<PaymentMethod>) {
        // Methods that getTopsPaymentMethod cannot map are dropped. If none remain, the current
        // selection and tracking value are left unchanged.
        val topsPaymentMethods = paymentMethods.mapNotNull {
            it.getTopsPaymentMethod(this.storeConfigProvider.getWrapContext())
        }
        val firstPaymentMethod = topsPaymentMethods.firstOrNull()
        if (firstPaymentMethod != null) {
            this.selectedPaymentMethodTypeLiveData.postValue(firstPaymentMethod)
            this.trackingTopsPaymentMethodType.value =
                AnalyticsTopsPaymentMethod(firstPaymentMethod.topsPaymentMethodCode.code)
        }
        // The first method is always preselected, but the full list is only handled for a default
        // slot or a virtual cart.
        if (isDefaultSlot || this.cartVirtual) {
            this.handlePaymentMethodsResponse(topsPaymentMethods)
        }
    }

    private fun updateT1CRedemptionEnabled() {
        val isT1CRedemptionEnabled = this.getT1CRedemptionEnableUseCase.execute()
        // Only a Right state gets the new flag. Left and null states are written back as they
        // were.
        this.checkoutViewStateLiveData.value = when (val state = this.checkoutViewStateLiveData.value) {
            is Either.Right -> Either.Right(state.b.copy(isT1CRedemptionEnabled = isT1CRedemptionEnabled))
            is Either.Left -> state
            null -> null
        }
    }

    private fun onDeliveryTimeSlotLoaded(
        topsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem,
        isLoadingCheckout: Boolean
    ) {
        // A payment refetch needs both a valid and a default slot. Any other slot goes through the
        // shipping update instead.
        if (topsDeliveryTimeSlotInfoItem.isValid && topsDeliveryTimeSlotInfoItem.isDefaultSlot) {
            this.fetchPaymentMethods(isDefaultSlot = true)
        } else {
            this.updateShippingInformation(isLoadingCheckout)
        }
    }

    private fun placeOrder(cart: TopsCart) {
        // Without a selected payment method, no order is placed and nothing is reported.
        val selectedPaymentMethodType = this.selectedPaymentMethodTypeLiveData.value ?: return
        // Falls back from billing address to shipping address to the customer profile
        val email = this.selectedBillingAddressLiveData.value?.email?.takeIf { it.isNotEmpty() }
            ?: this.selectedShippingAddressLiveData.value?.email?.takeIf { it.isNotEmpty() }
            ?: this.userProfileProvider.getTopsCustomer().email.takeIf { it.isNotEmpty() }
            ?: ""
        // Name has one more fallback than email, the collector info, before the customer profile.
        // Empty strings are skipped at each step.
        val name = this.selectedBillingAddressLiveData.value?.name?.takeIf { it.isNotEmpty() }
            ?: this.selectedShippingAddressLiveData.value?.name?.takeIf { it.isNotEmpty() }
            ?: this.collectorInfoLiveData.value?.name?.takeIf { it.isNotEmpty() }
            ?: this.userProfileProvider.getTopsCustomer().customerName.takeIf { it.isNotEmpty() }
            ?: ""
        this.selectCCODLiveData.value?.cardCode
        val code = selectedPaymentMethodType.topsPaymentMethod.code
        val isBillingEnabled = this.isBillingEnabledLiveData.value ?: false
        val cardCode = this.selectCCODLiveData.value?.cardCode ?: ""
        val paymentMethod = CheckoutPaymentMethod(
            method = code,
            extensionAttributes = CheckoutPaymentMethodExtensionAttributes(
                email = email,
                name = name,
                isBillingEnabled = isBillingEnabled,
                cardCode = cardCode
            )
        )
        // A null billing flag counts as disabled, so no billing address is sent.
        val billingAddress = if (this.isBillingEnabledLiveData.value == true) this.buildBillingAddress(cart) else null
        val orderNote = this.orderNoteLiveData.value ?: ""
        val substitution = this.substitutionLiveData.value ?: ""
        // showLoading and hideLoading sit upstream of observeOn, so they are not moved to the ui
        // scheduler. hideLoading fires on both success and error.
        this.disposables += this.checkoutUseCase.execute(email, paymentMethod, billingAddress, orderNote, substitution)
            .doOnSubscribe { this.showLoading() }
            .doOnEvent { _, _ -> this.hideLoading() }
            .subscribeOn(this.schedulersFacade.io)
            .observeOn(this.schedulersFacade.ui)
            .doOnSuccess { order ->
                this.analyticsProvider.log(
                    AnalyticEvent.PrePurchase(
                        order.incrementId,
                        order.couponCode,
                        order.baseGrandTotal,
                        order.baseTaxAmount,
                        order.baseShippingInclTax,
                        order.payment.method
                    )
                )
                val analyticViewState = this.checkoutAnalyticViewStateLiveData.value
                if (analyticViewState != null) {
                    this.prePurchaseAnalyticEventUseCase.execute(order, analyticViewState)
                }
            }
            .subscribeBy(
                onError = { this.handleCheckoutError(it) },
                onSuccess = { this.onOrderPlaced(it) }
            )
    }

    /**
     * State is reset first, then the converted T1 message is published, then loading is turned
     * off.
     */
    private fun handleT1ApiError(throwable: Throwable) {
        this.resetCheckoutState()
        this.errorMessageState.value = this.t1ApiErrorProvider.convert(throwable).message
        Timber.e(throwable.localizedMessage)
        this.checkoutLoadingConsumableLiveData.value = false
    }

    private fun restoreCheckoutInformation(
        topsShippingMethodTypes: List<ShippingMethod>,
        isLoadingCheckout: Boolean
    ) {
        this.disposables += this.restoreCheckoutInformationUseCase.execute(topsShippingMethodTypes)
            .doOnError { Timber.e(it) }
            .subscribeOn(this.schedulersFacade.io)
            .observeOn(this.schedulersFacade.ui)
            .doOnEvent { _, _ -> this.setCheckoutLoading(false) }
            .subscribeBy(
                onError = { this.handleCartUnavailable(it) },
                onSuccess = { this.restoreCheckoutState(isLoadingCheckout, it) }
            )
    }

    /**
     * A null total leaves the CVV flag exactly as it was.
     */
    private fun updateCreditCardRequireCvv(grandTotal: Double?, creditCardConfig: CreditCardConfig) {
        if (grandTotal != null) {
            if (this.selectedPaymentMethodTypeLiveData.value is TopsPaymentMethodType.CreditCard) {
                // Once CVV is required it stays required while a credit card remains selected.
                // Only a non-credit-card selection clears it.
                if (this.creditCardRequireCvvLiveData.value == true) {
                    this.creditCardRequireCvvLiveData.value = true
                } else {
                    this.creditCardRequireCvvLiveData.value =
                        this.isCvvRequired(grandTotal, creditCardConfig.priceRequireCvv)
                }
            } else {
                this.creditCardRequireCvvLiveData.value = false
            }
        }
    }

}
