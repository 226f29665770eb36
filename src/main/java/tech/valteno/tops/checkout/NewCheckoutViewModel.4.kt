package tech.valteno.tops.checkout

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.HttpException
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.analytics.model.AnalyticCheckoutViewState
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.base.model.TopsRestoreCheckoutInfo
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.section.shipping_method.model.ShippingMethodViewState
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.order_detail.usecase.CreateFallbackOrderUseCase

class NewCheckoutViewModel(
    private val userProfileProvider: UserProfileProvider,
    private val createFallbackOrderUseCase: CreateFallbackOrderUseCase,
    private val apiErrorProvider: APIErrorProvider
) : BaseAndroidViewModel() {

    private val consumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    private fun handleCartUnavailable(viewModel: NewCheckoutViewModel, throwable: Throwable) = viewModel.run {
        stopMeasurement()

        // Only this exact message, and only for a signed-in user, triggers the store check. Guests
        // and every other failure just stop the measurement.
        if (throwable.message == "error_cart_not_available" && userProfileProvider.isGuestUser().not())
            triggerEnsureStoreConsumableLiveData.value = true
    }

    private var order: TopsOrder? = null

    private var restoreCheckoutInfo: TopsRestoreCheckoutInfo? = null


    private val shippingMethodsLiveData: MutableLiveData<List<TopsShippingMethodType>> by lazy { MutableLiveData() }

    private val shippingOptionsLiveData: MutableLiveData<List<TopsShippingMethodType>> by lazy { MutableLiveData() }

    /**
     * Stays 0 until a point-redemption response supplies a value.
     */
    private var initiateDelaySeconds = 0L

    private fun handleUnknownError(viewModel: NewCheckoutViewModel, throwable: Throwable) = viewModel.run {
        resetSelections()
    }

    private fun handleT1PointRedemption(viewModel: NewCheckoutViewModel, t1PointRedemptionInfo: T1PointRedemptionInfo) = viewModel.run {
        // postValue is delivered later on the main thread, so the loading flag set synchronously
        // below can clear before this state arrives. If no view state exists yet, this posts null.
        checkoutViewStateLiveData.postValue(
            checkoutViewStateLiveData.value?.map {
                it.copy(t1PointRedemptionInfo = t1PointRedemptionInfo)
            })

        this@run.initiateDelaySeconds = t1PointRedemptionInfo.initiateDelaySeconds

        getCheckoutLoadingConsumableLiveData().value = false
    }

    private fun handleCheckoutError(viewModel: NewCheckoutViewModel, throwable: Throwable) = viewModel.run {
        if (throwable is HttpException) {
            val apiErrorResponse = apiErrorProvider.convert(throwable)

            // Branches are checked in order and the first match wins. A time-slot error is handled
            // before quantity, precondition or parameter errors.
            when {
                apiErrorResponse.isTimeSlotErrorAvailable() -> {
                    showError(apiErrorResponse.error)
                    resetSelections()
                }
                apiErrorResponse.isQuantityNotEnough() -> {
                    getAutoUpdateConsumableLiveData().value = true
                }
                apiErrorResponse.isPreConditionFailed() -> {
                    clearAllSelections()
                }
                // A parameter error only shows its message and leaves every selection in place.
                // The result event is not emitted here.
                apiErrorResponse.parameter
                    .firstAvailableError.isNotEmpty() -> {
                        showError(
                            apiErrorResponse.parameter
                                .firstAvailableError
                        )
                    }

                else -> {
                    // A failure carries a blank TopsOrder, never null. Non-HTTP errors take the
                    // same path below.
                    getTopsCheckoutResultLiveEvent().emit(TopsCheckoutResult.Failed(TopsOrder(), throwable))
                    clearShippingMethod()
                    clearCreditCardCvv()
                }

            }
        } else {
            getTopsCheckoutResultLiveEvent().emit(TopsCheckoutResult.Failed(TopsOrder(), throwable))
            clearShippingMethod()
            clearCreditCardCvv()
        }
    }

    private fun restoreCheckoutState(
        viewModel: NewCheckoutViewModel,
        restoreOfflineOrders: Boolean,
        restoreCheckoutInfo: TopsRestoreCheckoutInfo
    ) = viewModel.run {

        // Stored before branching so that onOrderPlaced can pass it to the fallback order, even
        // when no shipping method matches.
        this@run.restoreCheckoutInfo = restoreCheckoutInfo
        stopMeasurement()

        when (val selectedShippingMethod = restoreCheckoutInfo.selectedTopsShippingMethodType) {

            is TopsShippingMethodType.HomeDelivery -> {
                updateSelectedShippingMethod(selectedShippingMethod)

                restoreCheckoutInfo.selectedShippingAddress?.let { shippingAddress ->
                    updateSelectedShippingAddress(shippingAddress)
                    // The time slot is restored only when an address was restored. With an address
                    // but no slot, the slot is cleared. With no address, the slot is not touched.
                    restoreCheckoutInfo.selectedTopsDeliveryTimeSlotInfoItem?.let { timeSlot ->
                        updateSelectedShippingTimeSlot(timeSlot, restoreOfflineOrders)
                    } ?: clearTimeSlotSelection()
                }
            }

            is TopsShippingMethodType.PickupLocation -> {
                updateSelectedShippingMethod(selectedShippingMethod)

                restoreCheckoutInfo.selectedStorePickupInfo?.let { storePickupInfo ->
                    updateSelectedPickupStore(storePickupInfo)

                    // Unlike home delivery, a missing pickup slot is not cleared here.
                    restoreCheckoutInfo.selectedPickupTimeSlotInfoItem?.let { timeSlot ->
                        updateSelectedPickupTimeSlot(
                            timeSlot,
                            restoreOfflineOrders
                        )
                    }
                }

                // Collector info is restored whether or not a pickup store was present.
                restoreCheckoutInfo.collectorInfo?.let { collectorInfo ->
                    updateCollectorInfo(collectorInfo, restoreOfflineOrders)
                }
            }

            else -> {}
        }

    }

    private fun handleShippingOptionsResponse(viewModel: NewCheckoutViewModel, response: List<TopsPaymentMethodType>) {
        viewModel.onPaymentMethodsLoaded2(response)
    }

    private fun createSelectedAddressLiveData2() = MutableLiveData<TopsAddress>()

    private fun createCollectorInfoLiveData() = MutableLiveData<TopsCollectorInfo>()

    private fun createAutoUpdateConsumableLiveData() = MutableConsumableLiveData<Boolean>()

    private fun createRefreshCartConsumableLiveData() = MutableConsumableLiveData<Boolean>()

    private fun isCvvRequired(baseGrandTotal: Double, priceRequireCvv: Double): Boolean {
        // The comparison is strict, so a total equal to the threshold needs no CVV. For example,
        // 500.0 against 500.0 gives false and 500.01 gives true. It also applies only when the
        // selected payment type is a credit card.
        return baseGrandTotal > priceRequireCvv && getSelectedPaymentMethodTypeLiveData().value is TopsPaymentMethodType.CreditCard
    }

    private fun onOrderPlaced(viewModel: NewCheckoutViewModel, topsOrder: TopsOrder) = viewModel.run {
        // The delivery slot wins over the pickup slot. When neither is set, a blank item is
        // passed.
        val order = createFallbackOrderUseCase.execute(
            incrementId = topsOrder.incrementId,
            topsCart = trackingCartLiveData.value,
            selectedTopsShippingMethodType = selectedTopsShippingMethodTypeLiveData.value,
            selectedShippingAddress = selectedShippingAddressLiveData.value,
            collectorInfo = collectorInfoLiveData.value,
            selectedTopsDeliveryTimeSlotInfoItem = (selectedTopsDeliveryTimeSlotInfoItemLiveData.value
                ?: selectedPickupTimeSlotInfoItemLiveData.value) ?: TopsDeliveryTimeSlotInfoItem(),
            selectedPaymentMethodType = getSelectedPaymentMethodTypeLiveData().value,
            restoreCheckoutInfo = restoreCheckoutInfo
        )

        // The order is kept before payment starts, so it is available whatever the payment branch
        // does.
        this@run.order = order
        when (getSelectedPaymentMethodTypeLiveData().value) {
            is TopsPaymentMethodType.CreditCard -> {
                executeCreditCardPayment(topsOrder)
            }
            is TopsPaymentMethodType.DolfinWallet -> {
                executeDolfinWalletPayment(topsOrder)
            }
            else -> getTopsCheckoutResultLiveEvent().emit(TopsCheckoutResult.PaymentSuccess(topsOrder, ""))
        }
        // This runs on every payment branch, right after payment is started.
        clearShippingMethod()
        clearCreditCardCvv()
    }

    private fun handleLoadError(viewModel: NewCheckoutViewModel, throwable: Throwable) = viewModel.run {
        onPaymentMethodsHttpError(throwable)
    }

    private fun updateAnalyticGrandTotal(viewModel: NewCheckoutViewModel, grandTotal: Double?) = viewModel.run {
        val value = checkoutAnalyticViewStateLiveData.value
        // The tracked total must not be null, because `!!` throws. The same rule applies to the
        // cart and shipping info below.
        checkoutAnalyticViewStateLiveData.value = value?.copy(grandTotal = grandTotal!!) ?: AnalyticCheckoutViewState(grandTotal = grandTotal!!)
    }

    private fun updateAnalyticCart(viewModel: NewCheckoutViewModel, cart: TopsCart?) = viewModel.run {
        val value = checkoutAnalyticViewStateLiveData.value
        checkoutAnalyticViewStateLiveData.value = value?.copy(cart = cart!!) ?: AnalyticCheckoutViewState(cart = cart!!)
    }

    private fun updateShippingMethodViewState(viewModel: NewCheckoutViewModel, list: List<TopsShippingMethodType>?) = viewModel.run {
        // A null list is treated as empty.
        shippingMethodViewStateLiveData.value = shippingMethodViewStateLiveData.value?.copy(list ?: emptyList()) ?: ShippingMethodViewState(list ?: emptyList())
    }

    private fun updateAnalyticShippingInfo(viewModel: NewCheckoutViewModel, shippingInformation: CustomerShippingInformation?) = viewModel.run {
        val value = checkoutAnalyticViewStateLiveData.value
        checkoutAnalyticViewStateLiveData.value = value?.copy(shippingInformation = shippingInformation!!)
            ?: AnalyticCheckoutViewState(
                shippingInformation = shippingInformation!!
            )
    }

    private fun onCartValidated(viewModel: NewCheckoutViewModel, cart: TopsCart, isCartValid: Boolean) = viewModel.run {
        if (isCartValid) {
            placeOrder(cart)
        } else {
            // An invalid cart drops the time slot and payment choice and asks for a cart refresh
            // instead of placing the order.
            clearTimeSlotSelection()
            clearPaymentSelection()
            refreshCartConsumableLiveData.value = true
        }
    }

    private fun createSelectedTimeSlotLiveData() = MutableLiveData<TopsDeliveryTimeSlotInfoItem>()
    private fun createSelectedPickupLiveData() = MutableLiveData<TopsDeliveryTimeSlotInfoItem>()

    private fun createDeliveryLiveData() = MutableLiveData<TopsShippingMethodType?>()

    private fun createPaymentMethodLiveData() = MutableLiveData<TopsPaymentMethodType?>()

    private fun createAnalyticStateLiveData(): MutableLiveData<AnalyticCheckoutViewState> = MutableLiveData()

    /**
     * LiveData only feeds a MediatorLiveData's sources while it has an active observer. Without
     * one, none of these updates run.
     */
    private fun createTrackingMediatorLiveData(model: NewCheckoutViewModel): MediatorLiveData<Any> {


        // cart
        return MediatorLiveData<Any>().apply {

            addSource(model.trackingCartLiveData) { cart -> updateAnalyticCart(model, cart) }

            // shipping methods
            addSource(model.shippingMethodsLiveData) { methods -> updateShippingMethodViewState(model, methods) }

            // grand total
            addSource(model.trackingGrandTotal) { grandTotal -> updateAnalyticGrandTotal(model, grandTotal) }

            addSource(model.trackingCustomerShippingInformationLiveData) { shippingInfo -> updateAnalyticShippingInfo(model, shippingInfo) }

            // t1 redeem
            addSource(model.trackingt1RedeemAnalyticsT1PointRedemptionLiveData) { t1Redemption -> updateAnalyticRedemption(model, t1Redemption) }

            // payment method
            addSource(model.trackingTopsPaymentMethodType) { paymentMethod -> updateAnalyticPaymentMethod(model, paymentMethod) }

            // selected timeslot
            addSource(model.trackingSelectedTopsDeliveryTimeSlotInfoItemLiveData) { timeSlot -> updateAnalyticTimeSlot(model, timeSlot) }
        }
    }
}
