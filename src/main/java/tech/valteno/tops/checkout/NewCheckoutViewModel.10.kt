package tech.valteno.tops.checkout

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.paymentnetworking.model.contant.DolfinAttached
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.AnalyticsTopsPaymentMethod
import tech.valteno.tops.analytics.newrelic.NewRelicMeasurement
import tech.valteno.tops.analytics.usecase.FailedOrderAnalyticUseCase
import tech.valteno.tops.analytics.usecase.SelectPaymentAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.checkout.model.TopsCCODItem
import tech.valteno.tops.checkout.model.TopsCheckoutSectionValidationResult
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsDolfinRedirect
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.checkout.usecase.LoadT1InformationMethodUseCase
import tech.valteno.tops.checkout.usecase.PerformDolfinPaymentStatusUasCase
import tech.valteno.tops.checkout.usecase.RequireCvvUseCase
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import timber.log.Timber

@StabilityInferred(parameters = 0)
class NewCheckoutViewModel : BaseAndroidViewModel() {
    fun updateSelectedShippingMethod(topsShippingMethodType: TopsShippingMethodType) {
        selectedTopsShippingMethodTypeLiveData.value = topsShippingMethodType
        // The code of the last method in the type is tracked; an empty list gives an empty code.
        val shippingMethod = topsShippingMethodType.topsShippingMethods.lastOrNull()?.methodCode ?: ""
        trackShippingMethodSelection(shippingMethodCode = shippingMethod)
    }

    fun updateSelectedShippingTimeSlot(
        topsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem,
        isLoadingCheckout: Boolean
    ) {
        // Picking the slot that is already selected does nothing, so analytics are not logged
        // twice and the checkout update is not repeated.
        if (topsDeliveryTimeSlotInfoItem != selectedTopsDeliveryTimeSlotInfoItemLiveData.value) {
            analyticsProvider.log(AnalyticEvent.CheckoutProgress(1, topsDeliveryTimeSlotInfoItem.methodSlug))

            trackingSelectedTopsDeliveryTimeSlotInfoItemLiveData.value = topsDeliveryTimeSlotInfoItem
            selectedTopsDeliveryTimeSlotInfoItemLiveData.value = topsDeliveryTimeSlotInfoItem
            onDeliveryTimeSlotSelected(topsDeliveryTimeSlotInfoItem, isLoadingCheckout)
            trackShippingMethodSelection(topsDeliveryTimeSlotInfoItem.methodCode)
        }
    }

    fun updateSelectedShippingAddress(topsAddress: TopsAddress) {
        if (topsAddress != selectedShippingAddressLiveData.value) {
            selectedShippingAddressLiveData.value = topsAddress
            // A new address resets the delivery slot to null, so a slot chosen under the previous
            // address is not kept; the same address leaves the slot as it was.
            selectedTopsDeliveryTimeSlotInfoItemLiveData.value = null
        }
    }

    fun updateSelectedBillingAddress(topsAddress: TopsAddress) {
        if (topsAddress != selectedBillingAddressLiveData.value) {
            selectedBillingAddressLiveData.value = topsAddress
        }
    }

    fun updateSelectedPickupStore(topsStorePickupInfo: TopsStorePickupInfo) {
        if (topsStorePickupInfo != selectedStorePickupInfoLiveData.value) {
            selectedStorePickupInfoLiveData.value = topsStorePickupInfo
            // A new store resets the pickup slot to null, so the slot must be picked again for
            // that store.
            selectedPickupTimeSlotInfoItemLiveData.value = null
        }
    }

    fun updateSelectedPickupTimeSlot(
        topsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem,
        isLoadingCheckout: Boolean
    ) {
        if (topsDeliveryTimeSlotInfoItem != selectedPickupTimeSlotInfoItemLiveData.value) {
            analyticsProvider.log(AnalyticEvent.CheckoutProgress(1, topsDeliveryTimeSlotInfoItem.methodSlug))
            selectedPickupTimeSlotInfoItemLiveData.value = topsDeliveryTimeSlotInfoItem
            trackingSelectedTopsDeliveryTimeSlotInfoItemLiveData.value = topsDeliveryTimeSlotInfoItem
            // With no shipping type selected yet, the slot is stored but nothing else runs.
            selectedTopsShippingMethodTypeLiveData.value?.let { selectedTopsShippingMethodType ->
                when (selectedTopsShippingMethodType) {
                    is TopsShippingMethodType.HomeDelivery ->
                        onDeliveryTimeSlotSelected(topsDeliveryTimeSlotInfoItem, isLoadingCheckout)
                    is TopsShippingMethodType.PickupLocation -> {
                        val collectorInfo = collectorInfoLiveData.value
                        // Pickup needs a valid collector before shipping can be updated; without
                        // one, only the slot is stored and the update waits for
                        // updateCollectorInfo.
                        if (collectorInfo != null && collectorInfo.isValid()) {
                            updateShippingInformation(isLoadingCheckout)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun updateSelectedPaymentMethod(topsPaymentMethodCallback: TopsCallback.PaymentMethod) {
        // Step 2 marks payment selection; slot selection logs step 1.
        analyticsProvider.log(AnalyticEvent.CheckoutProgress(2, topsPaymentMethodCallback.topsPaymentMethodType.topsPaymentMethod.code))

        // Each branch clears the other payment kind, so a credit card and a CCOD item are never
        // selected together.
        when (topsPaymentMethodCallback.topsPaymentMethodType) {
            is TopsPaymentMethodType.CCOD -> {
                clearSelectedCreditCard()
                topsPaymentMethodCallback.topsCCODItem?.let(::updateSelectCCOD)
            }
            is TopsPaymentMethodType.CreditCard -> {
                clearSelectedCCOD()
                selectedCreditCard = topsPaymentMethodCallback.topsCreditCard

                when (topsPaymentMethodCallback.topsCreditCard) {
                    is TopsCreditCard.SavedCard -> {
                        // Switching to a saved card empties the CVV, so a CVV typed for an earlier
                        // card is not carried over.
                        creditCardCvvLiveData.value = ""
                    }
                    is TopsCreditCard.NonSavedCard -> loadCreditCard()
                    else -> {}
                }
            }
            else -> {
                clearSelectedCreditCard()
                clearSelectedCCOD()
            }
        }

        selectedPaymentMethodTypeLiveData.value = topsPaymentMethodCallback.topsPaymentMethodType
        topsCreditCardLiveData.value = topsPaymentMethodCallback.topsCreditCard

        // Payment tracking runs only once the cart items are available.
        consumableLiveData().value?.let { creditCards ->
            trackingSelectPaymentMethod(topsPaymentMethodCallback.topsPaymentMethodType, creditCards)
            trackingTopsPaymentMethodType.value = AnalyticsTopsPaymentMethod(
                topsPaymentMethodType = topsPaymentMethodCallback.topsPaymentMethodType.topsPaymentMethod.code
            )
        }
    }

    fun setCartVirtual(isVirtual: Boolean?) {
        // Null counts as not virtual.
        cartVirtual = isVirtual == true
        shippingOptionsLiveData().value = cartVirtual
    }

    fun updateNote(note: String) {
        // postValue delivers the note later on the main thread, unlike the other setters, which
        // assign value directly and take effect at once.
        orderNoteLiveData.postValue(note)
    }

    fun updateCvv(cvv: String) {
        creditCardCvvLiveData.value = cvv
    }

    @ExcludeFromJacocoGeneratedReport
    fun performDofinStatus(dolfinAttached: DolfinAttached) {
        // Errors are only logged; no order consequence is published then.
        disposables += performDolfinPaymentStatusUseCase.execute(dolfinAttached)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { throwable ->
                    Timber.e(throwable)
                },
                onSuccess = { orderConsequence ->
                    onDofinStatusChanged(orderConsequence)
                }
            )
    }

    @ExcludeFromJacocoGeneratedReport
    fun trackFailedPayment(transactionId: String?, reasonDescription: String) {
        failedOrderAnalyticUseCase.execute(transactionId, reasonDescription)
    }

    fun reinitialize() {
        clearAllSelections()
        listOf(checkoutViewStateLiveData).forEach {
            it.value = null
        }
    }

    fun setCreditCardPaymentMethod(
        paymentMethodType: TopsPaymentMethodType,
        creditCard: TopsCreditCard
    ) {
        analyticsProvider.log(AnalyticEvent.CheckoutProgress(2, paymentMethodType.topsPaymentMethod.code))
        clearSelectedCCOD()
        selectedCreditCard = creditCard
        when (creditCard) {
            is TopsCreditCard.SavedCard -> {
                creditCardCvvLiveData.value = ""
                // Cards already loaded are reused; only when none are cached is a load started.
                val savedCards = creditCardLiveData.value
                if (savedCards != null) {
                    updatePaymentMethodCards(savedCards)
                } else {
                    loadCreditCard()
                }
            }
            is TopsCreditCard.NonSavedCard -> loadCreditCard()
        }
        selectedPaymentMethodTypeLiveData.value = paymentMethodType
        topsCreditCardLiveData.value = creditCard
    }

    fun updateSelectCCOD(topsCCODItem: TopsCCODItem) {
        this.selectCCODLiveData.value = topsCCODItem
        // With no CCOD list loaded yet, only the selected item is stored.
        this.topsCCODLiveData.value?.let { topsCCOD ->
            topsCCODLiveData.value = topsCCOD.copy(
                ccod = topsCCOD.ccod.map {
                    // Only the item whose cardPosition matches is marked selected and all others
                    // are cleared; if no position matches, none stays selected.
                    it.copy(
                        isSelected = it.cardPosition == topsCCODItem.cardPosition
                    )
                }
            )
        }
    }

    fun updateCollectorInfo(collectorInfo: TopsCollectorInfo, isLoadingCheckout: Boolean) {
        if (collectorInfo != collectorInfoLiveData.value) {
            collectorInfoLiveData.value = collectorInfo
            // Together with the pickup slot handler, this runs the shipping update once both a
            // pickup slot and valid collector info are present, whichever of the two arrives last.
            if (selectedPickupTimeSlotInfoItemLiveData.value != null &&
                collectorInfo.isValid()
            ) {
                updateShippingInformation(isLoadingCheckout)
            }
        }
    }

    fun triggerCreditCardRequireCvv(baseGrandTotal: Double?) {
        disposables +=
            requireCvvUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = { throwable ->
                        Timber.e(throwable)
                    },
                    onNext = { creditCardConfig ->
                        updateCreditCardRequireCvv(baseGrandTotal, creditCardConfig)
                    }
                )
    }

    fun setSelectedCreditCard(topsCreditCard: TopsCreditCard?) {
        selectedCreditCard = topsCreditCard
    }

    @ExcludeFromJacocoGeneratedReport
    fun startInitialCheckoutMeasurement(clazz: String) {
        newRelicMeasurement =
            NewRelicMeasurement.init(initialCheckoutTraceName, clazz)
    }

    fun triggerCheckout() {
        // Before any validation has been published, a default result is emitted.
        triggerCheckoutLiveEvent.emit(
            checkoutButtonStateLiveData.value ?: TopsCheckoutSectionValidationResult()
        )
    }

    fun triggerOrderConsequence(orderConsequence: OrderConsequence) {
        // The profile reload flag is set before the consequence is published, so observers of the
        // consequence see it already set.
        triggerMyAccountLoadProfile.value = true
        orderConsequenceConsumableLiveData.value = orderConsequence
    }

    fun triggerIsSeasonal(isSeasonal: Boolean) {
        isSeasonalLiveData().value = isSeasonal
    }

    @ExcludeFromJacocoGeneratedReport
    fun triggerDolfinWallet(topsDolfinRedirect: TopsDolfinRedirect) {
        topsOrderDolfinWalletConsumableLiveData.value = topsDolfinRedirect
    }

    @ExcludeFromJacocoGeneratedReport
    fun trackingSelectPaymentMethod(
        paymentMethodType: TopsPaymentMethodType,
        items: List<TopsCartTotalItem>
    ) {
        // Skipped while the grand total is still unknown.
        trackingGrandTotal.value?.let { grandTotal ->
            selectPaymentAnalyticEventUseCase.execute(paymentMethodType, items, grandTotal)
        }
    }

    fun loadT1InformationMethod() {
        // doOnEvent fires on both success and error, so the loading indicator is always hidden
        // once the call ends.
        disposables += loadT1InformationMethodUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = ::publishT1InformationMethods
            )
    }

    fun makeT1PopupErrorVisible() {
        // With the flag off, the popup flag is left untouched.
        if (featureFlagProvider.flagT1PEnable) {
            t1IsPopupErrorVisibleLiveData.value = true
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun updatePaidAmountFallbackOrder(paidAmount: Double) {
        // Nothing changes when there is no order or the amount is zero or negative.
        order?.let { topsOrder ->
            if (paidAmount > 0) {
                // The paid amount is written to two fields of the order
                order = topsOrder.copy(paidAmount = paidAmount, basePaidAmount = paidAmount)
            }
        }
    }

    private var order: TopsOrder? = null
    private var newRelicMeasurement: NewRelicMeasurement? = null
    private val initialCheckoutTraceName = "Checkout initial load"
    private var cartVirtual: Boolean = false
    private var selectedCreditCard: TopsCreditCard? = null
    /**
     * These must be assigned before any method using them runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requireCvvUseCase: RequireCvvUseCase
    private lateinit var performDolfinPaymentStatusUseCase: PerformDolfinPaymentStatusUasCase
    private lateinit var loadT1InformationMethodUseCase: LoadT1InformationMethodUseCase
    private lateinit var selectPaymentAnalyticEventUseCase: SelectPaymentAnalyticEventUseCase
    private lateinit var failedOrderAnalyticUseCase: FailedOrderAnalyticUseCase
    private lateinit var featureFlagProvider: FeatureFlagProvider
    private lateinit var analyticsProvider: AnalyticsProvider
    private lateinit var schedulersFacade: SchedulersFacade
}
