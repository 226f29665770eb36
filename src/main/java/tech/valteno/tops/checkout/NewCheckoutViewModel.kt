package tech.valteno.tops.checkout

import android.app.Application
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.newrelic.NewRelicMeasurement
import tech.valteno.tops.analytics.usecase.FailedOrderAnalyticUseCase
import tech.valteno.tops.analytics.usecase.PrePurchaseAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.SelectPaymentAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.SelectShippingMethodAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsRestoreCheckoutInfo
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.usecase.GetPaymentMethodUseCase
import tech.valteno.tops.cart.usecase.GetT1PointRedemptionInfoUseCase
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.checkout.model.CheckoutViewState
import tech.valteno.tops.checkout.model.TopsCCODItem
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPaymentMethodConfig
import tech.valteno.tops.checkout.usecase.CheckoutUseCase
import tech.valteno.tops.checkout.usecase.GetT1CRedemptionEnableUseCase
import tech.valteno.tops.checkout.usecase.LoadCCODUseCase
import tech.valteno.tops.checkout.usecase.LoadCreditCardUseCase
import tech.valteno.tops.checkout.usecase.LoadPaymentCaptionUseCase
import tech.valteno.tops.checkout.usecase.LoadPaymentMethodUseCase
import tech.valteno.tops.checkout.usecase.LoadShippingMethodUseCase
import tech.valteno.tops.checkout.usecase.LoadT1InformationMethodUseCase
import tech.valteno.tops.checkout.usecase.PerformCreditCard2c2pPaymentUseCase
import tech.valteno.tops.checkout.usecase.PerformCreditCardPaymentUseCase
import tech.valteno.tops.checkout.usecase.PerformDolfinPaymentStatusUasCase
import tech.valteno.tops.checkout.usecase.PerformDolfinWalletPaymentUseCase
import tech.valteno.tops.checkout.usecase.RequireCvvUseCase
import tech.valteno.tops.checkout.usecase.RestoreCheckoutInformationUseCase
import tech.valteno.tops.checkout.usecase.UpdateShippingInformationUseCase
import tech.valteno.tops.checkout.usecase.ValidateDeliveryTimeSlotUseCase
import tech.valteno.tops.launcher.usecase.GraphQLT1SyncUseCase
import tech.valteno.tops.order_detail.usecase.CreateFallbackOrderUseCase
import tech.valteno.tops.prime.provider.TopsPrimeProvider

/**
 * Checkout screen view model. Nearly all screen state sits in lazily built LiveData holders, and
 * long-running work is handed to the injected use cases. Only the loaded side of
 * checkoutViewStateLiveData is ever updated by the helpers below.
 */
class NewCheckoutViewModel @Inject constructor(application: Application,
                                               private val loadCartUseCase: LoadCartUseCase,
                                               private val loadCreditCardUseCase: LoadCreditCardUseCase,
                                               private val loadCCODUseCase: LoadCCODUseCase,
                                               private val loadPaymentCaptionUseCase: LoadPaymentCaptionUseCase,
                                               private val restoreCheckoutInformationUseCase: RestoreCheckoutInformationUseCase,
                                               private val loadShippingMethodUseCase: LoadShippingMethodUseCase,
                                               private val updateShippingInformationUseCase: UpdateShippingInformationUseCase,
                                               private val loadPaymentMethodUseCase: LoadPaymentMethodUseCase,
                                               private val validateDeliveryTimeSlotUseCase: ValidateDeliveryTimeSlotUseCase,
                                               private val checkoutUseCase: CheckoutUseCase,
                                               private val requireCvvUseCase: RequireCvvUseCase,

                                               private val userProfileProvider: UserProfileProvider,
                                               private val topsPrimeProvider: TopsPrimeProvider,

                                               private val performCreditCardPaymentUseCase: PerformCreditCardPaymentUseCase,
                                               private val performCreditCard2c2pPaymentUseCase: PerformCreditCard2c2pPaymentUseCase,
                                               private val performDolfinWalletPaymentUseCase: PerformDolfinWalletPaymentUseCase,
                                               private val performDolfinPaymentStatusUasCase: PerformDolfinPaymentStatusUasCase,
                                               private val loadT1InformationMethodUseCase: LoadT1InformationMethodUseCase,
                                               private val graphQLT1SyncUseCase: GraphQLT1SyncUseCase,
                                               private val getT1PointRedemptionInfoUseCase: GetT1PointRedemptionInfoUseCase,
                                               private val getPaymentMethodUseCase: GetPaymentMethodUseCase,
                                               private val getT1CRedemptionEnableUseCase: GetT1CRedemptionEnableUseCase,

                                               private val prePurchaseAnalyticEventUseCase: PrePurchaseAnalyticEventUseCase,
                                               private val selectPaymentAnalyticEventUseCase: SelectPaymentAnalyticEventUseCase,
                                               private val selectShippingMethodAnalyticEventUseCase: SelectShippingMethodAnalyticEventUseCase,
                                               private val createFallbackOrderUseCase: CreateFallbackOrderUseCase,
                                               private val failedOrderAnalyticUseCase: FailedOrderAnalyticUseCase,

                                               private val featureFlagProvider: FeatureFlagProvider,
                                               private val apiErrorProvider: APIErrorProvider,
                                               private val analyticsProvider: AnalyticsProvider,
                                               private val storeConfigProvider: StoreConfigProvider,
                                               private val schedulersFacade: SchedulersFacade,

                                               private val t1APIErrorProvider : TopsT1APIErrorProvider

) : BaseAndroidViewModel(application) {

    companion object {
        /**
         * The tag comes from the class name at runtime, so renaming the class changes the log tag.
         */
        private val logTag = NewCheckoutViewModel::class.java.simpleName
    }

    // Every holder here is built on first read, not during construction. Factories that take this
    // therefore see a fully built instance, including fields declared further down such as
    // _errorMessage.
    private val shippingOptionsLiveData by lazy { createConsumableEventLiveData2() }
    private val consumableLiveData by lazy { createConsumableSignalLiveData() }
    // A var, so it can be changed after construction. The unit is seconds.
    private var initiateDelaySeconds: Long = 30L
    private val selectionTrigger by lazy { createSelectionTrigger(this) }
    private var newRelicMeasurement: NewRelicMeasurement? = null
    // Left holds a failure and Right holds the loaded state. While the value is null, or once it
    // is Left, the copy-based updates below leave it as it is. They do not create or replace
    // state.
    val checkoutViewStateLiveData: MutableLiveData<Either<Throwable, CheckoutViewState>> by lazy { createCheckoutMediator(this) }
    private val paymentMethodsLiveData by lazy { createPaymentMethodMediator(this) }
    private val t1InformationStateLiveData by lazy { buildT1InformationMediator(this) }
    private val redeemPointsVerificationLiveData by lazy { createRedeemPointsVerificationMediator(this) }
    private val checkoutButtonMediatorLiveData by lazy {
        buildCheckoutButtonState(this)
    }
    private val checkoutButtonStateLiveData by lazy { createCheckoutButtonStateSource(this) }
    private val checkoutAnalyticViewStateLiveData by lazy { createTrackingMediatorLiveData(this) }
    private val loadCartProgressLiveData by lazy { createEmptyLiveData() }
    private val loadingCreditCardProgressLiveData by lazy { createFlagLiveData() }
    private val loadingCaptionLiveData by lazy { createEmptyStateLiveData() }
    private val loadingPaymentMethodLiveData by lazy { createEmptyCartLiveData() }
    private val consumeStatusConsumableLiveData by lazy { createEmptyValidationLiveData() }
    private val consumeFlagLiveData by lazy { createEmptyTimeSlotLiveData() }
    private val loadPaymentMethodConsumableLiveData by lazy { createTimeSlotLiveData() }
    private val validatingTSLiveData by lazy { createAnalyticStateLiveData() }
    private val enablePaymentLiveData by lazy { createSelectedTimeSlotLiveData() }
    private val periodicTrackingConsumableLiveData by lazy { createSelectedPickupLiveData() }
    private val eligibleForPrimeLiveData by lazy { createPaymentMethodLiveData() }
    private val validatedTSLiveData by lazy { createSelectedAddressLiveData() }
    private val creditCardMethodLiveData by lazy { createCollectorInfoLiveData2() }
    private val checkoutInProgressLiveData by lazy { createSelectionLiveData() }
    private val selectedCreditCardCvvLiveData by lazy { createOptionalLiveData() }
    private val isCVVRequired by lazy { createPendingLiveData() }
    private val mdrFeeLiveData by lazy { createPaymentValueLiveData() }
    private val redeemPointErrorLiveData by lazy { createDofinStatusLiveData() }
    private val redeemErrorEventEmitter by lazy { createConsumableEventLiveData() }
    private val consumableLiveData5 by lazy { createCollectorInfoLiveData() }
    private val consumableLiveData6 by lazy { createEmptyPaymentLiveData() }
    private val combinedT1State by lazy { createEmptyCcodLiveData() }
    private val addressConsumable by lazy { createSelectedAddressLiveData2() }
    private val consumableLiveData1 by lazy { createAnalyticViewStateLiveData() }
    private val selectRedeemPointConsumableLiveData by lazy { createCreditCardCvvLiveData() }
    private val t1EstimatePointLiveData by lazy { createConsumableLiveData5() }
    private val combinedPaymentMethodConsumableLiveData by lazy { createCreditCardRequireCvvLiveData() }
    private val credit2c2pLoadingLiveData by lazy { createConsumableLiveData() }
    private val creditCardCvvChallengePendingLiveData by lazy { createLiveData() }
    private val isInformationStateLiveData by lazy { createRefreshCartConsumableLiveData() }
    private val checkoutStatusEventLiveData by lazy { createConsumableLiveData2() }
    private val consumableLiveData3 by lazy { createDeliveryLiveData() }
    private val consumableLiveData4 by lazy { createEventEmitter() }
    private val orderConsequenceConsumableLiveData by lazy { createConsumableLiveData6() }
    private val placeOrderConsumableLiveData by lazy { createConsumableLiveData4() }
    private val eventEmitter by lazy { createConsumableNoticeLiveData() }
    private val validateConsumableLiveData by lazy { createAutoUpdateConsumableLiveData() }
    private val paymentStatusConsumableLiveData by lazy { createConsumableCommandLiveData() }
    private val emptyCartConsumableLiveData by lazy { createPaymentEventEmitter() }
    private val amountDueLiveData by lazy { createStateLiveData() }
    private val statusConsumableLiveData by lazy { createEventEmitter2() }
    private val canCheckoutLiveData by lazy { createConsumableLiveData3() }
    private val autoApplyPromoConsumableLiveData by lazy { createStorePickupLiveData() }
    private val isInformationReadyLiveData by lazy { createLiveData2() }
    private val isCheckoutReadyLiveData by lazy { createTrackingLiveData() }
    private val paymentFailedConsumableLiveData by lazy { createResultLiveData() }
    private val isPrimeAppliedLiveData by lazy { createValueLiveData() }
    // asStateFlow hands out a read-only view, so only this class can change the message. StateFlow
    // keeps only distinct values, so setting the same text twice in a row emits once.
    private val _errorMessage = MutableStateFlow("")
    val errorMessage: StateFlow<String> = _errorMessage.asStateFlow()

    // Reading this before it is assigned throws UninitializedPropertyAccessException.
    private lateinit var restoreCheckoutInfo: TopsRestoreCheckoutInfo
    private var order: TopsOrder? = null
    private var isCheckoutInitialized = false
    private var selectedCreditCard: TopsCreditCard? = null

    // An error state is kept as it is; only a loaded view state is copied.
    private fun updatePaymentMethodConfig(model: NewCheckoutViewModel, cardPaymentMethodConfig: TopsPaymentMethodConfig?) {
        // Assigning value goes through LiveData.setValue, which must run on the main thread. The
        // same holds for every writer below.
        model.checkoutViewStateLiveData.value = model.checkoutViewStateLiveData.value?.map { it.copy(storeCreditCardMethodConfig = cardPaymentMethodConfig) }
    }

    // A null caption is stored as "", so the view state never carries a null caption. isPrime is
    // recomputed from the cart on every caption update. It is only evaluated when the current
    // state is Right.
    private fun updateCaption(model: NewCheckoutViewModel, caption: String?) {
        // Reads and writes the state of the model passed in, which need not be this instance.
        model.checkoutViewStateLiveData.value = model.checkoutViewStateLiveData.value?.map { it.copy(caption = caption
                ?: "", isPrime = model.isPrimeItemInCart()) }
    }

    // Passes the cart items on unchanged. An empty list is forwarded as it is.
    private fun handleCartLoaded(model: NewCheckoutViewModel, itemList: List<TopsShoppingCartItem>) {
        model.updatePaymentMethodList(itemList)
    }

    // A null result is ignored, so the cards already shown stay. An empty list is still forwarded
    // and replaces them.
    private fun onCardsLoaded(model: NewCheckoutViewModel, cards: List<TopsCreditCard>?) {
        if(cards != null) {
            model.updatePaymentMethodCards(cards)
        }
    }

    // Unlike onCardsLoaded, null is applied as given, so passing null clears the selected CCOD
    // item.
    private fun updateCcodItem(model: NewCheckoutViewModel, selectedCcodItem: TopsCCODItem?) {
        model.checkoutViewStateLiveData.value = model.checkoutViewStateLiveData.value?.map { it.copy(selectedCCODItem = selectedCcodItem) }
    }

    // Each call returns a new holder with no initial value, so value reads null until something is
    // set.
    private fun createLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    // A new instance on every call. Callers that keep the result must hold onto it, or they will
    // observe a different holder than the one being written.
    private fun createConsumableLiveData(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }

}
