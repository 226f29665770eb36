package tech.valteno.tops.checkout

import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.StateFlow
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.analytics.model.AnalyticsT1PointRedemption
import tech.valteno.tops.analytics.model.AnalyticsTopsPaymentMethod
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.checkout.model.CheckoutViewState
import tech.valteno.tops.checkout.model.TopsCCOD
import tech.valteno.tops.checkout.model.TopsCCODItem
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsCheckoutSectionValidationResult
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsDolfinRedirect
import tech.valteno.tops.checkout.model.TopsPaymentMethodConfig
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.checkout.section.shipping_method.model.ShippingMethodViewState
import tech.valteno.tops.checkout.section.t1_infomation.model.T1InformationViewState
import tech.valteno.tops.checkout.usecase.LoadCCODUseCase
import tech.valteno.tops.checkout.usecase.LoadCreditCardUseCase
import tech.valteno.tops.checkout.usecase.LoadPaymentCaptionUseCase
import tech.valteno.tops.checkout.usecase.LoadPaymentMethodUseCase
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.t1connect.model.TopsT1PassportSync
import timber.log.Timber

/**
 * Each LiveData and event emitter is held in a Lazy and created on first access through its
 * getter.
 */
class NewCheckoutViewModel : BaseAndroidViewModel() {

    /**
     * This is a plain field, not LiveData, so observers are not notified when it changes.
     */
    private var selectedCreditCard: TopsCreditCard? = null

    private val loadCreditCardUseCase: LoadCreditCardUseCase
    private val loadCCODUseCase: LoadCCODUseCase
    private val schedulersFacade: SchedulersFacade
    private val paymentMethodsLazy: Lazy<MutableLiveData<List<TopsPaymentMethodType>>>
    private val selectedBillingAddressLiveData: Lazy<MutableLiveData<TopsAddress?>>
    private val selectCCODLiveData: Lazy<MutableLiveData<TopsCCODItem>>
    private val trackingGrandTotal: Lazy<MutableConsumableLiveData<Double>>
    private val selectedPaymentMethodTypeLazy: Lazy<MutableLiveData<TopsPaymentMethodType>>
    private val loadCartUseCase: LoadCartUseCase
    /**
     * This stays false until something in this class assigns it; isCartVirtual() only reads it.
     */
    private var isCartVirtual: Boolean = false
    private val trackingCartLazy: Lazy<MutableLiveData<TopsCart?>>
    private val selectedShippingAddressLazy: Lazy<MutableLiveData<TopsAddress?>>
    private val featureFlagProvider: FeatureFlagProvider
    private val loadPaymentMethodUseCase: LoadPaymentMethodUseCase
    private val loadPaymentCaptionUseCase: LoadPaymentCaptionUseCase
    private val selectedStorePickupInfoLazy: Lazy<MutableLiveData<TopsStorePickupInfo>>
    private val selectedDeliveryTimeSlotLazy: Lazy<MutableLiveData<TopsDeliveryTimeSlotInfoItem>>
    private val refreshCartConsumableLiveData: Lazy<MutableConsumableLiveData<Boolean>>
    private val shippingMethodViewStateLazy: Lazy<MutableLiveData<ShippingMethodViewState?>>
    private val selectedShippingMethodTypeLazy: Lazy<MutableLiveData<TopsShippingMethodType>>
    private val topsPrimeProvider: TopsPrimeProvider
    private val stateFlow: StateFlow<String?>
    private val userProfileProvider: UserProfileProvider

    private val primeItemSkuLazy: Lazy<MutableConsumableLiveData<String>>
    private val selectedPickupTimeSlotLazy: Lazy<MutableLiveData<TopsDeliveryTimeSlotInfoItem>>
    private val selectT1InformationMethodTypeLazy: Lazy<MutableLiveData<TopsT1InformationMethodType?>>
    private val trackingSelectedTimeSlotLazy: Lazy<MutableLiveData<TopsDeliveryTimeSlotInfoItem?>>
    private val substitutionLazy: Lazy<MutableLiveData<String?>>
    private val topsCCODLazy: Lazy<MutableLiveData<TopsCCOD>>
    private val paymentCaptionLazy: Lazy<MutableLiveData<TopsPaymentMethodConfig?>>
    private val dolfinWalletLazy: Lazy<MutableConsumableLiveData<TopsDolfinRedirect>>
    private val dolfinStatusLazy: Lazy<EventEmitter<OrderConsequence?>>
    private val cardSelectionLazy: Lazy<MutableLiveData<TopsCreditCard>>
    private val checkoutResultLazy: Lazy<EventEmitter<TopsCheckoutResult?>>
    private val t1InformationFieldValidateLazy: Lazy<MutableLiveData<Boolean>>
    private val t1EstimatePointLiveData: Lazy<MutableLiveData<String?>>
    private val isSeasonalLazy: Lazy<MutableLiveData<Boolean>>
    private val t1PopupErrorVisibleLazy: Lazy<MutableLiveData<Boolean>>
    private val t1RedeemPointsVerificationLazy: Lazy<MutableConsumableLiveData<Pair<Int, T1RedeemPointsVerification>>>
    private val t1RedeemPointsVerificationViewStateLazy: Lazy<MutableLiveData<Pair<Int, T1RedeemPointsVerification>>>
    private val checkoutLoadingLazy: Lazy<MutableLiveData<Boolean>>
    private val trackingPaymentMethodTypeLazy: Lazy<MutableLiveData<AnalyticsTopsPaymentMethod?>>
    private val triggerCheckoutLazy: Lazy<EventEmitter<TopsCheckoutSectionValidationResult?>>
    private val isBillingEnabledLazy: Lazy<MutableLiveData<Boolean>>
    private val trackingShippingInformationLazy: Lazy<MutableLiveData<CustomerShippingInformation?>>
    private val t1InformationEnabledLazy: Lazy<MutableLiveData<Boolean>>
    private val t1InformationViewStateLazy: Lazy<MutableLiveData<T1InformationViewState?>>
    private val triggerEnsureStoreLazy: Lazy<MutableConsumableLiveData<Boolean>>
    private val t1InformationMethodTypesLazy: Lazy<MutableLiveData<List<TopsT1InformationMethodType>>>
    private val triggerMyAccountLoadProfileLazy: Lazy<MutableConsumableLiveData<Boolean>>
    private val t1InformationFieldLazy: Lazy<MutableLiveData<String>>
    private val trackingT1RedemptionLazy: Lazy<MutableLiveData<AnalyticsT1PointRedemption?>>
    private val t1PopupSyncLazy: Lazy<MutableConsumableLiveData<TopsT1PassportSync>>

    val paymentMethodsLiveData: MutableLiveData<List<TopsPaymentMethodType>>
        get() {
            return paymentMethodsLazy.value
        }

    val primeItemSku: MutableConsumableLiveData<String>
        get() {
            return primeItemSkuLazy.value
        }

    fun getRefreshCartConsumableLiveData(): MutableConsumableLiveData<Boolean> {
        return refreshCartConsumableLiveData.value
    }

    fun getSelectCCODLiveData(): MutableLiveData<TopsCCODItem> {
        return selectCCODLiveData.value
    }

    val selectT1InformationMethodTypeLiveData: MutableLiveData<TopsT1InformationMethodType?>
        get() {
            return selectT1InformationMethodTypeLazy.value
        }

    fun getSelectedBillingAddressLiveData(): MutableLiveData<TopsAddress?> {
        return selectedBillingAddressLiveData.value
    }

    fun getSelectedCreditCard(): TopsCreditCard? {
        return selectedCreditCard
    }

    val selectedPaymentMethodTypeLiveData: MutableLiveData<TopsPaymentMethodType>
        get() {
            return selectedPaymentMethodTypeLazy.value
        }

    val selectedPickupTimeSlotInfoItemLiveData: MutableLiveData<TopsDeliveryTimeSlotInfoItem>
        get() {
            return selectedPickupTimeSlotLazy.value
        }

    val selectedShippingAddressLiveData: MutableLiveData<TopsAddress?>
        get() {
            return selectedShippingAddressLazy.value
        }

    /**
     * Only home delivery reads the delivery slot. Pickup, a null shipping method or any other type
     * falls back to the pickup slot, which may itself be null.
     */
    val selectedSlot: TopsDeliveryTimeSlotInfoItem?
        get() {
            return if (selectedTopsShippingMethodTypeLiveData.value is TopsShippingMethodType.HomeDelivery) {
                // This may be null when home delivery is chosen but no slot has been picked yet.
                selectedTopsDeliveryTimeSlotInfoItemLiveData.value
            } else {
                selectedPickupTimeSlotInfoItemLiveData.value
            }
        }

    val selectedStorePickupInfoLiveData: MutableLiveData<TopsStorePickupInfo>
        get() {
            return selectedStorePickupInfoLazy.value
        }

    val selectedTopsDeliveryTimeSlotInfoItemLiveData: MutableLiveData<TopsDeliveryTimeSlotInfoItem>
        get() {
            return selectedDeliveryTimeSlotLazy.value
        }

    val selectedTopsShippingMethodTypeLiveData: MutableLiveData<TopsShippingMethodType>
        get() {
            return selectedShippingMethodTypeLazy.value
        }

    val shippingMethodViewStateLiveData: MutableLiveData<ShippingMethodViewState?>
        get() {
            return shippingMethodViewStateLazy.value
        }

    val substitutionLiveData: MutableLiveData<String?>
        get() {
            return substitutionLazy.value
        }

    /**
     * The same StateFlow instance is exposed under its read-only type.
     */
    val t1ErrorMessageStateFlow: StateFlow<String?>
        get() {
            return stateFlow
        }

    fun getT1EstimatePointLiveData(): MutableLiveData<String?> {
        return t1EstimatePointLiveData.value
    }

    val t1InformationFieldLiveData: MutableLiveData<String>
        get() {
            return t1InformationFieldLazy.value
        }

    val t1InformationFieldValidateLiveData: MutableLiveData<Boolean>
        get() {
            return t1InformationFieldValidateLazy.value
        }

    val t1InformationMethodTypeLiveData: MutableLiveData<List<TopsT1InformationMethodType>>
        get() {
            return t1InformationMethodTypesLazy.value
        }

    val t1InformationViewStateLiveData: MutableLiveData<T1InformationViewState?>
        get() {
            return t1InformationViewStateLazy.value
        }

    val t1IsPopupErrorVisibleLiveData: MutableLiveData<Boolean>
        get() {
            return t1PopupErrorVisibleLazy.value
        }

    /**
     * This is null unless the checkout state holds a Right value that carries redemption info. The
     * copy replaces pointsUsed with the profile's value, so the stored view state is left as it
     * is.
     */
    val t1PointRedemptionInfo: T1PointRedemptionInfo?
        get() {
            // The safe cast yields null for a Left value or an unset state.
            return (checkoutViewStateLiveData.value as? Either.Right)?.b?.t1PointRedemptionInfo?.copy(
                pointsUsed = userProfileProvider.pointsUsed
            )
        }

    val t1PopupSyncConsumableLiveData: MutableConsumableLiveData<TopsT1PassportSync>
        get() {
            return t1PopupSyncLazy.value
        }

    val t1RedeemPointsVerificationLiveData: MutableConsumableLiveData<Pair<Int, T1RedeemPointsVerification>>
        get() {
            return t1RedeemPointsVerificationLazy.value
        }

    val t1RedeemPointsVerificationViewStateLiveData: MutableLiveData<Pair<Int, T1RedeemPointsVerification>>
        get() {
            return t1RedeemPointsVerificationViewStateLazy.value
        }

    val topsCCODLiveData: MutableLiveData<TopsCCOD>
        get() {
            return topsCCODLazy.value
        }

    val topsCheckoutResultLiveEvent: EventEmitter<TopsCheckoutResult?>
        get() {
            return checkoutResultLazy.value
        }

    val topsCreditCardLiveData: MutableLiveData<TopsCreditCard>
        get() {
            return cardSelectionLazy.value
        }

    val topsDofinStatusiveEvent: EventEmitter<OrderConsequence?>
        get() {
            return dolfinStatusLazy.value
        }

    val topsOrderDolfinWalletConsumableLiveData: MutableConsumableLiveData<TopsDolfinRedirect>
        get() {
            return dolfinWalletLazy.value
        }

    val topsPaymentCaptionLiveData: MutableLiveData<TopsPaymentMethodConfig?>
        get() {
            return paymentCaptionLazy.value
        }

    val trackingCartLiveData: MutableLiveData<TopsCart?>
        get() {
            return trackingCartLazy.value
        }

    val trackingCustomerShippingInformationLiveData: MutableLiveData<CustomerShippingInformation?>
        get() {
            return trackingShippingInformationLazy.value
        }

    fun getTrackingGrandTotal(): MutableConsumableLiveData<Double> {
        return trackingGrandTotal.value
    }

    val trackingSelectedTopsDeliveryTimeSlotInfoItemLiveData: MutableLiveData<TopsDeliveryTimeSlotInfoItem?>
        get() {
            return trackingSelectedTimeSlotLazy.value
        }

    val trackingTopsPaymentMethodType: MutableLiveData<AnalyticsTopsPaymentMethod?>
        get() {
            return trackingPaymentMethodTypeLazy.value
        }

    val trackingt1RedeemAnalyticsT1PointRedemptionLiveData: MutableLiveData<AnalyticsT1PointRedemption?>
        get() {
            return trackingT1RedemptionLazy.value
        }

    val triggerCheckoutLiveEvent: EventEmitter<TopsCheckoutSectionValidationResult?>
        get() {
            return triggerCheckoutLazy.value
        }

    val triggerEnsureStoreConsumableLiveData: MutableConsumableLiveData<Boolean>
        get() {
            return triggerEnsureStoreLazy.value
        }

    val triggerMyAccountLoadProfile: MutableConsumableLiveData<Boolean>
        get() {
            return triggerMyAccountLoadProfileLazy.value
        }

    val isBillingEnabledLiveData: MutableLiveData<Boolean>
        get() {
            return isBillingEnabledLazy.value
        }

    fun isCartVirtual(): Boolean {
        return isCartVirtual
    }

    val isCheckoutLoadingLiveData: MutableLiveData<Boolean>
        get() {
            return checkoutLoadingLazy.value
        }

    fun isHeaderSearchBoxFlagEnable(): Boolean {
        return featureFlagProvider.isHeaderSearchBoxFlagEnable
    }

    val isPrimeItemInCart: Boolean
        get() {
            // Identity comparison, so this holds only for the InCart instance itself.
            return topsPrimeProvider.primeState === TopsPrimeProvider.PrimeState.InCart
        }

    fun isSeasonalLiveData(): MutableLiveData<Boolean> {
        return isSeasonalLazy.value
    }

    fun isT1InformationEnabledLiveData(): MutableLiveData<Boolean> {
        return t1InformationEnabledLazy.value
    }

    /**
     * Home delivery and pickup each need their own slot to be set. With no shipping method
     * selected (or any other type), this counts as selected only when a prime item is in the cart.
     */
    fun isTopsDeliveryTimeSlotSelected(): Boolean {
        // An unset shipping method falls into the else branch.
        return when (selectedTopsShippingMethodTypeLiveData.value) {
            is TopsShippingMethodType.HomeDelivery -> selectedTopsDeliveryTimeSlotInfoItemLiveData.value != null
            is TopsShippingMethodType.PickupLocation -> selectedPickupTimeSlotInfoItemLiveData.value != null
            else -> isPrimeItemInCart
        }
    }

    fun loadCCOD() {
        // Errors are only logged, so the current CCOD value stays unchanged when a load fails.
        disposables += loadCCODUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e,
                onNext = ::updateCcodValue)
    }

    /**
     * A plain load uses the checkout loading flag, while a refresh uses the general loading
     * indicator. hideLoading runs on success and on error through doOnEvent, but nothing in this
     * chain resets the checkout loading flag.
     */
    fun loadCart(shouldRefreshCart: Boolean = false) {
        // A non-refresh load takes the checkout loading path; a refresh takes the general one.
        if (shouldRefreshCart.not()) {
            setCheckoutLoading(true)
        } else {
            showLoading()
        }
        disposables += loadCartUseCase
            .execute(shouldRefreshCart)
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeOn(schedulersFacade.single)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                ::clearCartItemsOnError,
                { onCartUpdated(shouldRefreshCart, it) })
    }

    /**
     * Loading is shown when the chain is subscribed and hidden after success or error. Errors are
     * logged and then passed to clearCreditCardsOnError.
     */
    fun loadCreditCard(shouldSetDefault: Boolean = false) {
        disposables += loadCreditCardUseCase.execute()
            .doOnError { Timber.e(it) }
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy({ clearCreditCardsOnError(it) }, { onSavedCardsLoaded(shouldSetDefault, it) })
    }

    /**
     * The empty Right state is seeded only when no state exists yet, so calling this again keeps
     * the current checkout state.
     */
    fun loadInit() {
        checkoutViewStateLiveData.run {
            if (value == null) {
                // Either.right wraps a default CheckoutViewState.
                value = Either.right(CheckoutViewState())
            }
        }
        // The prime SKU subscription is set up before the cart load starts.
        subscribePrimeItemSku()
        loadCart()
        // T1 passport sync and user state are touched only when the T1 feature flag is on.
        if (featureFlagProvider.flagT1PEnable) {
            syncT1Passport()
            updateT1UserState()
        }
    }

    fun loadPaymentCaption() {
        // As with CCOD, a failed caption load is only logged and leaves the current caption in
        // place.
        disposables += loadPaymentCaptionUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e, onNext = ::updatePaymentCaption)
    }

    /**
     * The caption is reloaded on every call. The method list is fetched only while the LiveData
     * holds no value. Later calls reuse that cached list and only refresh the data the offered
     * methods depend on.
     */
    fun loadPaymentMethod() {
        // The caption is requested before any branch, so both the first call and later calls
        // refresh it.
        loadPaymentCaption()
        val paymentMethods = paymentMethodsLiveData.value
        // Null means the method list has never been loaded in this ViewModel.
        if (paymentMethods == null) {
            disposables += loadPaymentMethodUseCase.execute()
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(::onCheckoutError, ::handlePaymentMethodTypes)
        } else {
            // The credit card check is made against the cached list, not a freshly fetched one.
            if (paymentMethods.any { it is TopsPaymentMethodType.CreditCard }) {
                // Saved cards are reloaded on every call while credit card is offered, without
                // forcing a default selection.
                loadCreditCard()
            }
            if (paymentMethods.any { it is TopsPaymentMethodType.CCOD }) {
                // CCOD data is fetched once; later calls keep the existing value instead of
                // reloading it.
                if (topsCCODLiveData.value == null) {
                    loadCCOD()
                }
            }
            // The current selection is no longer offered, so it is cleared.
            if (paymentMethods.none { it.topsPaymentMethod.code == selectedPaymentMethodTypeLiveData.value?.topsPaymentMethod?.code }) {
                clearPaymentSelection()
            }
        }
    }

}
