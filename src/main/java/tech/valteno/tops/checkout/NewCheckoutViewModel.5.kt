package tech.valteno.tops.checkout

import androidx.lifecycle.MediatorLiveData
import arrow.core.Either
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.tops.analytics.model.AnalyticCheckoutViewState
import tech.valteno.tops.analytics.model.AnalyticsT1PointRedemption
import tech.valteno.tops.analytics.model.AnalyticsTopsPaymentMethod
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.checkout.model.CheckoutViewState
import tech.valteno.tops.checkout.model.TopsCCOD
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsCheckoutSectionValidationResult
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.constant.CheckoutSectionValidationResultType
import tech.valteno.tops.checkout.usecase.LoadCCODUseCase
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.payment.method.model.PaymentMethodViewState

class NewCheckoutViewModel
constructor(
    private val loadCCODUseCase: LoadCCODUseCase,
    private val featureFlagProvider: FeatureFlagProvider
) : BaseAndroidViewModel() {

    private var cartVirtual: Boolean = false

    private var selectedCreditCard: TopsCreditCard? = null

    // Re-publishes whether the cart is virtual whenever the prime item or the cart items change.
    private fun createShippingOptionsLiveData(): MediatorLiveData<Boolean> {
        val mediator = MediatorLiveData<Boolean>()
        mediator.addSource(primeItemSku) {
            shippingOptionsLiveData.value = cartVirtual
        }
        mediator.addSource(cartItemsLiveData) {
            shippingOptionsLiveData.value = cartVirtual
        }
        return mediator
    }

    private fun updateAnalyticT1PointRedemption(redemption: AnalyticsT1PointRedemption?) {
        // redemption must be non-null, because !! throws. The existing state is copied, or a new
        // one is started holding only this field.
        checkoutAnalyticViewStateLiveData.value =
            checkoutAnalyticViewStateLiveData.value?.copy(t1PointRedemption = redemption!!)
                ?: AnalyticCheckoutViewState(t1PointRedemption = redemption!!)
    }

    private fun updateAnalyticPaymentMethod(paymentMethod: AnalyticsTopsPaymentMethod?) {
        // paymentMethod must be non-null, because !! throws. The existing state is copied, or a
        // new one is started holding only this field.
        checkoutAnalyticViewStateLiveData.value =
            checkoutAnalyticViewStateLiveData.value?.copy(paymentMethod = paymentMethod!!)
                ?: AnalyticCheckoutViewState(paymentMethod = paymentMethod!!)
    }

    private fun updateAnalyticDeliveryTimeSlot(timeSlot: TopsDeliveryTimeSlotInfoItem?) {
        // timeSlot must be non-null, because !! throws. The existing state is copied, or a new one
        // is started holding only this field.
        checkoutAnalyticViewStateLiveData.value =
            checkoutAnalyticViewStateLiveData.value?.copy(timeSlot = timeSlot!!)
                ?: AnalyticCheckoutViewState(timeSlot = timeSlot!!)
    }

    private fun onCCODLoaded(topsCCOD: TopsCCOD) {
        topsCCODLiveData.value = topsCCOD
    }

    private fun createCheckoutButtonStateLiveData(): MediatorLiveData<TopsCheckoutSectionValidationResult> {
        val mediator = MediatorLiveData<TopsCheckoutSectionValidationResult>()
        mediator.addSource(checkoutViewStateLiveData) {
            validateCheckoutSections(it)
        }
        return mediator
    }

    private fun onCartLoadFailed(throwable: Throwable) {
        // An empty list is published on failure so observers still receive a value.
        cartItemsLiveData.value = emptyList()
    }

    // Works out which checkout section, if any, still blocks the checkout button.
    private fun validateCheckoutSections(either: Either<Throwable, CheckoutViewState>?) {
        // A Left or null value gives the default result, not any failure type.
        val state = either?.orNull()
        checkoutButtonStateLiveData.value = if (state != null) {
            // Only pickup has a collector to check; shipping types not listed here fail.
            val isCollectorValid = when (state.selectedTopsShippingMethodType) {
                is TopsShippingMethodType.HomeDelivery -> true
                is TopsShippingMethodType.PickupLocation -> state.collectorInfo.isValid()
                is TopsShippingMethodType.VirtualDelivery -> true
                else -> false
            }
            val isDeliveryMethodComplete = when (state.selectedTopsShippingMethodType) {
                is TopsShippingMethodType.HomeDelivery ->
                    state.selectedShippingAddress != null && state.selectedTopsDeliveryTimeSlotInfoItem != null
                is TopsShippingMethodType.PickupLocation ->
                    state.selectedStorePickupInfo != null && state.selectedPickupTimeSlotInfoItem != null
                is TopsShippingMethodType.VirtualDelivery -> true
                else -> false
            }
            val isPaymentMethodComplete = when (state.selectedPaymentMethodType) {
                is TopsPaymentMethodType.COD,
                is TopsPaymentMethodType.CCOD,
                is TopsPaymentMethodType.PayAtStore,
                is TopsPaymentMethodType.DolfinWallet,
                is TopsPaymentMethodType.FREE,
                is TopsPaymentMethodType.CreditTerm -> true
                is TopsPaymentMethodType.CreditCard -> when (state.creditCardInfo) {
                    is TopsCreditCard.NonSavedCard ->
                        (state.creditCardInfo as TopsCreditCard.NonSavedCard).topsCreditCardInfo.isComplete()
                    is TopsCreditCard.SavedCard -> true
                    else -> false
                }
                null -> false
            }
            // A billing address is needed only when billing is enabled.
            val isBillingAddressValid = !(state.isBillingEnabled && state.selectedBillingAddress == null)
            // With the flag on, enabled T1 info needs only a connected sync; with it off, the
            // field must be non-empty and validated. Disabled T1 info passes either way.
            val isT1InformationValid = if (featureFlagProvider.flagT1PEnable) {
                if (state.isT1InformationEnabled) state.topsT1SyncIsConnect else true
            } else {
                !state.isT1InformationEnabled ||
                    (state.t1InformationField.isNotEmpty() && state.t1InformationFieldValidate)
            }
            // A required CVV also fails when no card info is selected, because the null falls back
            // to false.
            val isCvvValid = if (state.creditCardRequireCvv) {
                state.creditCardCvv.isNotEmpty() &&
                    (state.creditCardInfo?.let { validateCvvType(it, state.creditCardCvv) } ?: false)
            } else {
                true
            }
            // Order sets priority: only the first failing section is reported, checked as
            // delivery, collector, payment (including CVV), billing, then T1.
            val type = when {
                !isDeliveryMethodComplete -> CheckoutSectionValidationResultType.FAIL_DELIVERY_METHOD
                !isCollectorValid -> CheckoutSectionValidationResultType.FAIL_COLLECTOR
                !isPaymentMethodComplete || !isCvvValid -> CheckoutSectionValidationResultType.FAIL_PAYMENT_METHOD
                !isBillingAddressValid -> CheckoutSectionValidationResultType.FAIL_BILLING_ADDRESS
                !isT1InformationValid -> CheckoutSectionValidationResultType.FAIL_T1_INFORMATION
                else -> CheckoutSectionValidationResultType.SUCCESS
            }
            TopsCheckoutSectionValidationResult(type, state.selectedTopsShippingMethodType)
        } else {
            TopsCheckoutSectionValidationResult()
        }
    }

    private fun onCartLoaded(shouldRefreshCart: Boolean, cart: TopsCart) {
        cartItemsLiveData.value = cart.topsCartTotal.items
        // postValue publishes later than the value writes around it, so the estimate can arrive
        // after cart items and shipping updates.
        t1EstimatePointLiveData.postValue(cart.extensionAttributes.estimateT1CPoint.toString())
        // Cards load with a default chosen only for a non-virtual cart holding a prime item, when
        // no card list or no selected card exists yet and the payment type is not FREE.
        if (isPrimeItemInCart() && !cartVirtual &&
            (creditCardLiveData.value == null || selectedCreditCard == null) &&
            selectedPaymentMethodTypeLiveData.value !is TopsPaymentMethodType.FREE
        ) {
            loadCreditCard(true)
        }
        // A virtual cart skips shipping methods and goes straight to payment methods.
        if (cartVirtual) {
            fetchPaymentMethods()
        } else {
            loadShippingMethods(cart.shippingMethods, shouldRefreshCart, !shouldRefreshCart)
        }
    }

    fun setCheckoutLoading(loading: Boolean) {
        isCheckoutLoadingLiveData.postValue(loading)
    }

    private fun onCreditCardLoadFailed(throwable: Throwable) {
        // An empty list is published on failure so observers still receive a value.
        creditCardLiveData.value = emptyList()
    }

    // With a selection, only the matching card is flagged as default: saved cards by id, entered
    // cards by last four digits. Without one, existing defaults are kept only while the payment
    // type is CreditCard or FREE.
    private fun updatePaymentMethodCards(cards: List<TopsSavedCard>) {
        var updatedCards = cards
        val card = selectedCreditCard
        if (card != null) {
            updatedCards = when (card) {
                is TopsCreditCard.SavedCard -> {
                    cards.map {
                        it.copy(isDefault = it.id == card.topsSavedCard.id)
                    }
                }
                is TopsCreditCard.NonSavedCard -> {
                    cards.map {
                        it.copy(isDefault = card.topsCreditCardInfo.cardNumber.endsWith(it.last4Digits))
                    }
                }
                else -> {
                    cards.map {
                        it.copy(isDefault = false)
                    }
                }
            }
        } else {
            val defaultCards = cards.map {
                when (selectedPaymentMethodTypeLiveData.value) {
                    is TopsPaymentMethodType.CreditCard -> it.copy(isDefault = it.isDefault)
                    is TopsPaymentMethodType.FREE -> it.copy(isDefault = it.isDefault)
                    else -> it.copy(isDefault = false)
                }
            }
            updatedCards = defaultCards
        }

        paymentMethodViewStateLiveData.value =
            paymentMethodViewStateLiveData.value?.copy(creditCard = updatedCards)
                    ?: PaymentMethodViewState(
                            creditCard = updatedCards
                    )
    }

    private fun createFailedResult(
            topsOrder: TopsOrder,
            responseDescription: String
    ): TopsCheckoutResult {
        return TopsCheckoutResult.Failed(
                topsOrder,
                Throwable(responseDescription)
        )
    }

    private fun onCreditCardLoaded(shouldSetDefault: Boolean, cards: List<TopsSavedCard>) {
        if (shouldSetDefault) {
            // Becomes null when the loaded payment methods have no CreditCard entry.
            selectedPaymentMethodTypeLiveData.value =
                paymentMethodsLiveData.value?.firstOrNull { it is TopsPaymentMethodType.CreditCard }
            // With shouldSetDefault, cards must be non-empty, since first() throws on an empty
            // list. The default-flagged card wins, otherwise the first card.
            topsCreditCardLiveData.value = (cards.firstOrNull { it.isDefault } ?: cards.first()).toTopsCreditCard()
        }
        creditCardLiveData.value = cards
        // A newly entered card that is now saved is tracked as the saved card.
        if (selectedCreditCard is TopsCreditCard.NonSavedCard) {
            for (card in cards) {
                // Matches on the last four digits only, and the first matching card wins. For
                // example, a number ending "1111" matches a saved card whose last4Digits is
                // "1111".
                if ((selectedCreditCard as TopsCreditCard.NonSavedCard).topsCreditCardInfo.cardNumber
                        .endsWith(card.last4Digits)
                ) {
                    selectedCreditCard = TopsCreditCard.SavedCard(card)
                    break
                }
            }
        }
    }

    private fun resetT1RedemptionInfo() {
        // map changes only a Right state. A Left or null value is written back unchanged.
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value
                ?.map { it.copy(t1PointRedemptionInfo = T1PointRedemptionInfo()) }
    }
}
