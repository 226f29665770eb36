package tech.valteno.tops.checkout

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsCCOD
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPaymentMethodConfig
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.checkout.usecase.PerformCreditCardPaymentUseCase
import tech.valteno.tops.checkout.usecase.PerformDolfinWalletPaymentUseCase
import tech.valteno.tops.creditcard.model.TopsCreditCardInfo
import tech.valteno.tops.payment.method.model.PaymentMethodViewState
import tech.valteno.tops.t1connect.model.TopsT1PassportSync
import timber.log.Timber

class NewCheckoutViewModel(
    context: Application,
    private val creditCardPaymentUseCase: PerformCreditCardPaymentUseCase,
    private val dolfinWalletPaymentUseCase: PerformDolfinWalletPaymentUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(context) {

    private fun onPaymentMethodConfigChanged(config: TopsPaymentMethodConfig?) {
        // Creates a fresh view state when none exists yet. A null config becomes a default config.
        paymentMethodViewStateLiveData.value =
            paymentMethodViewStateLiveData.value?.copy(paymentMethodConfig = config ?: TopsPaymentMethodConfig())
                ?: PaymentMethodViewState(paymentMethodConfig = config ?: TopsPaymentMethodConfig())
    }

    private fun refreshSelectedShippingMethod() {
        updateShippingMethod(selectedTopsShippingMethodTypeLiveData.value)
    }

    private fun onCcodChanged(ccod: TopsCCOD?) {
        paymentMethodViewStateLiveData.value =
            paymentMethodViewStateLiveData.value?.copy(ccod = ccod ?: TopsCCOD())
                ?: PaymentMethodViewState(ccod = ccod ?: TopsCCOD())
    }

    // Mirrors each verification result that carries a request id into this view state.
    val t1RedeemPointsVerificationViewStateLiveData: MediatorLiveData<Pair<*, T1RedeemPointsVerification>> by lazy {
        MediatorLiveData<Pair<*, T1RedeemPointsVerification>>().apply {
            addSource(t1RedeemPointsVerificationLiveData) { pair ->
                if (!pair.second.requestId.isNullOrEmpty()) {
                    t1RedeemPointsVerificationViewStateLiveData.value = Pair(pair.first, pair.second)
                    viewModelScope.launch(Dispatchers.IO) {
                    }
                } else {
                    viewModelScope.launch {
                    }
                }
            }
        }
    }

    private fun onT1PassportSyncChanged(sync: TopsT1PassportSync) {
        // Leaves the state untouched when it has no value yet.
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map {
            it.copy(isT1cConnect = sync.isConnect)
        }
    }

    private fun onPaymentMethodEnabledChanged(enabled: Boolean?) {
        paymentMethodViewStateLiveData.value =
            paymentMethodViewStateLiveData.value?.copy(isEnabled = enabled ?: false)
                ?: PaymentMethodViewState(isEnabled = enabled ?: false)
    }

    private fun onT1RedeemPointsEnabledChanged(enabled: Boolean?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map {
            // Callers must pass a non-null value, since null throws a NullPointerException here.
            it.copy(isT1RedeemPointsEnabled = enabled!!)
        }
    }

    private fun refreshPaymentMethods() {
        // A missing list is treated as empty.
        updatePaymentMethodList(paymentMethodsLiveData.value ?: emptyList())
    }

    private fun onPlaceOrderEnabledChanged(enabled: Boolean?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map {
            it.copy(isPlaceOrderEnabled = enabled!!)
        }
    }

    private fun onShippingMethodTypeChanged(type: TopsShippingMethodType?) {
        updateShippingMethod(type)
    }

    private fun clearSelectedBillingAddress() {
        selectedBillingAddressLiveData.value = null
    }

    /**
     * The card is cleared too, so the credit card payment falls back to an empty non-saved card
     * instead of reusing an earlier one.
     */
    private fun clearSelectedPaymentMethod() {
        selectedPaymentMethodTypeLiveData.value = null
        topsCreditCardLiveData.value = null
    }

    private fun clearSelectedTimeSlots() {
        selectedTopsDeliveryTimeSlotInfoItemLiveData.value = null
        selectedPickupTimeSlotInfoItemLiveData.value = null
    }

    private fun onDolfinStatusChanged(consequence: OrderConsequence) {
        topsDofinStatusiveEvent.emit(consequence)
    }

    private fun buildBillingAddress(cart: TopsCart? = null): BillingAddress {
        val value = checkoutViewStateLiveData.value
        val state = value?.orNull()
        val shippingType = state?.selectedTopsShippingMethodType
        val isVirtualDelivery = shippingType is TopsShippingMethodType.VirtualDelivery
        val userType = userProfileProvider.userType
        val isUserType = userType is UserType.User

        val extensionAttributes = cart?.extensionAttributes
        val shippingAssignments = extensionAttributes?.shippingAssignments
        val firstOrNull = shippingAssignments?.firstOrNull()
        val shipping = firstOrNull?.shipping

        // A virtual delivery for a signed-in user takes the user's first saved address. Without
        // one, it builds the address from the cart's first shipping assignment, using blanks and
        // region 0 for missing fields.
        val address = if (isVirtualDelivery && isUserType) {
            val shippingAddress = shipping?.address
            // This cast cannot fail because isUserType was checked above.
            val addresses = (userType as UserType.User).topsCustomer.addresses
            val address = addresses.firstOrNull()
            address?.toBillingAddress ?: BillingAddress(
                city = shippingAddress?.city ?: "",
                firstName = shippingAddress?.firstName ?: "",
                lastName = shippingAddress?.lastName ?: "",
                postcode = shippingAddress?.postcode ?: "",
                street = shippingAddress?.street ?: mutableListOf(""),
                telephone = shippingAddress?.telephone ?: "",
                region = shippingAddress?.regionId ?: 0
            )
        } else {
            // Fallback order is the selected billing address, then the selected shipping address,
            // then the store pickup info converted with the profile, then an empty BillingAddress.
            selectedBillingAddressLiveData.value?.toBillingAddress ?: selectedShippingAddressLiveData.value?.toBillingAddress
            ?: selectedStorePickupInfoLiveData.value?.toTopsAddress(userProfileProvider)?.toBillingAddress ?: BillingAddress()
        }

        // An empty phone is filled from the collector's mobile, then from the shipping address
        // phone, else left empty.
        val address2 = when (address.telephone.isEmpty()) {
            true -> {
                address.copy(telephone = collectorInfoLiveData.value?.mobile ?: selectedShippingAddressLiveData.value?.telephone ?: "")
            }
            else -> address
        }

        // A company of "N/A" is sent as an empty string.
        val finalAddress = when (address2.company == "N/A") {
            true -> address2.copy(company = "")
            else -> address2
        }

        // customerId is set only from an explicitly selected billing address, so every fallback
        // address gets 0.
        return finalAddress.copy(customerId = selectedBillingAddressLiveData.value?.id ?: 0)
    }

    /**
     * Unlike the credit card flow, this runs on the io scheduler and shows no loading indicator.
     * Success hands the returned uri to the redirect emitter.
     */
    private fun executeDolfinWalletPayment(topsOrder: TopsOrder) {
        disposables += dolfinWalletPaymentUseCase
            .execute(topsOrder)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError(Timber::e)
            .subscribeBy(
                onError = { onDolfinPaymentError(topsOrder, it) },
                onSuccess = { uri -> emitDolfinRedirect(topsOrder, uri) }
            )
    }

    /**
     * With no selected card this pays with a non-saved card built from empty info, CVV not
     * required and an empty CVV. Loading shows on subscribe, and doOnEvent hides it on both
     * success and error.
     */
    private fun executeCreditCardPayment(topsOrder: TopsOrder) {
        disposables += creditCardPaymentUseCase
            .execute(
                originTopsOrder = topsOrder,
                creditCard = topsCreditCardLiveData.value ?: TopsCreditCard.NonSavedCard(TopsCreditCardInfo()),
                isCvvRequired = creditCardRequireCvvLiveData.value ?: false,
                cvv = creditCardCvvLiveData.value ?: ""
            )
            .doOnError(Timber::e)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeOn(schedulersFacade.ui)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { onCreditCardPaymentError(topsOrder, it) },
                onSuccess = { onCheckoutResult(topsCheckoutResult = it) }
            )
    }

    /**
     * A PaymentProcess result is not emitted to the UI. It starts the next credit card step with
     * its transaction id and response description. Every other result is emitted as is.
     */
    private fun onCheckoutResult(topsCheckoutResult: TopsCheckoutResult) {
        when (topsCheckoutResult) {
            is TopsCheckoutResult.PaymentProcess -> {
                performCreditCardPayment(
                    topsCheckoutResult.originTopsOrder,
                    topsCheckoutResult.transactionId,
                    topsCheckoutResult.responseDescription
                )
            }
            else -> {
                topsCheckoutResultLiveEvent.emit(
                    topsCheckoutResult
                )
            }
        }
    }

    private fun onDolfinPaymentError(topsOrder: TopsOrder, it: Throwable) {
        topsCheckoutResultLiveEvent.emit(
            TopsCheckoutResult.Failed(topsOrder, it)
        )
    }

    /**
     * Same Failed event as the wallet path, but this one also tracks the failed payment. A null
     * message is tracked as an empty string.
     */
    private fun onCreditCardPaymentError(topsOrder: TopsOrder, it: Throwable) {
        topsCheckoutResultLiveEvent.emit(
            TopsCheckoutResult.Failed(topsOrder, it)
        )
        trackFailedPayment(null, it.message ?: "")
    }
}
