package tech.valteno.tops.checkout

import androidx.lifecycle.MediatorLiveData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.model.TopsPaymentMethodConfig
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.payment.method.model.PaymentMethodViewState
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.t1connect.model.TopsT1UserType
import timber.log.Timber

class NewCheckoutViewModel(
    private val userProfileProvider: UserProfileProvider,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel() {

    private fun createPaymentMethodMediator(): MediatorLiveData<Any?> {
        val mediator = MediatorLiveData<Any?>()

        mediator.addSource(shippingMethodsLiveData, this::publishShippingMethods)

        return mediator
    }

    private fun createCheckoutMediator(): MediatorLiveData<Any?> {
        val mediator = MediatorLiveData<Any?>()

        // A MediatorLiveData observes its sources only while it has an active observer. Until
        // then, none of these callbacks run.
        mediator.addSource(isCheckoutLoadingLiveData, this::updateCheckoutState)
        mediator.addSource(selectedTopsShippingMethodTypeLiveData, this::onShippingMethodSelected)
        mediator.addSource(selectedShippingAddressLiveData, this::updateShippingAddress)
        mediator.addSource(selectedTopsDeliveryTimeSlotInfoItemLiveData, this::updateDeliveryTimeSlot)
        mediator.addSource(selectedStorePickupInfoLiveData, this::updateStorePickupInfo)
        mediator.addSource(collectorInfoLiveData, this::updateCollectorInfo)
        mediator.addSource(selectedPickupTimeSlotInfoItemLiveData, this::applyShippingTimeSlotState)
        mediator.addSource(isBillingEnabledLiveData, this::updateBillingAddressState)
        mediator.addSource(isT1InformationEnabledLiveData, this::updateCheckoutFlag)
        mediator.addSource(selectT1InformationMethodTypeLiveData, this::updateT1InformationMethod)
        mediator.addSource(t1InformationFieldLiveData, this::updateCheckoutMessage)
        mediator.addSource(t1InformationFieldValidateLiveData, this::updateVisibilityFlag)
        mediator.addSource(t1EstimatePointLiveData, this::updateT1PointsText)
        mediator.addSource(selectedBillingAddressLiveData, this::updateAddressState)
        mediator.addSource(selectedPaymentMethodTypeLiveData, this::updateSelectedPaymentState)
        mediator.addSource(topsCreditCardLiveData, this::applyCreditCard)
        mediator.addSource(orderNoteLiveData, this::applyOrderNote)
        mediator.addSource(substitutionLiveData, this::applyCreditCardCvv)
        mediator.addSource(creditCardRequireCvvLiveData, this::applyCreditCardRequireCvv)
        mediator.addSource(creditCardCvvLiveData, this::updateCaption)
        mediator.addSource(selectCCODLiveData, this::updateCcodItem)
        mediator.addSource(topsPaymentCaptionLiveData, this::updatePaymentMethodConfig)
        mediator.addSource(shippingOptionsLiveData, this::refreshShippingMethod)
        mediator.addSource(t1PopupSyncConsumableLiveData, this::updateT1PopupInfo)
        mediator.addSource(t1IsPopupErrorVisibleLiveData, this::updateSubmitCheckoutVisibility)

        return mediator
    }

    private fun updatePaymentCaption(it: TopsPaymentMethodConfig) {
        topsPaymentCaptionLiveData.value = it
    }

    private fun updatePaymentMethodList(paymentMethodTypes: List<TopsPaymentMethodType>) {
        val filteredPaymentMethodTypes = mutableListOf<TopsPaymentMethodType>()
        paymentMethodTypes.forEach {
            // With a prime item in the cart, only CreditCard methods are kept. Otherwise every
            // method passes through in its original order. An empty input gives an empty list.
            when (isPrimeItemInCart()) {
                true -> {
                    if (it is TopsPaymentMethodType.CreditCard) {
                        filteredPaymentMethodTypes.add(it)
                    }
                }
                false -> filteredPaymentMethodTypes.add(it)
            }
        }
        // Copying the current state keeps its other fields. A fresh state is built only when none
        // has been published yet.
        val paymentMethodViewState =
            paymentMethodViewStateLiveData.value?.copy(paymentMethodTypes = filteredPaymentMethodTypes)
                ?: PaymentMethodViewState(
                    paymentMethodTypes = filteredPaymentMethodTypes
                )
        paymentMethodViewStateLiveData.value = paymentMethodViewState
    }

    private fun updateShippingAddress(address: TopsAddress?) {
        // If the live data holds no value yet, it stays null and this update is dropped. The same
        // applies to every update that uses ?.map.
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { checkoutViewState ->
            checkoutViewState.copy(
                selectedShippingAddress = address
            )
        }
    }

    /**
     * Checkout errors share the payment-method error handling.
     */
    private fun onCheckoutError(throwable: Throwable) {
        onPaymentMethodsError(throwable)
    }

    private fun updateShippingMethod(shippingMethodType: TopsShippingMethodType) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { viewState ->
            val hasShippingAddress = if (shippingOptionsLiveData.value == true) {
                viewState.copy(
                    selectedTopsShippingMethodType = TopsShippingMethodType.VirtualDelivery(),
                    hasShippingAddress = false,
                    isPrimeInCart = isPrimeItemInCart(),
                    topsDeliveryTimeSlotSelected = isTopsDeliveryTimeSlotSelected()
                )
            } else {
                viewState.copy(
                    selectedTopsShippingMethodType = shippingMethodType,
                    hasShippingAddress = when (val userType = userProfileProvider.userType) {
                        is UserType.Guest -> false
                        is UserType.User -> {
                            userType.topsCustomer.addresses.any { address ->
                                address.addressType == AddressType.SHIPPING
                            }
                        }
                    },
                    isPrimeInCart = isPrimeItemInCart(),
                    topsDeliveryTimeSlotSelected = isTopsDeliveryTimeSlotSelected()
                )
            }
            // This is the copied view state that the map returns, not a boolean.
            hasShippingAddress
        }
    }

    private fun updateDeliveryTimeSlot(timeSlot: TopsDeliveryTimeSlotInfoItem?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { viewState ->
            viewState.copy(
                selectedTopsDeliveryTimeSlotInfoItem = timeSlot,
                topsDeliveryTimeSlotSelected = isTopsDeliveryTimeSlotSelected()
            )
        }
    }

    private fun handlePaymentMethodTypes(it: List<TopsPaymentMethodType>) = onPaymentMethodsLoaded(it)

    private fun resetCheckoutState() {
        // Checkout is marked inactive before the T1 redemption info is reset.
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { checkoutViewState ->
            checkoutViewState.copy(
                checkoutActive = false
            )
        }
        resetT1RedemptionInfo()
    }

    private fun updateStorePickupInfo(storePickupInfo: TopsStorePickupInfo?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { viewState ->
            viewState.copy(
                selectedStorePickupInfo = storePickupInfo
            )
        }
    }

    private fun subscribePrimeItemSku() {
        // The subscription is added to disposables so it ends with the view model. Work runs on io
        // and results come back on ui, because LiveData values are set on the main thread.
        disposables += topsPrimeProvider.getPrimeItemSkuResult()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = this::onPrimeItemSkuError,
                onSuccess = this::publishPrimeItemSku
            )
    }

    private fun updateT1UserState() {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { viewState ->
            viewState.copy(
                t1UserType = userProfileProvider.topsCustomer.t1UserType
            )
        }
        // Existing T1 users get T1 information entry switched off. Other T1 user types leave the
        // flag as it was.
        if (userProfileProvider.topsCustomer.t1UserType is TopsT1UserType.Existing) {
            isT1InformationEnabledLiveData.value = false
        }
    }

    private fun updateCollectorInfo(collectorInfo: TopsCollectorInfo?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { viewState ->
            viewState.copy(
                collectorInfo = collectorInfo ?: TopsCollectorInfo()
            )
        }
    }

    /**
     * The error was already logged by doOnError, so here only the SKU value is reset.
     */
    private fun onPrimeItemSkuError(it: Throwable) {
        primeItemSku.value = ""
    }
}
