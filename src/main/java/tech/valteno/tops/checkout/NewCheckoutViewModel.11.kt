package tech.valteno.tops.checkout

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.mmonetworking.model.PickupStore
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.ShippingInformationExtensionAttribute
import tech.valteno.mmonetworking.model.request.ShippingInformation
import tech.valteno.tops.analytics.model.AnalyticsT1PointRedemption
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.extension.generatePickupStoreInfo
import tech.valteno.tops.base.extension.generateShippingAddress
import tech.valteno.tops.base.model.constant.CardType
import tech.valteno.tops.base.model.request.ValidateDeliveryTimeSlotRequest
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType
import tech.valteno.tops.checkout.model.constant.ShippingMethodType
import tech.valteno.tops.checkout.usecase.UpdateShippingInformationUseCase
import tech.valteno.tops.checkout.usecase.ValidateDeliveryTimeSlotUseCase
import timber.log.Timber

class NewCheckoutViewModel : BaseAndroidViewModel() {
    private lateinit var updateShippingInformationUseCase: UpdateShippingInformationUseCase
    private lateinit var validateDeliveryTimeSlotUseCase: ValidateDeliveryTimeSlotUseCase
    private lateinit var userProfileProvider: UserProfileProvider
    private lateinit var schedulersFacade: SchedulersFacade

    fun updateShippingInformation(isLoadingCheckout: Boolean) {
        // A virtual cart has no shipping step, so the shipping update is skipped and payment
        // methods are fetched straight away.
        if (cartVirtual) {
            fetchPaymentMethods()
        } else {
            val shippingMethodType = selectedTopsShippingMethodTypeLiveData.value
            // With no slot, store or method selected, an empty ShippingAddress is still sent
            // rather than aborting the update.
            val shippingAddress: ShippingAddress =
                when (shippingMethodType) {
                    is TopsShippingMethodType.HomeDelivery ->
                        selectedShippingAddressLiveData.value?.toShippingAddress
                            ?: ShippingAddress()
                    is TopsShippingMethodType.PickupLocation -> {
                        // Collector details go into the pickup address; an empty TopsCollectorInfo
                        // stands in when none were entered.
                        selectedStorePickupInfoLiveData.value?.generateShippingAddress(
                            userProfileProvider,
                            collectorInfoLiveData.value ?: TopsCollectorInfo()
                        ) ?: ShippingAddress()
                    }
                    else -> ShippingAddress()
                }

            val carrierCode =
                when (shippingMethodType) {
                    is TopsShippingMethodType.HomeDelivery -> {
                        // An empty carrier code from the slot counts as missing, so the default
                        // delivery carrier code is sent instead of "".
                        selectedTopsDeliveryTimeSlotInfoItemLiveData.value?.carrierCode
                            ?.takeIf { it.isNotEmpty() }
                            ?: ShippingMethodType.DELIVERY.carrierCode
                    }
                    is TopsShippingMethodType.PickupLocation -> {
                        selectedPickupTimeSlotInfoItemLiveData.value?.carrierCode
                            ?.takeIf { it.isNotEmpty() }
                            ?: ShippingMethodType.PICKUP.carrierCode
                    }
                    else -> ""
                }

            // Unlike the carrier code, the method code has no default and goes out as "" when no
            // slot is selected.
            val methodCode =
                when (shippingMethodType) {
                    is TopsShippingMethodType.HomeDelivery -> {
                        selectedTopsDeliveryTimeSlotInfoItemLiveData.value?.methodCode ?: ""
                    }
                    is TopsShippingMethodType.PickupLocation -> {
                        selectedPickupTimeSlotInfoItemLiveData.value?.methodCode ?: ""
                    }
                    else -> ""
                }

            val shippingInformationExtensionAttribute =
                when (shippingMethodType) {
                    is TopsShippingMethodType.HomeDelivery -> {
                        // Without a selected slot the delivery date falls back to today, and
                        // timeSlotId is sent as "".
                        ShippingInformationExtensionAttribute(
                            deliveryDate =
                            selectedTopsDeliveryTimeSlotInfoItemLiveData.value?.date
                                ?: LocalDate.now(),
                            timeSlotId =
                            selectedTopsDeliveryTimeSlotInfoItemLiveData.value?.let {
                                it.id.toString()
                            } ?: "",
                        )
                    }
                    is TopsShippingMethodType.PickupLocation -> {
                        ShippingInformationExtensionAttribute(
                            pickupStoreInfo =
                            selectedStorePickupInfoLiveData.value?.generatePickupStoreInfo(
                                collectorInfoLiveData.value ?: TopsCollectorInfo()
                            ) ?: PickupStore(),
                            deliveryDate =
                            selectedPickupTimeSlotInfoItemLiveData.value?.date
                                ?: LocalDate.now(),
                            timeSlotId =
                            selectedPickupTimeSlotInfoItemLiveData.value?.let {
                                it.id.toString()
                            } ?: "",
                        )
                    }
                    else -> ShippingInformationExtensionAttribute()
                }

            // Only an explicit true enables billing; a null value counts as disabled, and no
            // billing address is sent.
            val isBillingEnabled = isBillingEnabledLiveData.value == true
            val billingAddress: BillingAddress? = if (isBillingEnabled) {
                buildBillingAddress(null)
            } else {
                null
            }
            val shippingInformation = ShippingInformation(
                shippingAddress = shippingAddress,
                billingAddress = billingAddress,
                shippingMethodCode = methodCode,
                shippingCarrierCode = carrierCode,
                extensionAttributes = shippingInformationExtensionAttribute,
            )
            // The loading and result consumers sit after observeOn, so the result callback runs on
            // the ui scheduler.
            disposables += updateShippingInformationUseCase.execute(shippingInformation)
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe(CheckoutLoadingConsumer(isLoadingCheckout, this))
                .doOnEvent(CheckoutResultBiConsumer(isLoadingCheckout, this))
                .subscribeBy(
                    onError = { handleLoadError(this, it) },
                    onSuccess = { handleShippingOptionsResponse(this, it) },
                )
        }
    }

    fun updateSubstitution(substitution: String) {
        // postValue allows calls from any thread, but observers see the new value only on a later
        // main-thread pass.
        substitutionLiveData.postValue(substitution)
    }

    fun updateT1InformationField(isFieldValidate: Boolean, field: String) {
        t1InformationFieldLiveData.value = field
        t1InformationFieldValidateLiveData.value = isFieldValidate
    }

    fun updateT1InformationMethod(tops1InformationMethodType: TopsT1InformationMethodType) {
        // Assigning only on change keeps observers from being notified again with the same method
        // type.
        if (selectT1InformationMethodTypeLiveData.value != tops1InformationMethodType) {
            selectT1InformationMethodTypeLiveData.value = tops1InformationMethodType
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun updateT1RedeemAnalyticsLiveData(analyticsT1PointRedemption: AnalyticsT1PointRedemption) {
        trackingt1RedeemAnalyticsT1PointRedemptionLiveData.value = analyticsT1PointRedemption
    }

    @ExcludeFromJacocoGeneratedReport
    fun updateTrackingCart(topsCart: TopsCart) {
        trackingCartLiveData.value = topsCart
    }

    @ExcludeFromJacocoGeneratedReport
    fun updateTrackingCustomerShippingInformation(customerShippingInformation: CustomerShippingInformation) {
        trackingCustomerShippingInformationLiveData.value = customerShippingInformation
    }

    /**
     * AMEX needs exactly 4 CVV digits and every other card type exactly 3. For example, "123"
     * passes for a non-AMEX card but fails for AMEX.
     */
    fun validateCvvType(topsCreditCard: TopsCreditCard, cvv: String): Boolean {
        return when (topsCreditCard) {
            is TopsCreditCard.SavedCard -> {
                // A saved card's type comes from its stored slug.
                when (CardType.fromSlug(topsCreditCard.topsSavedCard.cardType)) {
                    CardType.AMEX -> cvv.length == 4
                    else -> cvv.length == 3
                }
            }
            is TopsCreditCard.NonSavedCard -> {
                // A card not yet saved has its type derived from the entered number.
                when (CardType.fromCardNumber(topsCreditCard.topsCreditCardInfo.cardNumber)) {
                    CardType.AMEX -> cvv.length == 4
                    else -> cvv.length == 3
                }
            }
        }
    }

    fun validateTimeSlotAndCheckout(cart: TopsCart?) {
        // The request stays null when no time slot is selected or the method is neither delivery
        // nor pickup, and the else branch then decides.
        val validateDeliveryTimeSlotRequest = when (selectedTopsShippingMethodTypeLiveData.value) {
            is TopsShippingMethodType.HomeDelivery -> {
                selectedTopsDeliveryTimeSlotInfoItemLiveData.value?.let {
                    ValidateDeliveryTimeSlotRequest(
                        deliveryDate = it.date.format(DateTimeFormatter.ISO_LOCAL_DATE),
                        timeSlotId = it.id,
                        usageQuotaAvailable = it.isUsageQuotaAvailable,
                    )
                }
            }
            is TopsShippingMethodType.PickupLocation -> {
                selectedPickupTimeSlotInfoItemLiveData.value?.let {
                    ValidateDeliveryTimeSlotRequest(
                        deliveryDate = it.date.format(DateTimeFormatter.ISO_LOCAL_DATE),
                        timeSlotId = it.id,
                        usageQuotaAvailable = it.isUsageQuotaAvailable,
                    )
                }
            }
            else -> null
        }

        if (validateDeliveryTimeSlotRequest != null) {
            // The request itself is built only to decide whether validation runs; execute takes no
            // arguments.
            disposables += validateDeliveryTimeSlotUseCase.execute()
                .doOnError(Timber::e)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = { handleUnknownError(this, it) },
                    onSuccess = { onCartValidated(this, cart, it) },
                )
        } else {
            // No time slot to validate: a virtual delivery goes straight on with the cart.
            checkoutViewStateLiveData.value?.map { checkoutViewState ->
                if (checkoutViewState.selectedTopsShippingMethodType is TopsShippingMethodType.VirtualDelivery) {
                    // An order is placed only for virtual delivery. Any other method with no
                    // selected slot does nothing here.
                    placeOrder(cart)
                }
            }
        }
    }

    /**
     * Starts false, so shipping information is sent unless this is set to true.
     */
    private var cartVirtual: Boolean = false

    companion object
}
