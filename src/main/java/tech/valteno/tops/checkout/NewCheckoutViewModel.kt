/*
 * Drives the checkout screen: it loads the cart, shipping methods, restored checkout choices,
 * payment methods, saved cards and T1 loyalty data through RxJava use cases, and keeps each user
 * choice in its own LiveData. A lazily built MediatorLiveData folds those choices into one
 * Either<Throwable, CheckoutViewState>; the update helpers map only a loaded Right state, so
 * nothing is recorded until loadInit seeds it. A second mediator works out, from each new view
 * state, which checkout section still blocks the button, while other mediators feed payment and
 * analytics sources into their own view states. Loading runs as a chain: cart, then shipping
 * methods, restored selections, slot and shipping information, then payment methods. Placing an
 * order runs slot validation, the order call, a fallback order, then card or wallet payment, and
 * every outcome is emitted on topsCheckoutResultLiveEvent.
 */
package tech.valteno.tops.checkout

import arrow.core.orNull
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
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.checkout.model.TopsCCOD
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.creditcard.model.TopsCreditCardInfo
import tech.valteno.tops.payment.method.model.PaymentMethodViewState
import tech.valteno.tops.t1connect.model.TopsT1PassportSync
import timber.log.Timber
import android.net.Uri
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodExtensionAttributes
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.AnalyticsTopsPaymentMethod
import tech.valteno.tops.checkout.model.CreditCardConfig
import tech.valteno.tops.checkout.model.TopsDolfinRedirect
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.getTopsPaymentMethod
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import retrofit2.HttpException
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.analytics.model.AnalyticCheckoutViewState
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.section.shipping_method.model.ShippingMethodViewState
import tech.valteno.tops.analytics.model.AnalyticsT1PointRedemption
import tech.valteno.tops.checkout.model.TopsCheckoutSectionValidationResult
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.checkout.model.constant.CheckoutSectionValidationResultType
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.t1connect.model.TopsT1UserType
import android.content.res.Resources
import tech.valteno.tops.R
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType
import tech.valteno.tops.checkout.section.t1_infomation.model.T1InformationViewState
import com.zhuinden.eventemitter.EventEmitter
import tech.valteno.paymentnetworking.model.contant.DolfinAttached
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.model.TopsCallback
import tech.valteno.tops.cart.model.TopsCartTotalItem
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.model.PickupStore
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.ShippingInformationExtensionAttribute
import tech.valteno.mmonetworking.model.request.ShippingInformation
import tech.valteno.tops.base.extension.generatePickupStoreInfo
import tech.valteno.tops.base.extension.generateShippingAddress
import tech.valteno.tops.base.model.constant.CardType
import tech.valteno.tops.base.model.request.ValidateDeliveryTimeSlotRequest
import tech.valteno.tops.checkout.model.constant.ShippingMethodType

/**
 * Talks to the screen only through LiveData, EventEmitter and StateFlow holders. Most use cases
 * run on the io scheduler, the cart load on single, and their results are handled on the ui
 * scheduler. Every Rx subscription is added to disposables, which comes from BaseAndroidViewModel.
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
        private val logTag = NewCheckoutViewModel::class.java.simpleName
    }

    // Seconds value that starts at 30. handleT1PointRedemption replaces it with the server's
    // initiateDelaySeconds each time T1 redemption info arrives. It is internal, so other classes
    // of the module can read it.
    internal var initiateDelaySeconds: Long = 30L
    private val selectionTrigger by lazy { createSelectionTrigger(this) }
    private var newRelicMeasurement: NewRelicMeasurement? = null
    // Typed as MutableLiveData, but createCheckoutMediator builds it as a MediatorLiveData, so the
    // first access wires every selection source into it. It starts with no value. loadInit puts in
    // an empty Right state, and until then every helper that maps the current value leaves it
    // null.
    val checkoutViewStateLiveData: MutableLiveData<Either<Throwable, CheckoutViewState>> by lazy { createCheckoutMediator() }
    private val t1InformationStateLiveData by lazy { buildT1InformationMediator(this) }
    private val redeemPointsVerificationLiveData by lazy { createRedeemPointsVerificationMediator(this) }
    // Built by buildCheckoutButtonState. This mediator never sets its own value: its sources write
    // into paymentMethodViewStateLiveData. It runs only because creditCardFormLazy adds it as a
    // source, so observing paymentMethodViewStateLiveData is what keeps the payment list, cards,
    // caption, CCOD data and seasonal flag flowing into the payment view state.
    private val checkoutButtonMediatorLiveData by lazy {
        buildCheckoutButtonState(this)
    }
    // validateCheckoutSections recomputes it whenever checkoutViewStateLiveData changes, and
    // triggerCheckout and getCheckoutButtonStateLiveData read it. Its only source is added through
    // a MediatorLiveData, so it updates only while something observes it.
    internal val checkoutButtonStateLiveData by lazy { createCheckoutButtonStateSource(this) }
    // Merges cart, grand total, shipping information, T1 redemption, payment method and slot into
    // one analytics state. placeOrder passes its current value to the pre-purchase event use case.
    internal val checkoutAnalyticViewStateLiveData by lazy { createTrackingMediatorLiveData(this) }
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
    // Holds the T1 point estimate as text. onCartLoaded posts it from the cart's estimateT1CPoint,
    // and updateT1PointsText turns it into a plural string. Its JVM getter name is kept apart from
    // getT1EstimatePointLiveData(), the public function that returns this same object.
    @get:JvmName("t1EstimatePointLiveDataValue")
    private val t1EstimatePointLiveData by lazy { createConsumableLiveData5() }
    private val combinedPaymentMethodConsumableLiveData by lazy { createCreditCardRequireCvvLiveData() }
    private val credit2c2pLoadingLiveData by lazy { createConsumableLiveData() }
    private val creditCardCvvChallengePendingLiveData by lazy { createLiveData() }
    private val isInformationStateLiveData by lazy { createRefreshCartConsumableLiveData() }
    private val checkoutStatusEventLiveData by lazy { createConsumableLiveData2() }
    private val consumableLiveData3 by lazy { createDeliveryLiveData() }
    private val consumableLiveData4 by lazy { createEventEmitter() }
    internal val orderConsequenceConsumableLiveData by lazy { createConsumableLiveData6() }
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
    private val _errorMessage = MutableStateFlow("")
    val errorMessage: StateFlow<String> = _errorMessage.asStateFlow()

    // Fallback order that onOrderPlaced builds from the current selections before payment runs.
    // updatePaidAmountFallbackOrder may replace it with the paid amounts, and getFallbackTopsOrder
    // hands it out. It stays null until the first order is placed.
    private var order: TopsOrder? = null
    private var isCheckoutInitialized = false
    // Card the user last picked, kept apart from topsCreditCardLiveData. updatePaymentMethodCards
    // uses it to mark the default saved card, and onCreditCardLoaded swaps a newly entered card
    // for its saved form. It is cleared when CCOD or a non-card method is chosen, and by every
    // payment reset.
    private var selectedCreditCard: TopsCreditCard? = null

    // An error state is kept as it is; only a loaded view state is copied.
    private fun updatePaymentMethodConfig(model: NewCheckoutViewModel, cardPaymentMethodConfig: TopsPaymentMethodConfig?) {
        model.checkoutViewStateLiveData.value = model.checkoutViewStateLiveData.value?.map { it.copy(topsPaymentMethodConfig = cardPaymentMethodConfig) }
    }

    private fun updateCaption(model: NewCheckoutViewModel, caption: String?) {
        model.checkoutViewStateLiveData.value = model.checkoutViewStateLiveData.value?.map { it.copy(creditCardCvv = caption
                ?: "", isPrimeItemInCart = model.isPrimeItemInCart) }
    }

    // Runs whenever paymentMethodsLiveData changes, because buildCheckoutButtonState wires it
    // there. It hands the list to updatePaymentMethodList, which filters it when a prime item is
    // in the cart.
    private fun handleCartLoaded(model: NewCheckoutViewModel, itemList: List<TopsPaymentMethodType>) {
        model.updatePaymentMethodList(itemList)
    }

    // A null list, as clearCreditCard sets, is ignored, so the payment view state keeps the cards
    // it had. An empty list from a failed load does clear them.
    private fun onCardsLoaded(model: NewCheckoutViewModel, cards: List<TopsSavedCard>?) {
        if(cards != null) {
            model.updatePaymentMethodCards(cards)
        }
    }

    // Fed by selectCCODLiveData. A null item, as clearPaymentSelection sets, removes the CCOD item
    // from the view state.
    private fun updateCcodItem(model: NewCheckoutViewModel, selectedCcodItem: TopsCCODItem?) {
        model.checkoutViewStateLiveData.value = model.checkoutViewStateLiveData.value?.map { it.copy(topsCCODItem = selectedCcodItem) }
    }

    private fun createLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    private fun createConsumableLiveData(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }

    private fun createSelectionTrigger(model: NewCheckoutViewModel) = MutableLiveData<Boolean>()
    private fun createRedeemPointsVerificationMediator(model: NewCheckoutViewModel) = MutableLiveData<T1RedeemPointsVerification>()
    private fun createCheckoutButtonStateSource(model: NewCheckoutViewModel) = model.createCheckoutButtonStateLiveData()
    private fun createFlagLiveData() = MutableLiveData<Boolean>()
    private fun createEmptyStateLiveData() = MutableLiveData<Boolean>()
    private fun createEmptyCartLiveData() = MutableLiveData<Boolean>()
    private fun createEmptyValidationLiveData() = MutableConsumableLiveData<Boolean>()
    private fun createEmptyTimeSlotLiveData() = MutableConsumableLiveData<Boolean>()
    private fun createTimeSlotLiveData() = MutableConsumableLiveData<Boolean>()
    private fun createSelectedAddressLiveData() = MutableLiveData<Boolean>()
    private fun createCollectorInfoLiveData2() = MutableLiveData<TopsCreditCard?>()
    private fun createOptionalLiveData() = MutableLiveData<String?>()
    private fun createPendingLiveData() = MutableLiveData<Boolean>()
    private fun createPaymentValueLiveData() = MutableLiveData<Double>()
    private fun createDofinStatusLiveData() = MutableLiveData<String>()
    private fun createConsumableEventLiveData() = EventEmitter<String>()
    private fun createEmptyPaymentLiveData() = MutableConsumableLiveData<Boolean>()
    private fun createEmptyCcodLiveData() = MutableLiveData<Boolean>()
    private fun createAnalyticViewStateLiveData() = MutableConsumableLiveData<AnalyticCheckoutViewState>()
    private fun createCreditCardCvvLiveData() = MutableConsumableLiveData<Boolean>()
    private fun createConsumableLiveData5() = MutableLiveData<String?>()
    private fun createCreditCardRequireCvvLiveData() = MutableConsumableLiveData<Boolean>()
    private fun createConsumableLiveData2() = MutableConsumableLiveData<Boolean>()
    private fun createEventEmitter() = EventEmitter<Boolean>()
    // Backs orderConsequenceConsumableLiveData, which triggerOrderConsequence sets.
    private fun createConsumableLiveData6() = createOderConsequenceConsumableLiveData()
    private fun createConsumableLiveData4() = MutableConsumableLiveData<Boolean>()
    private fun createConsumableNoticeLiveData() = EventEmitter<String>()
    private fun createConsumableCommandLiveData() = MutableConsumableLiveData<Boolean>()
    private fun createPaymentEventEmitter() = EventEmitter<Boolean>()
    private fun createEventEmitter2() = EventEmitter<Boolean>()
    private fun createConsumableLiveData3() = MutableConsumableLiveData<Boolean>()
    private fun createStorePickupLiveData() = MutableConsumableLiveData<Boolean>()
    private fun createLiveData2() = MutableLiveData<Boolean>()
    private fun createTrackingLiveData() = MutableLiveData<Boolean>()
    private fun createResultLiveData() = MutableConsumableLiveData<Boolean>()
    private fun createValueLiveData() = MutableLiveData<Boolean>()
    // Returns the same object as getOrderNoteLiveData(): both read checkoutStateLazy. updateNote
    // posts into it, and the checkout mediator copies it into orderNote. The JVM getter name is
    // kept apart from that public function.
    @get:JvmName("orderNoteLiveDataValue")
    private val orderNoteLiveData: MutableLiveData<String> get() = checkoutStateLazy.value
    // Line items of the last loaded cart, set to an empty list when the cart fails to load.
    // Shipping-method and payment analytics are sent only once this has a value.
    private val cartItemsLiveData: MutableLiveData<List<TopsCartTotalItem>> by lazy { MutableLiveData() }

    // Source callback for isCheckoutLoadingLiveData. A null flag counts as not loading.
    private fun updateCheckoutState(isLoading: Boolean?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { it.copy(isCheckoutLoading = isLoading ?: false) }
    }

    private fun updateCheckoutFlag(enabled: Boolean?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { it.copy(isT1InformationEnabled = enabled ?: false) }
    }

    private fun updateSubmitCheckoutVisibility(visible: Boolean?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { it.copy(t1IsPopupErrorVisible = visible ?: false) }
    }

    // Unlike the checkout state, the payment view state is created on first use. A caption that
    // arrives before any other payment data therefore still lands in a fresh
    // PaymentMethodViewState. A null caption becomes a default TopsPaymentMethodConfig.
    private fun onPaymentMethodConfigChanged(config: TopsPaymentMethodConfig?) {
        paymentMethodViewStateLiveData.value =
            paymentMethodViewStateLiveData.value?.copy(topsPaymentMethodConfig = config ?: TopsPaymentMethodConfig())
                ?: PaymentMethodViewState(topsPaymentMethodConfig = config ?: TopsPaymentMethodConfig())
    }

    // Runs when shippingOptionsLiveData changes. Re-applying the current method lets
    // updateShippingMethod switch the state to VirtualDelivery, or back, as the cart's virtual
    // flag changes.
    private fun refreshSelectedShippingMethod() {
        updateShippingMethod(selectedTopsShippingMethodTypeLiveData.value)
    }

    // Null CCOD data, as clearSelectedCCOD sets, becomes an empty TopsCCOD rather than leaving the
    // field unset.
    private fun onCcodChanged(ccod: TopsCCOD?) {
        paymentMethodViewStateLiveData.value =
            paymentMethodViewStateLiveData.value?.copy(topsCCOD = ccod ?: TopsCCOD())
                ?: PaymentMethodViewState(topsCCOD = ccod ?: TopsCCOD())
    }


    // Copies only whether the T1 account is connected; the other sync fields stay out of the
    // checkout state.
    private fun onT1PassportSyncChanged(sync: TopsT1PassportSync) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map {
            it.copy(topsT1SyncIsConnect = sync.isConnect)
        }
    }

    // Source callback for isSeasonalLiveData. After clearIsSeasonal the null flag becomes false.
    private fun onPaymentMethodEnabledChanged(enabled: Boolean?) {
        paymentMethodViewStateLiveData.value =
            paymentMethodViewStateLiveData.value?.copy(isSeasonal = enabled ?: false)
                ?: PaymentMethodViewState(isSeasonal = enabled ?: false)
    }

    private fun onT1RedeemPointsEnabledChanged(enabled: Boolean?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map {
            it.copy(isT1CRedemptionEnabled = enabled!!)
        }
    }

    // Runs when shippingOptionsLiveData changes and filters the current payment list again. Before
    // any list arrives, an empty list is applied.
    private fun refreshPaymentMethods() {
        updatePaymentMethodList(paymentMethodsLiveData.value ?: emptyList())
    }

    private fun onPlaceOrderEnabledChanged(enabled: Boolean?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map {
            it.copy(isCheckoutLoading = !enabled!!)
        }
    }

    private fun onShippingMethodTypeChanged(type: TopsShippingMethodType?) {
        updateShippingMethod(type)
    }

    private fun clearSelectedBillingAddress() {
        selectedBillingAddressLiveData.value = null
    }

    private fun clearSelectedPaymentMethod() {
        selectedPaymentMethodTypeLiveData.value = null
        topsCreditCardLiveData.value = null
    }

    private fun clearSelectedTimeSlots() {
        selectedTopsDeliveryTimeSlotInfoItemLiveData.value = null
        selectedPickupTimeSlotInfoItemLiveData.value = null
    }

    // Forwards the wallet payment status from performDofinStatus to observers of
    // topsDofinStatusiveEvent as a one-off event.
    private fun onDolfinStatusChanged(consequence: OrderConsequence) {
        topsDofinStatusiveEvent.emit(consequence)
    }

    // Builds the billing address for the order and shipping-information requests. For a virtual
    // delivery by a registered user it takes the first saved address. Without one it copies the
    // fields of the cart's first shipping assignment, using empty strings and region 0 where they
    // are absent. In every other case it falls back from the chosen billing address to the
    // shipping address, then the pickup store as an address, then an empty BillingAddress.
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

        // Saved addresses are reachable only through UserType.User, hence both checks. The cast
        // below holds because isUserType has just been checked.
        val address = if (isVirtualDelivery && isUserType) {
            val shippingAddress = shipping?.address
            val addresses = (userType as UserType.User).topsCustomer.addresses
            val address = addresses.firstOrNull()
            // With a null cart, as updateShippingInformation passes, every fallback field is empty
            // and the region is 0.
            address?.toBillingAddress ?: BillingAddress(
                city = shippingAddress?.city ?: "",
                firstName = shippingAddress?.firstName ?: "",
                lastName = shippingAddress?.lastName ?: "",
                postcode = shippingAddress?.postcode ?: "",
                street = shippingAddress?.street ?: mutableListOf(""),
                telephone = shippingAddress?.telephone ?: "",
                regionId = shippingAddress?.regionId ?: 0
            )
        } else {
            // The first non-null value wins. For example, with no billing address but a
            // home-delivery address, the home-delivery address is used. With nothing chosen, the
            // result is an empty BillingAddress.
            selectedBillingAddressLiveData.value?.toBillingAddress ?: selectedShippingAddressLiveData.value?.toBillingAddress
            ?: selectedStorePickupInfoLiveData.value?.toTopsAddress(userProfileProvider)?.toBillingAddress ?: BillingAddress()
        }

        // An empty phone is filled from the pickup collector's mobile, then from the shipping
        // address phone, and otherwise stays empty.
        val addressWithPhone = when (address.telephone.isEmpty()) {
            true -> {
                address.copy(telephone = collectorInfoLiveData.value?.mobile ?: selectedShippingAddressLiveData.value?.telephone ?: "")
            }
            else -> address
        }

        // A company of exactly "N/A" is sent as an empty string; any other value, including an
        // empty one, is kept.
        val finalAddress = when (addressWithPhone.company == "N/A") {
            true -> addressWithPhone.copy(company = "")
            else -> addressWithPhone
        }

        // customerId comes from the chosen billing address id, or is 0 when no billing address is
        // chosen, even when another fallback supplied the address.
        return finalAddress.copy(customerId = selectedBillingAddressLiveData.value?.id ?: 0)
    }

    // Asks the wallet use case for a redirect Uri. Success emits DolfinRedirect, carrying the Uri
    // and the order's entityId; failure emits Failed with the same order. No loading indicator is
    // shown here.
    private fun executeDolfinWalletPayment(topsOrder: TopsOrder) {
        disposables += performDolfinWalletPaymentUseCase
            .execute(topsOrder)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError(Timber::e)
            .subscribeBy(
                onError = { onDolfinPaymentError(topsOrder, it) },
                onSuccess = { uri -> onDolfinRedirectUri(topsOrder, uri) }
            )
    }

    // Charges the chosen card. Without a chosen card an empty NonSavedCard is sent; the OTP flag
    // comes from creditCardRequireCvvLiveData (false when unset), and the CVV is empty text when
    // unset. Loading shows from subscription until success or error. The result goes to
    // onCheckoutResult, which may start a second 2c2p step.
    private fun executeCreditCardPayment(topsOrder: TopsOrder) {
        disposables += performCreditCardPaymentUseCase
            .execute(
                topsOrder = topsOrder,
                topsCreditCardInfo = topsCreditCardLiveData.value ?: TopsCreditCard.NonSavedCard(TopsCreditCardInfo()),
                requireOTP = creditCardRequireCvvLiveData.value ?: false,
                requireCvv = creditCardCvvLiveData.value ?: ""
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

    // A PaymentProcess result is not final: it starts the 2c2p status check with its order,
    // transaction id and description. Every other result is emitted as it is.
    private fun onCheckoutResult(topsCheckoutResult: TopsCheckoutResult) {
        when (topsCheckoutResult) {
            is TopsCheckoutResult.PaymentProcess -> {
                performCreditCard2c2pPayment(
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

    // A wallet failure is emitted as Failed with the order that was placed.
    private fun onDolfinPaymentError(topsOrder: TopsOrder, error: Throwable) {
        topsCheckoutResultLiveEvent.emit(
            TopsCheckoutResult.Failed(topsOrder, error)
        )
    }

    // A card failure is emitted and also tracked. The transaction id is unknown here, so
    // trackFailedPayment sends an empty one, with the error message, or empty text, as the reason.
    private fun onCreditCardPaymentError(topsOrder: TopsOrder, error: Throwable) {
        topsCheckoutResultLiveEvent.emit(
            TopsCheckoutResult.Failed(topsOrder, error)
        )
        trackFailedPayment(null, error.message ?: "")
    }

    // Receives the message that t1APIErrorProvider converts from a T1 error in handleT1ApiError.
    private val errorMessageState = (MutableStateFlow<String?>(null))
    // Whether the cart needs no shipping; only setCartVirtual sets it. When it is true, the cart,
    // slot and shipping-information paths skip shipping and fetch payment methods directly, and
    // shippingOptionsLiveData mirrors it.
    private var cartVirtual: Boolean = false

    private fun onDolfinRedirectUri(topsOrder: TopsOrder, uri: Uri) {
        this.topsCheckoutResultLiveEvent.emit(
            TopsCheckoutResult.DolfinRedirect(
                topsOrder,
                TopsDolfinRedirect(uri, topsOrder.entityId)
            )
        )
    }

    // Checks the 2c2p payment for the order's incrementId. The use case answers with a pair:
    // whether the payment succeeded, and the amount paid. Success records the amount on the
    // fallback order and emits PaymentSuccess with the transaction id. A negative answer or an
    // error emits Failed, whose message is the responseDescription from the first step, and the
    // error path also tracks the failure.
    private fun performCreditCard2c2pPayment(
        topsOrder: TopsOrder,
        transactionId: String,
        responseDescription: String
    ) {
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
                            // Runs before the emit, because it is part of building the emitted
                            // argument. An observer that reads getFallbackTopsOrder therefore
                            // already sees the paid amount.
                            this.updatePaidAmountFallbackOrder(pair.second)
                            TopsCheckoutResult.PaymentSuccess(topsOrder, transactionId, pair.second)
                        } else {
                            this.createFailedResult(topsOrder, responseDescription)
                        }
                    )
                }
            )
    }

    // Logs the shipping method selection for analytics. The method is looked up by code in the
    // tracking cart, with an empty ShippingMethod when none matches, and the grand total defaults
    // to 0.0. Nothing is sent until cart items are loaded.
    private fun trackSelectedShippingMethod(shippingMethodCode: String) {
        val grandTotal = this.trackingGrandTotal.value ?: 0.0
        val shippingMethod = this.trackingCartLiveData.value?.shippingMethods
            ?.firstOrNull { it.methodCode == shippingMethodCode }
            ?: ShippingMethod()
        val cartItems = this.cartItemsLiveData.value
        if (cartItems != null) {
            this.selectShippingMethodAnalyticEventUseCase.execute(shippingMethod, cartItems, grandTotal)
        }
    }

    // A failed payment-method fetch also replaces the T1 redemption info with an empty one.
    private fun onFetchPaymentMethodsError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
        this.resetT1RedemptionInfo()
    }

    // Converts the server methods, dropping any that getTopsPaymentMethod cannot map. The first
    // one becomes the selection through postValue, so it lands on a later main-thread pass, and it
    // is also tracked for analytics. The list itself is applied only for a default slot or a
    // virtual cart; otherwise only the selection changes.
    private fun onPaymentMethodsFetched(isDefaultSlot: Boolean, paymentMethods: List<PaymentMethod>) {
        val topsPaymentMethods = paymentMethods.mapNotNull {
            it.getTopsPaymentMethod(this.storeConfigProvider.wrapContext)
        }
        val firstPaymentMethod = topsPaymentMethods.firstOrNull()
        if (firstPaymentMethod != null) {
            this.selectedPaymentMethodTypeLiveData.postValue(firstPaymentMethod)
            this.trackingTopsPaymentMethodType.value =
                AnalyticsTopsPaymentMethod(firstPaymentMethod.topsPaymentMethodCode.code)
        }
        if (isDefaultSlot || this.cartVirtual) {
            this.onPaymentMethodsLoaded(topsPaymentMethods)
        }
    }

    // Reads the flag synchronously from its use case. A Left error state and a null state are kept
    // as they are.
    private fun updateT1CRedemptionEnabled() {
        val isT1CRedemptionEnabled = this.getT1CRedemptionEnableUseCase.execute()
        this.checkoutViewStateLiveData.value = when (val state = this.checkoutViewStateLiveData.value) {
            is Either.Right -> Either.Right(state.b.copy(isT1CRedemptionEnabled = isT1CRedemptionEnabled))
            is Either.Left -> state
            null -> null
        }
    }

    // A valid default slot needs no shipping update, so payment methods are fetched at once. Any
    // other slot first sends the shipping information, and the answer to that request carries the
    // payment methods.
    private fun onDeliveryTimeSlotLoaded(
        topsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem,
        isLoadingCheckout: Boolean
    ) {
        if (topsDeliveryTimeSlotInfoItem.isValid && topsDeliveryTimeSlotInfoItem.isDefaultSlot) {
            this.fetchPaymentMethods(isDefaultSlot = true)
        } else {
            this.updateShippingInformation(isLoadingCheckout)
        }
    }

    // Places the order with the chosen payment and returns without doing anything when no payment
    // method is chosen. The email and name come from the first non-empty source, and the billing
    // address is sent only when billing is enabled. Loading spans the call. Success logs
    // pre-purchase analytics and goes to onOrderPlaced; errors go to handleCheckoutError.
    private fun placeOrder(cart: TopsCart?) {
        val selectedPaymentMethodType = this.selectedPaymentMethodTypeLiveData.value ?: return
        // Falls back from billing address to shipping address to the customer profile
        val email = this.selectedBillingAddressLiveData.value?.email?.takeIf { it.isNotEmpty() }
            ?: this.selectedShippingAddressLiveData.value?.email?.takeIf { it.isNotEmpty() }
            ?: this.userProfileProvider.topsCustomer.email.takeIf { it.isNotEmpty() }
            ?: ""
        // Uses the same fallback as the email, but tries the pickup collector's name before the
        // profile. For example, a pickup order with no addresses uses the collector's name.
        val name = this.selectedBillingAddressLiveData.value?.getName()?.takeIf { it.isNotEmpty() }
            ?: this.selectedShippingAddressLiveData.value?.getName()?.takeIf { it.isNotEmpty() }
            ?: this.collectorInfoLiveData.value?.name?.takeIf { it.isNotEmpty() }
            ?: this.userProfileProvider.topsCustomer.customerName.takeIf { it.isNotEmpty() }
            ?: ""
        this.selectCCODLiveData.value?.cardCode
        val code = selectedPaymentMethodType.topsPaymentMethod.code
        val isBillingEnabled = this.isBillingEnabledLiveData.value ?: false
        // The CCOD card code, or empty text when no CCOD item is chosen.
        val cardCode = this.selectCCODLiveData.value?.cardCode ?: ""
        val paymentMethod = CheckoutPaymentMethod(
            method = code,
            extensionAttributes = CheckoutPaymentMethodExtensionAttributes(
                customerEmail = email,
                customerName = name,
                requestTaxInvoice = isBillingEnabled,
                cardCode = cardCode
            )
        )
        val billingAddress = if (this.isBillingEnabledLiveData.value == true) this.buildBillingAddress(cart) else null
        // An unset note or substitution is sent as empty text.
        val orderNote = this.orderNoteLiveData.value ?: ""
        val substitution = this.substitutionLiveData.value ?: ""
        // doOnSuccess sits after observeOn, so the analytics calls run on the ui scheduler, before
        // onOrderPlaced.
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
                // The detailed pre-purchase event needs the merged analytics state, so it is
                // skipped while that state is null.
                val analyticViewState = this.checkoutAnalyticViewStateLiveData.value
                if (analyticViewState != null) {
                    this.prePurchaseAnalyticEventUseCase.execute(order, analyticViewState)
                }
            }
            .subscribeBy(
                onError = { this.handleCheckoutError(this, it) },
                onSuccess = { this.onOrderPlaced(this, it) }
            )
    }

    private fun handleT1ApiError(throwable: Throwable) {
        this.resetCheckoutState()
        this.errorMessageState.value = this.t1APIErrorProvider.convert(throwable).message
        Timber.e(throwable.localizedMessage)
        this.checkoutLoadingConsumableLiveData.value = false
    }

    // Loads the saved selections for the given shipping methods. The loading flag is turned off on
    // success and on error. Errors go to handleCartUnavailable, and results go to
    // restoreCheckoutState with isLoadingCheckout passed through.
    private fun restoreCheckoutInformation(
        topsShippingMethodTypes: List<TopsShippingMethodType>,
        isLoadingCheckout: Boolean
    ) {
        this.disposables += this.restoreCheckoutInformationUseCase.execute(topsShippingMethodTypes)
            .doOnError { Timber.e(it) }
            .subscribeOn(this.schedulersFacade.io)
            .observeOn(this.schedulersFacade.ui)
            .doOnEvent { _, _ -> this.setCheckoutLoading(false) }
            .subscribeBy(
                onError = { this.handleCartUnavailable(this, it) },
                onSuccess = { this.restoreCheckoutState(this, isLoadingCheckout, it) }
            )
    }

    // Sets whether the card needs a CVV; with no grand total nothing changes. For a card payment a
    // true flag stays true; otherwise it becomes true only when the total exceeds priceRequireCvv.
    // For example, a limit of 1000 with a total of 1500 gives true, and a total of exactly 1000
    // gives false. Any other payment sets false.
    private fun updateCreditCardRequireCvv(grandTotal: Double?, creditCardConfig: CreditCardConfig) {
        if (grandTotal != null) {
            if (this.selectedPaymentMethodTypeLiveData.value is TopsPaymentMethodType.CreditCard) {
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

    private val consumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    // Stops the load measurement. Only a registered user whose error message is exactly
    // "error_cart_not_available" gets the ensure-store trigger.
    private fun handleCartUnavailable(viewModel: NewCheckoutViewModel, throwable: Throwable) = viewModel.run {
        stopMeasurement()

        if (throwable.message == "error_cart_not_available" && userProfileProvider.isGuestUser.not())
            triggerEnsureStoreConsumableLiveData.value = true
    }


    // The last restored selections, passed to createFallbackOrderUseCase when an order is placed.
    private var restoreCheckoutInfo: TopsRestoreCheckoutInfo? = null


    // Shipping methods of the current cart, from loadShippingMethods. They are emptied on error
    // and nulled by clearShippingMethod. createTrackingMediatorLiveData routes them into
    // shippingMethodViewStateLiveData.
    private val shippingMethodsLiveData: MutableLiveData<List<TopsShippingMethodType>> by lazy { MutableLiveData() }

    // Mirrors cartVirtual through setCartVirtual. Both the checkout mediator and the payment
    // mediator listen to it: true forces VirtualDelivery in updateShippingMethod, and any change
    // filters the payment list again.
    private val shippingOptionsLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }


    // Any failure of the slot check clears the chosen slots and the payment selection, so both
    // must be picked again.
    private fun handleUnknownError(viewModel: NewCheckoutViewModel, throwable: Throwable) = viewModel.run {
        clearTimeSlotAndPaymentSelection()
    }

    private fun handleT1PointRedemption(viewModel: NewCheckoutViewModel, t1PointRedemptionInfo: T1PointRedemptionInfo) = viewModel.run {
        // Set at once (this runs on the ui scheduler): a posted copy of the state taken now would
        // arrive later and undo what changed meanwhile (address, slot, T1 connection).
        checkoutViewStateLiveData.value =
            checkoutViewStateLiveData.value?.map {
                it.copy(t1PointRedemptionInfo = t1PointRedemptionInfo)
            }

        // Replaces the default of 30 with the delay the server sent.
        this@run.initiateDelaySeconds = t1PointRedemptionInfo.initiateDelaySeconds.toLong()

        // Marks the redemption load as finished on the loading consumable.
        getCheckoutLoadingConsumableLiveData().value = false
    }

    // Handles failures of placing the order and of loading T1 redemption info. For HTTP errors the
    // converted API error is checked in order, and the first match wins: a slot error shows the
    // message and clears slot and payment, too little stock raises the auto-update flag, a failed
    // precondition clears every selection, and a parameter message is shown. Anything else, HTTP
    // or not, emits Failed with an empty TopsOrder and clears the shipping method list and the
    // CVV.
    private fun handleCheckoutError(viewModel: NewCheckoutViewModel, throwable: Throwable) = viewModel.run {
        if (throwable is HttpException) {
            val apiErrorResponse = apiErrorProvider.convert(throwable)

            when {
                apiErrorResponse.isTimeSlotErrorAvailable() -> {
                    showError(apiErrorResponse.error)
                    clearTimeSlotAndPaymentSelection()
                }
                apiErrorResponse.isQuantityNotEnough() -> {
                    getAutoUpdateConsumableLiveData().value = true
                }
                apiErrorResponse.isPreConditionFailed() -> {
                    clearAllSelections()
                }
                apiErrorResponse.parameter
                    .firstAvailableError.isNotEmpty() -> {
                        showError(
                            apiErrorResponse.parameter
                                .firstAvailableError
                        )
                    }

                else -> {
                    topsCheckoutResultLiveEvent.emit(TopsCheckoutResult.Failed(TopsOrder(), throwable))
                    clearShippingMethod()
                    clearCreditCardCvv()
                }

            }
        } else {
            topsCheckoutResultLiveEvent.emit(TopsCheckoutResult.Failed(TopsOrder(), throwable))
            clearShippingMethod()
            clearCreditCardCvv()
        }
    }

    // Reapplies saved choices through the public setters, so each one runs its usual side effects.
    // Order matters: setting an address or a store clears its slot, so the slot is restored after
    // it. For home delivery with a saved address, the slot is restored or cleared; pickup restores
    // the store, slot and collector. restoreOfflineOrders is the caller's isLoadingCheckout,
    // passed on to the setters.
    private fun restoreCheckoutState(
        viewModel: NewCheckoutViewModel,
        restoreOfflineOrders: Boolean,
        restoreCheckoutInfo: TopsRestoreCheckoutInfo
    ) = viewModel.run {

        // Kept for the fallback order built at checkout.
        this@run.restoreCheckoutInfo = restoreCheckoutInfo
        stopMeasurement()

        when (val selectedShippingMethod = restoreCheckoutInfo.selectedTopsShippingMethodType) {

            is TopsShippingMethodType.HomeDelivery -> {
                updateSelectedShippingMethod(selectedShippingMethod)

                restoreCheckoutInfo.selectedShippingAddress?.let { shippingAddress ->
                    updateSelectedShippingAddress(shippingAddress)
                    restoreCheckoutInfo.selectedTopsDeliveryTimeSlotInfoItem?.let { timeSlot ->
                        updateSelectedShippingTimeSlot(timeSlot, restoreOfflineOrders)
                    } ?: clearTimeSlotSelection()
                }
            }

            is TopsShippingMethodType.PickupLocation -> {
                updateSelectedShippingMethod(selectedShippingMethod)

                restoreCheckoutInfo.selectedStorePickupInfo?.let { storePickupInfo ->
                    updateSelectedPickupStore(storePickupInfo)

                    restoreCheckoutInfo.selectedPickupTimeSlotInfoItem?.let { timeSlot ->
                        updateSelectedPickupTimeSlot(
                            timeSlot,
                            restoreOfflineOrders
                        )
                    }
                }

                restoreCheckoutInfo.collectorInfo?.let { collectorInfo ->
                    updateCollectorInfo(collectorInfo, restoreOfflineOrders)
                }
            }

            else -> {}
        }

    }

    // Payment methods returned by the shipping-information update.
    private fun handleShippingOptionsResponse(viewModel: NewCheckoutViewModel, response: List<TopsPaymentMethodType>) {
        viewModel.onShippingInformationPaymentMethodsLoaded(response)
    }

    private fun createSelectedAddressLiveData2() = MutableLiveData<TopsAddress>()

    private fun createCollectorInfoLiveData() = MutableLiveData<TopsCollectorInfo>()

    private fun createAutoUpdateConsumableLiveData() = MutableConsumableLiveData<Boolean>()

    private fun createRefreshCartConsumableLiveData() = MutableConsumableLiveData<Boolean>()

    // The comparison is strictly greater, so a total equal to the limit needs no CVV. The result
    // is false unless a card payment is chosen.
    private fun isCvvRequired(baseGrandTotal: Double, priceRequireCvv: Double): Boolean {
        return baseGrandTotal > priceRequireCvv && selectedPaymentMethodTypeLiveData.value is TopsPaymentMethodType.CreditCard
    }

    // Builds the fallback order from the selections while they still exist; the delivery slot wins
    // over the pickup slot, and with neither an empty slot is passed. Card and wallet payments
    // then go to their use cases, and every other method emits PaymentSuccess at once with no
    // transaction id. The shipping method list and CVV are cleared last; by then
    // executeCreditCardPayment has already read the CVV into its arguments.
    private fun onOrderPlaced(viewModel: NewCheckoutViewModel, topsOrder: TopsOrder) = viewModel.run {
        val order = createFallbackOrderUseCase.execute(
            incrementId = topsOrder.incrementId,
            cart = trackingCartLiveData.value,
            selectedShippingMethodType = selectedTopsShippingMethodTypeLiveData.value,
            selectedShippingAddress = selectedShippingAddressLiveData.value,
            collectorInfo = collectorInfoLiveData.value,
            selectedSlot = (selectedTopsDeliveryTimeSlotInfoItemLiveData.value
                ?: selectedPickupTimeSlotInfoItemLiveData.value) ?: TopsDeliveryTimeSlotInfoItem(),
            selectedPayment = selectedPaymentMethodTypeLiveData.value,
            topsRestoreCheckoutInfo = restoreCheckoutInfo
        )

        // Stored before payment starts, so getFallbackTopsOrder returns it even when the payment
        // fails.
        this@run.order = order
        when (selectedPaymentMethodTypeLiveData.value) {
            is TopsPaymentMethodType.CreditCard -> {
                executeCreditCardPayment(topsOrder)
            }
            is TopsPaymentMethodType.DolfinWallet -> {
                executeDolfinWalletPayment(topsOrder)
            }
            else -> topsCheckoutResultLiveEvent.emit(TopsCheckoutResult.PaymentSuccess(topsOrder, ""))
        }
        clearShippingMethod()
        clearCreditCardCvv()
    }

    // Errors of the shipping-information update.
    private fun handleLoadError(viewModel: NewCheckoutViewModel, throwable: Throwable) = viewModel.run {
        onPaymentMethodsHttpError(throwable)
    }

    // Each analytics field is merged into the existing state, or starts a new state when none
    // exists, so fields that arrived earlier are kept.
    private fun updateAnalyticGrandTotal(viewModel: NewCheckoutViewModel, grandTotal: Double?) = viewModel.run {
        val value = checkoutAnalyticViewStateLiveData.value
        checkoutAnalyticViewStateLiveData.value = value?.copy(grandTotal = grandTotal!!) ?: AnalyticCheckoutViewState(grandTotal = grandTotal!!)
    }

    private fun updateAnalyticCart(viewModel: NewCheckoutViewModel, cart: TopsCart?) = viewModel.run {
        val value = checkoutAnalyticViewStateLiveData.value
        checkoutAnalyticViewStateLiveData.value = value?.copy(topsCart = cart!!) ?: AnalyticCheckoutViewState(topsCart = cart!!)
    }

    // copy(list) sets the first field of ShippingMethodViewState; a null list becomes empty.
    private fun updateShippingMethodViewState(viewModel: NewCheckoutViewModel, list: List<TopsShippingMethodType>?) = viewModel.run {
        shippingMethodViewStateLiveData.value = shippingMethodViewStateLiveData.value?.copy(list ?: emptyList()) ?: ShippingMethodViewState(list ?: emptyList())
    }

    private fun updateAnalyticShippingInfo(viewModel: NewCheckoutViewModel, shippingInformation: CustomerShippingInformation?) = viewModel.run {
        val value = checkoutAnalyticViewStateLiveData.value
        checkoutAnalyticViewStateLiveData.value = value?.copy(customerShippingInformation = shippingInformation!!)
            ?: AnalyticCheckoutViewState(
                customerShippingInformation = shippingInformation!!
            )
    }

    // Result of the slot check. A valid cart places the order; otherwise the slots and payment are
    // cleared and refreshCartConsumableLiveData is raised.
    private fun onCartValidated(viewModel: NewCheckoutViewModel, cart: TopsCart?, isCartValid: Boolean) = viewModel.run {
        if (isCartValid) {
            placeOrder(cart)
        } else {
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

    // Each source merges one field into the analytics state, except shipping methods, which go to
    // shippingMethodViewStateLiveData instead. The callbacks write
    // checkoutAnalyticViewStateLiveData, which is this mediator, and they fire only while it is
    // observed.
    private fun createTrackingMediatorLiveData(model: NewCheckoutViewModel): MediatorLiveData<AnalyticCheckoutViewState> {


        // cart
        return MediatorLiveData<AnalyticCheckoutViewState>().apply {

            addSource(model.trackingCartLiveData) { cart -> updateAnalyticCart(model, cart) }

            // shipping methods
            addSource(model.shippingMethodsLiveData) { methods -> updateShippingMethodViewState(model, methods) }

            // grand total
            addSource(model.trackingGrandTotal) { grandTotal -> updateAnalyticGrandTotal(model, grandTotal) }

            addSource(model.trackingCustomerShippingInformationLiveData) { shippingInfo -> updateAnalyticShippingInfo(model, shippingInfo) }

            // t1 redeem
            addSource(model.trackingt1RedeemAnalyticsT1PointRedemptionLiveData) { t1Redemption -> model.updateAnalyticT1PointRedemption(t1Redemption) }

            // payment method
            addSource(model.trackingTopsPaymentMethodType) { paymentMethod -> model.updateAnalyticPaymentMethod(paymentMethod) }

            // selected timeslot
            addSource(model.trackingSelectedTopsDeliveryTimeSlotInfoItemLiveData) { timeSlot -> model.updateAnalyticDeliveryTimeSlot(timeSlot) }
        }
    }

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

    // Uses the same merge rule as the other analytics fields: copy into the existing state, or
    // start a new one.
    private fun updateAnalyticT1PointRedemption(redemption: AnalyticsT1PointRedemption?) {
        checkoutAnalyticViewStateLiveData.value =
            checkoutAnalyticViewStateLiveData.value?.copy(analyticsT1PointRedemption = redemption!!)
                ?: AnalyticCheckoutViewState(analyticsT1PointRedemption = redemption!!)
    }

    private fun updateAnalyticPaymentMethod(paymentMethod: AnalyticsTopsPaymentMethod?) {
        checkoutAnalyticViewStateLiveData.value =
            checkoutAnalyticViewStateLiveData.value?.copy(analyticsTopsPaymentMethod = paymentMethod!!)
                ?: AnalyticCheckoutViewState(analyticsTopsPaymentMethod = paymentMethod!!)
    }

    private fun updateAnalyticDeliveryTimeSlot(timeSlot: TopsDeliveryTimeSlotInfoItem?) {
        checkoutAnalyticViewStateLiveData.value =
            checkoutAnalyticViewStateLiveData.value?.copy(topsDeliveryTimeSlotInfoItem = timeSlot!!)
                ?: AnalyticCheckoutViewState(topsDeliveryTimeSlotInfoItem = timeSlot!!)
    }

    // Each emission of loadCCOD replaces the whole CCOD data, including which item is marked as
    // selected.
    private fun onCCODLoaded(topsCCOD: TopsCCOD) {
        topsCCODLiveData.value = topsCCOD
    }

    // Runs the section checks again on every new checkout view state.
    private fun createCheckoutButtonStateLiveData(): MediatorLiveData<TopsCheckoutSectionValidationResult> {
        val mediator = MediatorLiveData<TopsCheckoutSectionValidationResult>()
        mediator.addSource(checkoutViewStateLiveData) {
            validateCheckoutSections(it)
        }
        return mediator
    }

    // Only the cart items are reset; no error is shown.
    private fun onCartLoadFailed(throwable: Throwable) {
        cartItemsLiveData.value = emptyList()
    }

    // Works out which checkout section, if any, still blocks the checkout button.
    private fun validateCheckoutSections(either: Either<Throwable, CheckoutViewState>?) {
        // A null or Left state yields a default result.
        val state = either?.orNull()
        checkoutButtonStateLiveData.value = if (state != null) {
            // Home and virtual delivery need no collector, pickup needs a valid one, and having no
            // method fails.
            val isCollectorValid = when (state.selectedTopsShippingMethodType) {
                is TopsShippingMethodType.HomeDelivery -> true
                is TopsShippingMethodType.PickupLocation -> state.collectorInfo.isValid()
                is TopsShippingMethodType.VirtualDelivery -> true
                else -> false
            }
            // Each delivery type needs its own place and slot; for example, pickup with a store
            // but no slot is incomplete. Virtual delivery needs neither.
            val isDeliveryMethodComplete = when (state.selectedTopsShippingMethodType) {
                is TopsShippingMethodType.HomeDelivery ->
                    state.selectedShippingAddress != null && state.selectedTopsDeliveryTimeSlotInfoItem != null
                is TopsShippingMethodType.PickupLocation ->
                    state.selectedStorePickupInfo != null && state.selectedPickupTimeSlotInfoItem != null
                is TopsShippingMethodType.VirtualDelivery -> true
                else -> false
            }
            // Every method other than a card is complete once chosen. A new card needs complete
            // details; a saved card is enough by itself.
            val isPaymentMethodComplete = when (state.selectedPaymentMethodType) {
                is TopsPaymentMethodType.COD,
                is TopsPaymentMethodType.CCOD,
                is TopsPaymentMethodType.PayAtStore,
                is TopsPaymentMethodType.DolfinWallet,
                is TopsPaymentMethodType.FREE,
                is TopsPaymentMethodType.CreditTerm -> true
                is TopsPaymentMethodType.CreditCard -> when (state.creditCardInfo) {
                    is TopsCreditCard.NonSavedCard ->
                        state.creditCardInfo.topsCreditCardInfo.isComplete
                    is TopsCreditCard.SavedCard -> true
                    else -> false
                }
                null -> false
            }
            // Fails only when billing is switched on with no billing address chosen.
            val isBillingAddressValid = !(state.isBillingEnabled && state.selectedBillingAddress == null)
            // With the T1 flag on, an enabled T1 section needs a connected account. With the flag
            // off, an enabled section needs a non-empty field that has passed validation.
            val isT1InformationValid = if (featureFlagProvider.flagT1PEnable) {
                if (state.isT1InformationEnabled) state.topsT1SyncIsConnect else true
            } else {
                !state.isT1InformationEnabled ||
                    (state.t1InformationField.isNotEmpty() && state.t1InformationFieldValidate)
            }
            // When a CVV is required, it must be non-empty and have the card type's length, as
            // checked by validateCvvType. With no card info it fails.
            val isCvvValid = if (state.creditCardRequireCvv) {
                state.creditCardCvv.isNotEmpty() &&
                    (state.creditCardInfo?.let { validateCvvType(it, state.creditCardCvv) } ?: false)
            } else {
                true
            }
            // The first failing section in this order is reported. For example, home delivery with
            // neither a slot nor a payment reports FAIL_DELIVERY_METHOD.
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

    // Stores the cart items and posts the T1 estimate as text. A prime item in a non-virtual cart,
    // with no saved cards loaded or no card chosen, and a non-FREE payment, triggers a card load
    // that also picks a card method and a default card. A virtual cart then fetches payment
    // methods. Any other cart loads shipping methods, and a first load (no refresh) passes
    // isLoadingCheckout as true.
    private fun onCartLoaded(shouldRefreshCart: Boolean, cart: TopsCart) {
        cartItemsLiveData.value = cart.topsCartTotal.items
        t1EstimatePointLiveData.postValue(cart.extensionAttributes.estimateT1CPoint.toString())
        if (isPrimeItemInCart && !cartVirtual &&
            (creditCardLiveData.value == null || selectedCreditCard == null) &&
            selectedPaymentMethodTypeLiveData.value !is TopsPaymentMethodType.FREE
        ) {
            loadCreditCard(true)
        }
        if (cartVirtual) {
            fetchPaymentMethods(isDefaultSlot = false)
        } else {
            loadShippingMethods(cart.shippingMethods, shouldRefreshCart, !shouldRefreshCart)
        }
    }

    // postValue lets background callbacks call this; the flag reaches the view state on a later
    // main-thread pass.
    fun setCheckoutLoading(loading: Boolean) {
        isCheckoutLoadingLiveData.postValue(loading)
    }

    // An empty list, not null, so the cards shown in the payment view state are cleared.
    private fun onCreditCardLoadFailed(throwable: Throwable) {
        creditCardLiveData.value = emptyList()
    }

    // Marks which saved card shows as the default. A chosen saved card matches by id, and a new
    // card matches any saved card whose last4Digits end its number; for example, a number ending
    // in 1111 marks the card with last4Digits 1111. With no chosen card, the server flags stay for
    // card or FREE payments, and every card is unmarked for other methods.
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
            paymentMethodViewStateLiveData.value?.copy(creditCards = updatedCards)
                    ?: PaymentMethodViewState(
                            creditCards = updatedCards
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

    // With shouldSetDefault, selects the first card payment method and a saved card. The loaded
    // list always replaces creditCardLiveData before the newly entered card is matched against it.
    private fun onCreditCardLoaded(shouldSetDefault: Boolean, cards: List<TopsSavedCard>) {
        if (shouldSetDefault) {
            selectedPaymentMethodTypeLiveData.value =
                paymentMethodsLiveData.value?.firstOrNull { it is TopsPaymentMethodType.CreditCard }
            // The default-flagged card wins, otherwise the first card; with no saved card none is chosen.
            topsCreditCardLiveData.value = (cards.firstOrNull { it.isDefault } ?: cards.firstOrNull())?.toTopsCreditCard()
        }
        creditCardLiveData.value = cards
        // A newly entered card that is now saved is tracked as the saved card.
        if (selectedCreditCard is TopsCreditCard.NonSavedCard) {
            for (card in cards) {
                if ((selectedCreditCard as TopsCreditCard.NonSavedCard).topsCreditCardInfo.cardNumber
                        .endsWith(card.last4Digits)
                ) {
                    selectedCreditCard = TopsCreditCard.SavedCard(card)
                    break
                }
            }
        }
    }

    // Sets empty redemption info, not null; clearT1PointRedemptionInfo is the call that removes
    // it.
    private fun resetT1RedemptionInfo() {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value
                ?.map { it.copy(t1PointRedemptionInfo = T1PointRedemptionInfo()) }
    }

    private fun createPaymentMethodMediator(): MediatorLiveData<Any?> {
        val mediator = MediatorLiveData<Any?>()

        mediator.addSource(shippingMethodsLiveData) { updateShippingMethodViewState(it) }

        return mediator
    }

    // Every source writes one part of the state by mapping checkoutViewStateLiveData, which is
    // this mediator once the lazy initializer returns. No callback runs before that, because a
    // MediatorLiveData forwards its sources only while it has an active observer. On activation,
    // each source that has a value fires once, so the state catches up with choices made while
    // nothing observed it.
    private fun createCheckoutMediator(): MediatorLiveData<Either<Throwable, CheckoutViewState>> {
        val mediator = MediatorLiveData<Either<Throwable, CheckoutViewState>>()

        mediator.addSource(isCheckoutLoadingLiveData, this::updateCheckoutState)
        mediator.addSource(selectedTopsShippingMethodTypeLiveData, this::onShippingMethodTypeChanged)
        mediator.addSource(selectedShippingAddressLiveData, this::updateShippingAddress)
        mediator.addSource(selectedTopsDeliveryTimeSlotInfoItemLiveData, this::updateDeliveryTimeSlot)
        mediator.addSource(selectedStorePickupInfoLiveData, this::updateStorePickupInfo)
        mediator.addSource(collectorInfoLiveData) { updateCollectorInfo(it) }
        mediator.addSource(selectedPickupTimeSlotInfoItemLiveData, this::updateShippingTimeSlotState)
        mediator.addSource(isBillingEnabledLiveData, this::updateBillingAddressState)
        mediator.addSource(isT1InformationEnabledLiveData(), this::updateCheckoutFlag)
        mediator.addSource(selectT1InformationMethodTypeLiveData, this::updateT1InformationMethodState)
        mediator.addSource(t1InformationFieldLiveData, this::updateT1InformationFieldState)
        mediator.addSource(t1InformationFieldValidateLiveData, this::updateT1InformationFieldValidateState)
        mediator.addSource(t1EstimatePointLiveData, this::updateT1PointsText)
        mediator.addSource(selectedBillingAddressLiveData, this::updateAddressState)
        mediator.addSource(selectedPaymentMethodTypeLiveData, this::updateSelectedPaymentState)
        mediator.addSource(topsCreditCardLiveData) { applyCreditCard(this, it) }
        mediator.addSource(getOrderNoteLiveData()) { applyOrderNote(this, it) }
        // Written straight onto the mediator; a null substitution becomes empty text.
        mediator.addSource(substitutionLiveData) { substitution ->
            mediator.value = mediator.value?.map { it.copy(substitution = substitution ?: "") }
        }
        mediator.addSource(creditCardRequireCvvLiveData) { applyCreditCardRequireCvv(this, it) }
        mediator.addSource(creditCardCvvLiveData) { applyCreditCardCvv(this, it) }
        mediator.addSource(selectCCODLiveData) { updateCcodItem(this, it) }
        mediator.addSource(topsPaymentCaptionLiveData) { updatePaymentMethodConfig(this, it) }
        // Only re-applies the current shipping method; updateShippingMethod reads the flag itself.
        mediator.addSource(shippingOptionsLiveData) { refreshSelectedShippingMethod() }
        mediator.addSource(t1PopupSyncConsumableLiveData, this::onT1PassportSyncChanged)
        mediator.addSource(t1IsPopupErrorVisibleLiveData, this::updateSubmitCheckoutVisibility)

        return mediator
    }

    // Each caption emission from loadPaymentCaption replaces the config, which the mediators copy
    // into both view states.
    private fun updatePaymentCaption(config: TopsPaymentMethodConfig) {
        topsPaymentCaptionLiveData.value = config
    }

    // With a prime item in the cart only card methods remain; for example, COD, CreditCard and
    // CCOD become just CreditCard. Otherwise the whole list is kept.
    private fun updatePaymentMethodList(paymentMethodTypes: List<TopsPaymentMethodType>) {
        val filteredPaymentMethodTypes = mutableListOf<TopsPaymentMethodType>()
        paymentMethodTypes.forEach {
            when (isPrimeItemInCart) {
                true -> {
                    if (it is TopsPaymentMethodType.CreditCard) {
                        filteredPaymentMethodTypes.add(it)
                    }
                }
                false -> filteredPaymentMethodTypes.add(it)
            }
        }
        val paymentMethodViewState =
            paymentMethodViewStateLiveData.value?.copy(paymentMethodTypes = filteredPaymentMethodTypes)
                ?: PaymentMethodViewState(
                    paymentMethodTypes = filteredPaymentMethodTypes
                )
        paymentMethodViewStateLiveData.value = paymentMethodViewState
    }

    private fun updateShippingAddress(address: TopsAddress?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { checkoutViewState ->
            checkoutViewState.copy(
                selectedShippingAddress = address
            )
        }
    }

    // Handles errors of loadPaymentMethod.
    private fun onCheckoutError(throwable: Throwable) {
        onPaymentMethodsError(throwable)
    }

    // While shippingOptionsLiveData is true, the state is forced to VirtualDelivery with shipping
    // unavailable, and the given type is ignored. Otherwise the given type is set, and shipping
    // counts as available only for a registered user with at least one SHIPPING address. Both
    // branches also refresh the prime flag and the slot flag.
    private fun updateShippingMethod(shippingMethodType: TopsShippingMethodType?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { viewState ->
            val hasShippingAddress = if (shippingOptionsLiveData.value == true) {
                viewState.copy(
                    selectedTopsShippingMethodType = TopsShippingMethodType.VirtualDelivery(),
                    isShippingAvailable = false,
                    isPrimeItemInCart = isPrimeItemInCart,
                    isTopsDeliveryTimeSlotSelected = isTopsDeliveryTimeSlotSelected()
                )
            } else {
                viewState.copy(
                    selectedTopsShippingMethodType = shippingMethodType,
                    isShippingAvailable = when (val userType = userProfileProvider.userType) {
                        is UserType.Guest -> false
                        is UserType.User -> {
                            userType.topsCustomer.addresses.any { address ->
                                address.addressType == AddressType.SHIPPING
                            }
                        }
                    },
                    isPrimeItemInCart = isPrimeItemInCart,
                    isTopsDeliveryTimeSlotSelected = isTopsDeliveryTimeSlotSelected()
                )
            }
            hasShippingAddress
        }
    }

    // The slot flag is read from the holders, which already contain the new slot when this
    // callback runs.
    private fun updateDeliveryTimeSlot(timeSlot: TopsDeliveryTimeSlotInfoItem?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { viewState ->
            viewState.copy(
                selectedTopsDeliveryTimeSlotInfoItem = timeSlot,
                isTopsDeliveryTimeSlotSelected = isTopsDeliveryTimeSlotSelected()
            )
        }
    }

    // Results of loadPaymentMethod.
    private fun handlePaymentMethodTypes(paymentMethodTypes: List<TopsPaymentMethodType>) = onPaymentMethodsLoaded(paymentMethodTypes)

    // Turns loading off and empties the redemption info; used after a failed T1 sync.
    private fun resetCheckoutState() {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { checkoutViewState ->
            checkoutViewState.copy(
                isCheckoutLoading = false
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

    // Loads the prime item sku. A failure sets it to empty text rather than keeping an older
    // value.
    private fun subscribePrimeItemSku() {
        disposables += topsPrimeProvider.getPrimeItemSkuResult()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = this::onPrimeItemSkuError,
                onSuccess = this::updatePrimeItemSku
            )
    }

    // Copies the customer's T1 user type into the state. An Existing T1 user also gets the T1
    // information section switched off.
    private fun updateT1UserState() {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { viewState ->
            viewState.copy(
                t1UserType = userProfileProvider.topsCustomer.t1UserType
            )
        }
        if (userProfileProvider.topsCustomer.t1UserType is TopsT1UserType.Existing) {
            isT1InformationEnabledLiveData().value = false
        }
    }

    // Checkout mediator callback for collectorInfoLiveData; the two-argument overload is the
    // setter that other classes call. A null collector becomes an empty one.
    internal fun updateCollectorInfo(collectorInfo: TopsCollectorInfo?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { viewState ->
            viewState.copy(
                collectorInfo = collectorInfo ?: TopsCollectorInfo()
            )
        }
    }

    private fun onPrimeItemSkuError(it: Throwable) {
        primeItemSku.value = ""
    }

    // Converts the cart's shipping methods. Errors go to onShippingMethodsError, and results go to
    // onShippingMethodsLoaded with both flags.
    private fun loadShippingMethods(
        shippingMethods: List<ShippingMethod>,
        shouldRefreshCart: Boolean,
        isLoadingCheckout: Boolean
    ) {
        disposables += loadShippingMethodUseCase
            .execute(shippingMethods)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ::onShippingMethodsError,
                onSuccess = { onShippingMethodsLoaded(shouldRefreshCart, isLoadingCheckout, it) }
            )
    }

    // Turns loading off and empties the methods, then applies the same cart-unavailable rule as
    // handleCartUnavailable.
    private fun onShippingMethodsError(throwable: Throwable) {
        setCheckoutLoading(false)
        shippingMethodsLiveData.value = emptyList()
        if (throwable.message == "error_cart_not_available" && !userProfileProvider.isGuestUser) {
            triggerEnsureStoreConsumableLiveData.value = true
        }
    }

    // With a method already chosen and no refresh requested, the restore is skipped and loading
    // just ends. A refresh, or a load with nothing chosen yet, restores the saved choices.
    private fun onShippingMethodsLoaded(
        shouldRefreshCart: Boolean,
        isLoadingCheckout: Boolean,
        it: List<TopsShippingMethodType>
    ) {
        shippingMethodsLiveData.value = it
        if (selectedTopsShippingMethodTypeLiveData.value != null && !shouldRefreshCart) {
            setCheckoutLoading(false)
        } else {
            restoreCheckoutInformation(it, isLoadingCheckout)
        }
    }

    // Syncs the T1 account using the user token. A failure turns loading off and empties the
    // redemption info.
    private fun syncT1Passport() {
        disposables += graphQLT1SyncUseCase.execute(userProfileProvider.userToken)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError(Timber::e)
            .subscribeBy(
                onError = ::onT1SyncError,
                onSuccess = ::onT1SyncSuccess
            )
    }

    private fun onT1SyncError(it: Throwable) {
        resetCheckoutState()
    }

    // Publishes the sync result before fetching, because fetchT1PointRedemptionInfo reads
    // t1PopupSyncConsumableLiveData and calls the server only when it shows a connected account. A
    // disconnected account gets empty redemption info.
    private fun onT1SyncSuccess(passportSync: TopsT1PassportSync) {
        t1PopupSyncConsumableLiveData.value = passportSync
        t1IsPopupErrorVisibleLiveData.value = false
        if (passportSync.isConnect) {
            updateT1CRedemptionEnabled()
            fetchT1PointRedemptionInfo()
        } else {
            resetT1RedemptionInfo()
        }
    }

    // Empties the payment list and selection. Registered users whose error message is the
    // cart-unavailable text also get the ensure-store trigger.
    private fun onPaymentMethodsError(throwable: Throwable) {
        paymentMethodsLiveData.value = emptyList()
        clearPaymentSelection()
        if (throwable.message == "error_cart_not_available" && !userProfileProvider.isGuestUser) {
            triggerEnsureStoreConsumableLiveData.value = true
        }
    }

    // Stores the list, reloads saved cards whenever a card method is offered, and loads CCOD data
    // only when none is loaded yet. The current selection survives only if its code is in the
    // list. For example, a chosen COD is cleared when the list holds only CreditCard and CCOD, and
    // an empty list always clears it.
    private fun onPaymentMethodsLoaded(listTopsPaymentMethodType: List<TopsPaymentMethodType>) {
        paymentMethodsLiveData.value = listTopsPaymentMethodType
        val creditCard: TopsPaymentMethodType? = listTopsPaymentMethodType.find { it is TopsPaymentMethodType.CreditCard }
        if (creditCard != null) {
            loadCreditCard()
        }
        val ccod = listTopsPaymentMethodType.find {
            it is TopsPaymentMethodType.CCOD
        }

        if (ccod != null && topsCCODLiveData.value == null) {
            loadCCOD()
        }
        if (listTopsPaymentMethodType.isEmpty()) {
            clearPaymentSelection()
        } else {
            val hasMatch = listTopsPaymentMethodType.any { method ->
                val methodCode = method.topsPaymentMethod.code
                val selectedCode = selectedPaymentMethodTypeLiveData.value?.topsPaymentMethod?.code
                methodCode == selectedCode
            }
            if (!hasMatch) {
                clearPaymentSelection()
            }
        }
    }

    // A wrong-store order error shows its message, if there is one, and clears every selection.
    // Any other error only empties the payment list and the selection.
    private fun onPaymentMethodsHttpError(throwable: Throwable) {
        if (throwable is HttpException) {
            val apiError = apiErrorProvider.convert(throwable)
            if (apiError.isOrderWasCreatedWrongStore()) {
                if (!apiError.error.isEmpty())
                    showError(apiError.error)
                clearAllSelections()
            } else {
                paymentMethodsLiveData.value = emptyList()
                clearPaymentSelection()
            }
        } else {
            paymentMethodsLiveData.value = emptyList()
            clearPaymentSelection()
        }
    }


    private fun updateT1InformationFieldState(field: String?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                t1InformationField = field.orEmpty()
            )
        }
    }

    // isBillingAvailable is true only for a registered user with at least one BILLING address.
    private fun updateBillingAddressState(
        isEnabled: Boolean?
    ) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                isBillingEnabled = isEnabled ?: false,
                isBillingAvailable = userProfileProvider.userType.let {
                    when (it) {
                        is UserType.Guest -> false
                        is UserType.User -> it.topsCustomer.addresses.any { address: TopsAddress -> address.addressType == AddressType.BILLING }
                    }
                }
            )
        }
    }

    private fun updateAddressState(address: TopsAddress?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                selectedBillingAddress = address
            )
        }
    }

    private fun updateT1InformationFieldValidateState(isValid: Boolean?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                t1InformationFieldValidate = isValid ?: false
            )
        }
    }

    private fun updateEnableRedeemT1Points(isEnabled: Boolean?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                isT1CRedemptionEnabled = isEnabled ?: false
            )
        }
    }

    // The estimate text is parsed as an integer, which serves both as the plural count and as the
    // number shown.
    private fun updateT1PointsText(pointsText: String?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            val resources: Resources = storeConfigProvider.wrapContext.resources
            val points = pointsText!!
            state.copy(
                t1EstimatePoint = resources.getQuantityString(
                    R.plurals.t1_connect_account_t1_points_checkout,
                    points.toInt(),
                    points.toInt()
                )
            )
        }
    }

    private fun updateSelectedPaymentState(type: TopsPaymentMethodType?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                selectedPaymentMethodType = type,
                isPrimeItemInCart = isPrimeItemInCart
            )
        }
    }

    private fun updateShippingTimeSlotState(info: TopsDeliveryTimeSlotInfoItem?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                selectedPickupTimeSlotInfoItem = info,
                isTopsDeliveryTimeSlotSelected = isTopsDeliveryTimeSlotSelected()
            )
        }
    }

    // A null method, as clearT1Information sets, falls back to T1Phone.
    private fun updateT1InformationMethodState(type: TopsT1InformationMethodType?) {
        checkoutViewStateLiveData.value = checkoutViewStateLiveData.value?.map { state ->
            state.copy(
                selectT1InformationMethodType = type ?: TopsT1InformationMethodType.T1Phone(),
            )
        }
    }

    private fun updateT1InformationMethodTypes(types: List<TopsT1InformationMethodType>) {
        t1InformationMethodTypeLiveData.value = types
    }

    private fun updatePrimeItemSku(sku: String) {
        primeItemSku.value = sku
    }

    private fun updateShippingMethodViewState(list: List<TopsShippingMethodType>?) {
        shippingMethodViewStateLiveData.value =
            shippingMethodViewStateLiveData.value?.copy(list ?: emptyList())
                ?: ShippingMethodViewState(list ?: emptyList())
    }

    private fun createEmptyLiveData(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }

    private fun createSelectionLiveData(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }

    private fun createStateLiveData(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }

    /** Stop New Relic measurement if one is set */
    private fun stopMeasurement() {
        newRelicMeasurement?.stop()
    }

    // Backs paymentMethodViewStateLiveData. It is a mediator whose only source is
    // checkoutButtonMediatorLiveData, with an empty observer, so observing the payment view state
    // activates the payment sources; their callbacks write this object's value directly.
    private val creditCardFormLazy: Lazy<MutableLiveData<PaymentMethodViewState>> = lazy { MediatorLiveData<PaymentMethodViewState>().apply { addSource(checkoutButtonMediatorLiveData) {} } }



    // Pickup collector details. The two-argument updateCollectorInfo writes them and sends
    // shipping information only once a pickup slot is chosen and the collector is valid. The JVM
    // getter name is kept apart from getCollectorInfoLiveData().
    @get:JvmName("collectorInfoLiveDataValue")



    private val collectorInfoLiveData: MutableLiveData<TopsCollectorInfo> by lazy { MutableLiveData<TopsCollectorInfo>() }

    // Holds the order note; orderNoteLiveData and getOrderNoteLiveData() both return it.
    private val checkoutStateLazy: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }

    // CVV text typed by the user. It is set to empty when a saved card is chosen and to null after
    // each order attempt.
    @get:JvmName("creditCardCvvLiveDataValue")

    private val creditCardCvvLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    // Whether the card needs a CVV. triggerCreditCardRequireCvv sets it, and it is sent as
    // requireOTP with the card payment.
    @get:JvmName("creditCardRequireCvvLiveDataValue")

    private val creditCardRequireCvvLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    // Set to false once T1 redemption info has loaded.
    internal val checkoutLoadingConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { MutableConsumableLiveData<Boolean>() }

    // Raised when the order fails because a quantity is not enough.
    internal val autoUpdateConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { MutableConsumableLiveData<Boolean>() }

    // Saved cards from the last load: empty after a failed load, null after clearCreditCard.
    internal val creditCardLiveData: MutableLiveData<List<TopsSavedCard>> by lazy { MutableLiveData<List<TopsSavedCard>>() }

    // The chosen delivery or pickup slot no longer applies.
    private fun clearTimeSlotSelection() {
        listOf(
            selectedTopsDeliveryTimeSlotInfoItemLiveData,
            selectedPickupTimeSlotInfoItemLiveData
        ).forEach { it.value = null }
    }

    // The chosen payment (method, saved card, cash-on-delivery card) no longer applies.
    private fun clearPaymentSelection() {
        listOf(
            selectedPaymentMethodTypeLiveData,
            topsCreditCardLiveData,
            selectCCODLiveData
        ).forEach { it.value = null }
        // Also forgets the remembered card, so card-list updates stop marking it as the default.
        clearSelectedCreditCard()
    }

    // Sets every selection holder to null, and each change flows into the view state through the
    // mediator. The view state itself is kept; reinitialize drops it as well.
    fun clearAllSelections() {
        listOf(
            selectedTopsShippingMethodTypeLiveData,
            selectedShippingAddressLiveData,
            selectedTopsDeliveryTimeSlotInfoItemLiveData,
            selectedStorePickupInfoLiveData,
            getCollectorInfoLiveData(),
            selectedPickupTimeSlotInfoItemLiveData,
            isBillingEnabledLiveData,
            getSelectedBillingAddressLiveData(),
            selectedPaymentMethodTypeLiveData,
            topsCreditCardLiveData,
            getOrderNoteLiveData(),
            substitutionLiveData,
            getCreditCardRequireCvvLiveData(),
            topsCCODLiveData,
            isSeasonalLiveData()
        ).forEach { it.value = null }
        clearSelectedCreditCard()
    }

    // Loads the payment methods for the cart; loading ends on either outcome.
    fun fetchPaymentMethods(isDefaultSlot: Boolean) {
        disposables += getPaymentMethodUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnEvent { _, _ -> setCheckoutLoading(false) }
            .subscribeBy(
                onError = { onFetchPaymentMethodsError(it) },
                onSuccess = { onPaymentMethodsFetched(isDefaultSlot, it) }
            )
    }

    // Handles the payment methods answered by the shipping update, after reloading the caption.
    // FREE is selected at once when offered; otherwise a card method loads cards and picks a
    // default, and otherwise CCOD data loads if absent. The list is then stored and the refresh
    // flag lowered. For example, [FREE, COD] selects FREE, which then matches below and is kept.
    private fun onShippingInformationPaymentMethodsLoaded(response: List<TopsPaymentMethodType>) {
        loadPaymentCaption()
        when {
            response.any { it is TopsPaymentMethodType.FREE } ->
                selectedPaymentMethodTypeLiveData.value =
                    response.firstOrNull { it is TopsPaymentMethodType.FREE }
            response.any { it is TopsPaymentMethodType.CreditCard } ->
                loadCreditCard(true)
            response.any { it is TopsPaymentMethodType.CCOD } -> {
                if (topsCCODLiveData.value == null) loadCCOD()
            }
        }
        paymentMethodsLiveData.value = response
        getRefreshCartConsumableLiveData().value = false
        // Keep the current selection only while it is still among the offered methods
        if (response.isEmpty()) clearPaymentSelection()
        else {
            response.forEach {
                val new = it.topsPaymentMethod.code
                val old = selectedPaymentMethodTypeLiveData.value
                    ?.topsPaymentMethod?.code
                // This `return` is non-local and leaves onShippingInformationPaymentMethodsLoaded
                // itself, not only the lambda, so a match skips clearPaymentSelection below.
                if (new == old) return
            }
            clearPaymentSelection()
        }
    }

    private fun clearTimeSlotAndPaymentSelection() {
        clearTimeSlotSelection()
        clearPaymentSelection()
    }

    private fun createCheckoutViewStateLiveData() = MutableLiveData<Either<Throwable, CheckoutViewState>>()

    private fun createCreditCardLiveData() = MutableLiveData<List<TopsSavedCard>>()

    private fun createOderConsequenceConsumableLiveData() = MutableConsumableLiveData<OrderConsequence>()

    private fun createCheckoutAnalyticViewStateLiveData() = MutableLiveData<AnalyticCheckoutViewState>()

    private fun createCreditCardFormLiveData() = MutableLiveData<PaymentMethodViewState>()

    // A new card carries its own CVV; a saved card, or no card, keeps the CVV typed so far.
    private fun applyCreditCard(model: NewCheckoutViewModel, card: TopsCreditCard?) {
        val cvv = when (card) {
            is TopsCreditCard.NonSavedCard ->
                card.topsCreditCardInfo.cvv
            else ->
                model.getCreditCardCvvLiveData().value ?: ""
        }
        model.getCheckoutViewStateLiveData().value =
            model.getCheckoutViewStateLiveData().value?.map {
                it.copy(
                    creditCardInfo = card,
                    creditCardCvv = cvv,
                    isPrimeItemInCart = model.isPrimeItemInCart
                )
            }
    }

    private fun applyOrderNote(model: NewCheckoutViewModel, note: String?) {
        model.getCheckoutViewStateLiveData().value =
            model.getCheckoutViewStateLiveData().value?.map { it.copy(orderNote = note ?: "") }
    }

    private fun applyCreditCardCvv(model: NewCheckoutViewModel, cvv: String?) {
        model.getCheckoutViewStateLiveData().value =
            model.getCheckoutViewStateLiveData().value?.map { it.copy(creditCardCvv = cvv ?: "") }
    }

    private fun applyCreditCardRequireCvv(model: NewCheckoutViewModel, requireCvv: Boolean?) {
        model.getCheckoutViewStateLiveData().value =
            model.getCheckoutViewStateLiveData().value?.map { it.copy(creditCardRequireCvv = requireCvv ?: false) }
    }

    // Copies the T1 method type list into t1InformationViewStateLiveData, creating the view state
    // on first use.
    private fun buildT1InformationMediator(model: NewCheckoutViewModel) =
        MediatorLiveData<T1InformationViewState>().apply {
            addSource(model.t1InformationMethodTypeLiveData) { list ->
                model.t1InformationViewStateLiveData.value =
                    model.t1InformationViewStateLiveData.value?.copy(list!!) ?: T1InformationViewState(list!!)
            }
        }

    // Feeds payment-related sources into paymentMethodViewStateLiveData; the mediator's own value
    // is never set.
    private fun buildCheckoutButtonState(model: NewCheckoutViewModel) =
        MediatorLiveData<TopsCheckoutSectionValidationResult>().apply {
            this.addSource(model.paymentMethodsLiveData) { handleCartLoaded(model, it) }
            this.addSource(model.getCreditCardLiveData()) { onCardsLoaded(model, it) }
            this.addSource(model.topsPaymentCaptionLiveData) { model.onPaymentMethodConfigChanged(it) }
            this.addSource(model.topsCCODLiveData) { model.onCcodChanged(it) }
            this.addSource(model.isSeasonalLiveData()) { model.onPaymentMethodEnabledChanged(it) }
            this.addSource(model.shippingOptionsLiveData) { model.refreshPaymentMethods() }
        }

    fun clearT1PointRedemptionInfo() {
        // Set at once: a posted copy built from the value read now would undo what is set meanwhile
        // (the loyalty connection, address and slot).
        getCheckoutViewStateLiveData().setValue(
            getCheckoutViewStateLiveData().value?.map { it.copy(t1PointRedemptionInfo = null) }
        )
    }

    // Refreshes pointsUsed from the user profile inside the redemption info. Absent redemption
    // info stays null.
    fun fetchPointsUsed() {
        getCheckoutViewStateLiveData().setValue(
            getCheckoutViewStateLiveData().value?.map { state ->
                state.copy(
                    t1PointRedemptionInfo = state.t1PointRedemptionInfo?.copy(
                        pointsUsed = userProfileProvider.pointsUsed
                    )
                )
            }
        )
    }

    // Clears the list of shipping methods, not the chosen method.
    fun clearShippingMethod() {
        shippingMethodsLiveData.value = null
    }

    // Does nothing unless the last T1 sync reported a connected account. Failures go through
    // handleCheckoutError, the same handler as order failures.
    fun fetchT1PointRedemptionInfo() {
        if (t1PopupSyncConsumableLiveData.value?.isConnect == true) {
            disposables += getT1PointRedemptionInfoUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = { handleCheckoutError(this, it) },
                    onSuccess = { handleT1PointRedemption(this, it) }
                )
        }
    }

    // Sets the method and the field to null; the mediator then maps them to T1Phone, empty text
    // and false.
    fun clearT1Information() {
        selectT1InformationMethodTypeLiveData.value = null
        t1InformationFieldLiveData.value = null
        t1InformationFieldValidateLiveData.value = null
    }

    fun clearCreditCard() {
        creditCardLiveData.value = null
    }

    fun clearSelectedCCOD() {
        topsCCODLiveData.value = null
    }

    fun clearCreditCardRequireCvv() {
        getCreditCardRequireCvvLiveData().value = null
    }

    fun clearCreditCardCvv() {
        getCreditCardCvvLiveData().value = null
    }

    fun clearIsSeasonal() {
        isSeasonalLiveData().value = null
    }

    fun clearTriggerMyAccountLoadProfile() {
        triggerMyAccountLoadProfile.value = false
    }

    fun clearSelectedCreditCard() {
        selectedCreditCard = null
    }

    // Enabling with no address chosen picks the registered customer's first default billing
    // address. A guest gets none, so the address stays null.
    fun enableBillingSection(enabled: Boolean) {
        isBillingEnabledLiveData.value = enabled
        if (enabled && getSelectedBillingAddressLiveData().value == null) {
            userProfileProvider.getUserType().let { userType ->
                when (userType) {
                    is UserType.Guest -> null
                    is UserType.User -> userType.topsCustomer.addresses.firstOrNull { it.defaultBilling }
                }?.let { newBillingAddress ->
                    updateSelectedBillingAddress(newBillingAddress)
                }
            }
        } else {
            clearSelectedBillingAddress()
        }
    }

    fun enableT1Information(enabled: Boolean) {
        isT1InformationEnabledLiveData().value = enabled
    }

    // Returns the current validation result, not the LiveData, and null before any state has been
    // validated.
    fun getCheckoutButtonStateLiveData() = checkoutButtonStateLiveData.value

    val paymentMethodViewStateLiveData: MutableLiveData<PaymentMethodViewState>
        get() = creditCardFormLazy.value

    fun getOrderConsequenceConsumableLiveData() = orderConsequenceConsumableLiveData.value

    fun getCheckoutLoadingConsumableLiveData() = checkoutLoadingConsumableLiveData

    fun getAutoUpdateConsumableLiveData() = autoUpdateConsumableLiveData

    fun getCollectorInfoLiveData() = collectorInfoLiveData

    // Renamed on the JVM because the public checkoutViewStateLiveData property already has a
    // getter with this name.
    @JvmName("getCheckoutViewStateHolder")
    fun getCheckoutViewStateLiveData() = checkoutViewStateLiveData

    fun getOrderNoteLiveData() = checkoutStateLazy.value

    fun getCreditCardCvvLiveData() = creditCardCvvLiveData

    fun getCheckoutAnalyticViewStateLiveData() = checkoutAnalyticViewStateLiveData.value

    fun getCreditCardRequireCvvLiveData() = creditCardRequireCvvLiveData

    fun getCreditCardLiveData() = creditCardLiveData

    // Null until an order is placed.
    fun getFallbackTopsOrder() = order

    private val paymentMethodsLazy: Lazy<MutableLiveData<List<TopsPaymentMethodType>>> = lazy { MutableLiveData<List<TopsPaymentMethodType>>() }
    internal val selectedBillingAddressLiveData: MutableLiveData<TopsAddress?> by lazy { MutableLiveData<TopsAddress?>() }
    @get:JvmName("selectCCODLiveDataValue")
    private val selectCCODLiveData: MutableLiveData<TopsCCODItem> by lazy { MutableLiveData<TopsCCODItem>() }
    internal val trackingGrandTotal: MutableConsumableLiveData<Double> by lazy { MutableConsumableLiveData<Double>() }
    private val selectedPaymentMethodTypeLazy: Lazy<MutableLiveData<TopsPaymentMethodType>> = lazy { MutableLiveData<TopsPaymentMethodType>() }
    internal var isCartVirtual: Boolean = false
    private val trackingCartLazy: Lazy<MutableLiveData<TopsCart?>> = lazy { MutableLiveData<TopsCart?>() }
    private val selectedShippingAddressLazy: Lazy<MutableLiveData<TopsAddress?>> = lazy { MutableLiveData<TopsAddress?>() }
    private val selectedStorePickupInfoLazy: Lazy<MutableLiveData<TopsStorePickupInfo>> = lazy { MutableLiveData<TopsStorePickupInfo>() }
    private val selectedDeliveryTimeSlotLazy: Lazy<MutableLiveData<TopsDeliveryTimeSlotInfoItem>> = lazy { MutableLiveData<TopsDeliveryTimeSlotInfoItem>() }
    internal val refreshCartConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { MutableConsumableLiveData<Boolean>() }
    private val shippingMethodViewStateLazy: Lazy<MutableLiveData<ShippingMethodViewState?>> = lazy { MutableLiveData<ShippingMethodViewState?>() }
    private val selectedShippingMethodTypeLazy: Lazy<MutableLiveData<TopsShippingMethodType>> = lazy { MutableLiveData<TopsShippingMethodType>() }
    private val stateFlow: StateFlow<String?> = MutableStateFlow<String?>(null)

    private val primeItemSkuLazy: Lazy<MutableConsumableLiveData<String>> = lazy { MutableConsumableLiveData<String>() }
    private val selectedPickupTimeSlotLazy: Lazy<MutableLiveData<TopsDeliveryTimeSlotInfoItem>> = lazy { MutableLiveData<TopsDeliveryTimeSlotInfoItem>() }
    private val selectT1InformationMethodTypeLazy: Lazy<MutableLiveData<TopsT1InformationMethodType?>> = lazy { MutableLiveData<TopsT1InformationMethodType?>() }
    private val trackingSelectedTimeSlotLazy: Lazy<MutableLiveData<TopsDeliveryTimeSlotInfoItem?>> = lazy { MutableLiveData<TopsDeliveryTimeSlotInfoItem?>() }
    private val substitutionLazy: Lazy<MutableLiveData<String?>> = lazy { MutableLiveData<String?>() }
    private val topsCCODLazy: Lazy<MutableLiveData<TopsCCOD>> = lazy { MutableLiveData<TopsCCOD>() }
    private val paymentCaptionLazy: Lazy<MutableLiveData<TopsPaymentMethodConfig?>> = lazy { MutableLiveData<TopsPaymentMethodConfig?>() }
    private val dolfinWalletLazy: Lazy<MutableConsumableLiveData<TopsDolfinRedirect>> = lazy { MutableConsumableLiveData<TopsDolfinRedirect>() }
    private val dolfinStatusLazy: Lazy<EventEmitter<OrderConsequence?>> = lazy { EventEmitter<OrderConsequence?>() }
    private val cardSelectionLazy: Lazy<MutableLiveData<TopsCreditCard>> = lazy { MutableLiveData<TopsCreditCard>() }
    private val checkoutResultLazy: Lazy<EventEmitter<TopsCheckoutResult?>> = lazy { EventEmitter<TopsCheckoutResult?>() }
    private val t1InformationFieldValidateLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val isSeasonalLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val t1PopupErrorVisibleLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val t1RedeemPointsVerificationLazy: Lazy<MutableConsumableLiveData<Pair<Int, T1RedeemPointsVerification>>> = lazy { MutableConsumableLiveData<Pair<Int, T1RedeemPointsVerification>>() }
    private val t1RedeemPointsVerificationViewStateLazy: Lazy<MutableLiveData<Pair<Int, T1RedeemPointsVerification>>> = lazy { MutableLiveData<Pair<Int, T1RedeemPointsVerification>>() }
    private val checkoutLoadingLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val trackingPaymentMethodTypeLazy: Lazy<MutableLiveData<AnalyticsTopsPaymentMethod?>> = lazy { MutableLiveData<AnalyticsTopsPaymentMethod?>() }
    private val triggerCheckoutLazy: Lazy<EventEmitter<TopsCheckoutSectionValidationResult?>> = lazy { EventEmitter<TopsCheckoutSectionValidationResult?>() }
    private val isBillingEnabledLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val trackingShippingInformationLazy: Lazy<MutableLiveData<CustomerShippingInformation?>> = lazy { MutableLiveData<CustomerShippingInformation?>() }
    private val t1InformationEnabledLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    private val t1InformationViewStateLazy: Lazy<MutableLiveData<T1InformationViewState?>> = lazy { MutableLiveData<T1InformationViewState?>() }
    private val triggerEnsureStoreLazy: Lazy<MutableConsumableLiveData<Boolean>> = lazy { MutableConsumableLiveData<Boolean>() }
    private val t1InformationMethodTypesLazy: Lazy<MutableLiveData<List<TopsT1InformationMethodType>>> = lazy { MutableLiveData<List<TopsT1InformationMethodType>>() }
    private val triggerMyAccountLoadProfileLazy: Lazy<MutableConsumableLiveData<Boolean>> = lazy { MutableConsumableLiveData<Boolean>() }
    private val t1InformationFieldLazy: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }
    private val trackingT1RedemptionLazy: Lazy<MutableLiveData<AnalyticsT1PointRedemption?>> = lazy { MutableLiveData<AnalyticsT1PointRedemption?>() }
    private val t1PopupSyncLazy: Lazy<MutableConsumableLiveData<TopsT1PassportSync>> = lazy { MutableConsumableLiveData<TopsT1PassportSync>() }

    // Payment methods offered for the cart. It stays null until first loaded, which
    // loadPaymentMethod uses to decide whether to fetch.
    val paymentMethodsLiveData: MutableLiveData<List<TopsPaymentMethodType>>
        get() {
            return paymentMethodsLazy.value
        }

    // Prime item sku from subscribePrimeItemSku, or empty text after a failure.
    val primeItemSku: MutableConsumableLiveData<String>
        get() {
            return primeItemSkuLazy.value
        }

    fun getRefreshCartConsumableLiveData(): MutableConsumableLiveData<Boolean> {
        return refreshCartConsumableLiveData
    }

    fun getSelectCCODLiveData(): MutableLiveData<TopsCCODItem> {
        return selectCCODLiveData
    }

    val selectT1InformationMethodTypeLiveData: MutableLiveData<TopsT1InformationMethodType?>
        get() {
            return selectT1InformationMethodTypeLazy.value
        }

    fun getSelectedBillingAddressLiveData(): MutableLiveData<TopsAddress?> {
        return selectedBillingAddressLiveData
    }

    fun getSelectedCreditCard(): TopsCreditCard? {
        return selectedCreditCard
    }

    // Chosen payment method, null after payment resets. Selections write it with setValue, and
    // onPaymentMethodsFetched writes it with postValue.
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

    // Home delivery uses the delivery slot; every other method, or none, uses the pickup slot.
    val selectedSlot: TopsDeliveryTimeSlotInfoItem?
        get() {
            return if (selectedTopsShippingMethodTypeLiveData.value is TopsShippingMethodType.HomeDelivery) {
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

    val t1ErrorMessageStateFlow: StateFlow<String?>
        get() {
            return stateFlow
        }

    fun getT1EstimatePointLiveData(): MutableLiveData<String?> {
        return t1EstimatePointLiveData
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

    // A copy of the state's redemption info with pointsUsed taken fresh from the user profile. It
    // is null when the state is not a loaded Right or holds no info.
    val t1PointRedemptionInfo: T1PointRedemptionInfo?
        get() {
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

    // CCOD data with a selection mark on each item. loadCCOD fills it, and several paths load it
    // only while it is null.
    val topsCCODLiveData: MutableLiveData<TopsCCOD>
        get() {
            return topsCCODLazy.value
        }

    // One-off checkout results for the screen: Failed, PaymentSuccess, DolfinRedirect, and
    // whatever the payment use case returns.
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
        return trackingGrandTotal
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

    // Raised for registered users when an error message is exactly "error_cart_not_available".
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

    // Read on each access, so it always follows the provider's current prime state.
    val isPrimeItemInCart: Boolean
        get() {
            return topsPrimeProvider.primeState === TopsPrimeProvider.PrimeState.InCart
        }

    fun isSeasonalLiveData(): MutableLiveData<Boolean> {
        return isSeasonalLazy.value
    }

    fun isT1InformationEnabledLiveData(): MutableLiveData<Boolean> {
        return t1InformationEnabledLazy.value
    }

    // Whether the current method has its slot chosen. With no method, or a virtual delivery, it
    // counts as selected only when a prime item is in the cart.
    fun isTopsDeliveryTimeSlotSelected(): Boolean {
        return when (selectedTopsShippingMethodTypeLiveData.value) {
            is TopsShippingMethodType.HomeDelivery -> selectedTopsDeliveryTimeSlotInfoItemLiveData.value != null
            is TopsShippingMethodType.PickupLocation -> selectedPickupTimeSlotInfoItemLiveData.value != null
            else -> isPrimeItemInCart
        }
    }

    // Subscribes to a stream of CCOD data. Every emission replaces topsCCODLiveData, and errors
    // are only logged.
    fun loadCCOD() {
        disposables += loadCCODUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e,
                onNext = ::onCCODLoaded)
    }

    // A first load uses the checkout loading flag, while a refresh uses the general loader;
    // hideLoading ends both. The work runs on the single scheduler, and a failure only empties the
    // cart items.
    fun loadCart(shouldRefreshCart: Boolean = false) {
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
                ::onCartLoadFailed,
                { onCartLoaded(shouldRefreshCart, it) })
    }

    // shouldSetDefault also selects a card payment method and a default card once the cards
    // arrive.
    fun loadCreditCard(shouldSetDefault: Boolean = false) {
        disposables += loadCreditCardUseCase.execute()
            .doOnError { Timber.e(it) }
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy({ onCreditCardLoadFailed(it) }, { onCreditCardLoaded(shouldSetDefault, it) })
    }

    // Seeds an empty loaded state only when none exists, so a repeat call keeps the user's state;
    // without this seed every mapping helper would leave the state null. Then the prime sku and
    // the cart load. With the T1 flag on, the account syncs and the T1 user type is applied.
    fun loadInit() {
        checkoutViewStateLiveData.run {
            if (value == null) {
                value = Either.right(CheckoutViewState())
            }
        }
        subscribePrimeItemSku()
        loadCart()
        if (featureFlagProvider.flagT1PEnable) {
            syncT1Passport()
            updateT1UserState()
        }
    }

    // Each emission becomes the current caption through updatePaymentCaption; errors are only
    // logged.
    fun loadPaymentCaption() {
        disposables += loadPaymentCaptionUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber.Forest::e, onNext = ::updatePaymentCaption)
    }

    // Always refreshes the caption. Without a stored payment list the methods are loaded. With
    // one, cards reload when a card method is offered, CCOD data loads once, and a selection
    // missing from the list is cleared.
    fun loadPaymentMethod() {
        loadPaymentCaption()
        val paymentMethods = paymentMethodsLiveData.value
        if (paymentMethods == null) {
            disposables += loadPaymentMethodUseCase.execute()
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(::onCheckoutError, ::handlePaymentMethodTypes)
        } else {
            if (paymentMethods.any { it is TopsPaymentMethodType.CreditCard }) {
                loadCreditCard()
            }
            if (paymentMethods.any { it is TopsPaymentMethodType.CCOD }) {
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

    // Tracks the last method code of the type, or an empty code when the type has none.
    fun updateSelectedShippingMethod(topsShippingMethodType: TopsShippingMethodType) {
        selectedTopsShippingMethodTypeLiveData.value = topsShippingMethodType
        val shippingMethod = topsShippingMethodType.topsShippingMethods.lastOrNull()?.methodCode ?: ""
        trackSelectedShippingMethod(shippingMethodCode = shippingMethod)
    }

    // Ignores a slot equal to the current one. Otherwise it logs checkout progress step 1 and
    // stores the slot for tracking and for checkout. Only then does it call
    // onDeliveryTimeSlotLoaded, because the shipping update there reads the stored slot.
    fun updateSelectedShippingTimeSlot(
        topsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem,
        isLoadingCheckout: Boolean = false
    ) {
        if (topsDeliveryTimeSlotInfoItem != selectedTopsDeliveryTimeSlotInfoItemLiveData.value) {
            analyticsProvider.log(AnalyticEvent.CheckoutProgress(1, topsDeliveryTimeSlotInfoItem.methodSlug))

            trackingSelectedTopsDeliveryTimeSlotInfoItemLiveData.value = topsDeliveryTimeSlotInfoItem
            selectedTopsDeliveryTimeSlotInfoItemLiveData.value = topsDeliveryTimeSlotInfoItem
            onDeliveryTimeSlotLoaded(topsDeliveryTimeSlotInfoItem, isLoadingCheckout)
            trackSelectedShippingMethod(topsDeliveryTimeSlotInfoItem.methodCode)
        }
    }

    // A different address drops the delivery slot; the same address changes nothing.
    fun updateSelectedShippingAddress(topsAddress: TopsAddress) {
        if (topsAddress != selectedShippingAddressLiveData.value) {
            selectedShippingAddressLiveData.value = topsAddress
            selectedTopsDeliveryTimeSlotInfoItemLiveData.value = null
        }
    }

    fun updateSelectedBillingAddress(topsAddress: TopsAddress) {
        if (topsAddress != selectedBillingAddressLiveData.value) {
            selectedBillingAddressLiveData.value = topsAddress
        }
    }

    // A different store drops the pickup slot; the same store changes nothing.
    fun updateSelectedPickupStore(topsStorePickupInfo: TopsStorePickupInfo) {
        if (topsStorePickupInfo != selectedStorePickupInfoLiveData.value) {
            selectedStorePickupInfoLiveData.value = topsStorePickupInfo
            selectedPickupTimeSlotInfoItemLiveData.value = null
        }
    }

    /** The delivery method has no address any more: the address and its slot are cleared. */
    fun clearSelectedShippingAddress() {
        selectedShippingAddressLiveData.value = null
        selectedTopsDeliveryTimeSlotInfoItemLiveData.value = null
    }

    /** The pickup method has no store any more: the store and its slot are cleared. */
    fun clearSelectedPickupStore() {
        selectedStorePickupInfoLiveData.value = null
        selectedPickupTimeSlotInfoItemLiveData.value = null
    }

    // Ignores an equal slot. For pickup, shipping information is sent only once the collector is
    // valid. The two-argument updateCollectorInfo checks the reverse case, so whichever of slot
    // and collector is completed last sends it. Under a home-delivery method the slot is handled
    // like a delivery slot.
    fun updateSelectedPickupTimeSlot(
        topsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem,
        isLoadingCheckout: Boolean = false
    ) {
        if (topsDeliveryTimeSlotInfoItem != selectedPickupTimeSlotInfoItemLiveData.value) {
            analyticsProvider.log(AnalyticEvent.CheckoutProgress(1, topsDeliveryTimeSlotInfoItem.methodSlug))
            selectedPickupTimeSlotInfoItemLiveData.value = topsDeliveryTimeSlotInfoItem
            trackingSelectedTopsDeliveryTimeSlotInfoItemLiveData.value = topsDeliveryTimeSlotInfoItem
            selectedTopsShippingMethodTypeLiveData.value?.let { selectedTopsShippingMethodType ->
                when (selectedTopsShippingMethodType) {
                    is TopsShippingMethodType.HomeDelivery ->
                        onDeliveryTimeSlotLoaded(topsDeliveryTimeSlotInfoItem, isLoadingCheckout)
                    is TopsShippingMethodType.PickupLocation -> {
                        val collectorInfo = collectorInfoLiveData.value
                        if (collectorInfo != null && collectorInfo.isValid()) {
                            updateShippingInformation(isLoadingCheckout)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    // Logs checkout progress step 2, then keeps card and CCOD choices apart. CCOD forgets the card
    // and selects the given item. A card forgets CCOD and is remembered: a saved card resets the
    // CVV to empty, and a new card reloads the saved cards. Other methods forget both. Payment
    // tracking runs only once cart items exist.
    fun updateSelectedPaymentMethod(topsPaymentMethodCallback: TopsCallback.PaymentMethod) {
        analyticsProvider.log(AnalyticEvent.CheckoutProgress(2, topsPaymentMethodCallback.topsPaymentMethodType.topsPaymentMethod.code))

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

        cartItemsLiveData.value?.let { creditCards ->
            trackingSelectPaymentMethod(topsPaymentMethodCallback.topsPaymentMethodType, creditCards)
            trackingTopsPaymentMethodType.value = AnalyticsTopsPaymentMethod(
                paymentMethodType = topsPaymentMethodCallback.topsPaymentMethodType.topsPaymentMethod.code
            )
        }
    }

    // Null counts as not virtual. Through shippingOptionsLiveData, the checkout mediator then
    // re-applies the shipping method and the payment mediator filters the list again.
    fun setCartVirtual(isVirtual: Boolean?) {
        cartVirtual = isVirtual == true
        shippingOptionsLiveData.value = cartVirtual
    }

    // Uses postValue, so the note reaches the view state on a later main-thread pass.
    fun updateNote(note: String) {
        orderNoteLiveData.postValue(note)
    }

    fun updateCvv(cvv: String) {
        creditCardCvvLiveData.value = cvv
    }

    @ExcludeFromJacocoGeneratedReport
    fun performDofinStatus(dolfinAttached: DolfinAttached) {
        // Resolves the wallet payment status into an OrderConsequence and emits it; errors are
        // only logged.
        disposables += performDolfinPaymentStatusUasCase.execute(dolfinAttached)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { throwable ->
                    Timber.e(throwable)
                },
                onSuccess = { orderConsequence ->
                    onDolfinStatusChanged(orderConsequence)
                }
            )
    }

    @ExcludeFromJacocoGeneratedReport
    fun trackFailedPayment(transactionId: String?, reasonDescription: String) {
        failedOrderAnalyticUseCase.execute(transactionId ?: "", reasonDescription)
    }

    // Clears every selection and then the view state itself. Until loadInit seeds it again, every
    // mapping helper leaves the state null.
    fun reinitialize() {
        clearAllSelections()
        listOf(checkoutViewStateLiveData).forEach {
            it.value = null
        }
    }

    // Works like the card branch of updateSelectedPaymentMethod, with one difference for a saved
    // card: it re-marks the default among the cards already loaded instead of reloading them. The
    // cards are loaded only when none are present.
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

    // Stores the chosen item and, in the CCOD data, marks only the item with the same cardPosition
    // as selected; for example, choosing position 2 unmarks position 1. With no CCOD data loaded,
    // only the chosen item is stored.
    fun updateSelectCCOD(topsCCODItem: TopsCCODItem) {
        this.selectCCODLiveData.value = topsCCODItem
        this.topsCCODLiveData.value?.let { topsCCOD ->
            topsCCODLiveData.value = topsCCOD.copy(
                ccod = topsCCOD.ccod.map {
                    it.copy(
                        isSelect = it.cardPosition == topsCCODItem.cardPosition
                    )
                }
            )
        }
    }

    // An equal collector is ignored. A new one is stored, and it sends shipping information only
    // when a pickup slot is chosen and the collector is valid.
    fun updateCollectorInfo(collectorInfo: TopsCollectorInfo, isLoadingCheckout: Boolean) {
        if (collectorInfo != collectorInfoLiveData.value) {
            collectorInfoLiveData.value = collectorInfo
            if (selectedPickupTimeSlotInfoItemLiveData.value != null &&
                collectorInfo.isValid()
            ) {
                updateShippingInformation(isLoadingCheckout)
            }
        }
    }

    // Loads the card config and applies updateCreditCardRequireCvv with the given total for each
    // emission; errors are only logged.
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

    // Emits the latest validation result, or a default one when none exists yet.
    fun triggerCheckout() {
        triggerCheckoutLiveEvent.emit(
            checkoutButtonStateLiveData.value ?: TopsCheckoutSectionValidationResult()
        )
    }

    // Raises the profile-reload trigger before it publishes the consequence.
    fun triggerOrderConsequence(orderConsequence: OrderConsequence) {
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
        trackingGrandTotal.value?.let { grandTotal ->
            selectPaymentAnalyticEventUseCase.execute(paymentMethodType, items, grandTotal)
        }
    }

    fun loadT1InformationMethod() {
        disposables += loadT1InformationMethodUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = ::updateT1InformationMethodTypes
            )
    }

    // Has an effect only with the T1 flag on.
    fun makeT1PopupErrorVisible() {
        if (featureFlagProvider.flagT1PEnable) {
            t1IsPopupErrorVisibleLiveData.value = true
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun updatePaidAmountFallbackOrder(paidAmount: Double) {
        order?.let { topsOrder ->
            if (paidAmount > 0) {
                // The paid amount is written to two fields of the order
                order = topsOrder.copy(totalPaid = paidAmount, baseTotalPaid = paidAmount)
            }
        }
    }

    private val initialCheckoutTraceName = "Checkout initial load"

    // Sends the chosen shipping details to the server; a virtual cart just fetches payment methods
    // instead. The address comes from the chosen home address, or from the store and collector for
    // pickup. The carrier and method codes come from the slot; for example, a slot with an empty
    // carrierCode falls back to the DELIVERY or PICKUP code. A missing slot sends today's date and
    // slot id 0, and billing goes along only when enabled.
    fun updateShippingInformation(isLoadingCheckout: Boolean = false) {
        if (cartVirtual) {
            fetchPaymentMethods(isDefaultSlot = false)
        } else {
            val shippingMethodType = selectedTopsShippingMethodTypeLiveData.value
            val shippingAddress: ShippingAddress =
                when (shippingMethodType) {
                    is TopsShippingMethodType.HomeDelivery ->
                        selectedShippingAddressLiveData.value?.toShippingAddress
                            ?: ShippingAddress()
                    is TopsShippingMethodType.PickupLocation -> {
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
                        ShippingInformationExtensionAttribute(
                            deliveryDate =
                            selectedTopsDeliveryTimeSlotInfoItemLiveData.value?.date
                                ?: LocalDate.now(),
                            deliveryTimeSlotId =
                            selectedTopsDeliveryTimeSlotInfoItemLiveData.value?.let {
                                it.id
                            } ?: 0,
                        )
                    }
                    is TopsShippingMethodType.PickupLocation -> {
                        ShippingInformationExtensionAttribute(
                            pickupStore =
                            selectedStorePickupInfoLiveData.value?.generatePickupStoreInfo(
                                collectorInfoLiveData.value ?: TopsCollectorInfo()
                            ) ?: PickupStore(),
                            deliveryDate =
                            selectedPickupTimeSlotInfoItemLiveData.value?.date
                                ?: LocalDate.now(),
                            deliveryTimeSlotId =
                            selectedPickupTimeSlotInfoItemLiveData.value?.let {
                                it.id
                            } ?: 0,
                        )
                    }
                    else -> ShippingInformationExtensionAttribute()
                }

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
                extensionAttribute = shippingInformationExtensionAttribute,
            )
            // Loading is handled by CheckoutLoadingConsumer and CheckoutResultBiConsumer, which
            // receive isLoadingCheckout. Results go to handleShippingOptionsResponse and errors to
            // handleLoadError.
            disposables += updateShippingInformationUseCase.execute(shippingInformation)
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe(CheckoutLoadingConsumer(isLoadingCheckout, this))
                .doOnEvent(CheckoutResultBiConsumer(isLoadingCheckout, this)::accept)
                .subscribeBy(
                    onError = { handleLoadError(this, it) },
                    onSuccess = { handleShippingOptionsResponse(this, it) },
                )
        }
    }

    // Uses postValue, so the substitution reaches the view state on a later main-thread pass.
    fun updateSubstitution(substitution: String) {
        substitutionLiveData.postValue(substitution)
    }

    // Stores the field before its validity, and each write updates the view state through the
    // mediator.
    fun updateT1InformationField(isFieldValidate: Boolean, field: String) {
        t1InformationFieldLiveData.value = field
        t1InformationFieldValidateLiveData.value = isFieldValidate
    }

    // An equal method is not written again, so the mediator is not triggered.
    fun updateT1InformationMethod(tops1InformationMethodType: TopsT1InformationMethodType) {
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

    // Needs 4 digits for AMEX and 3 for every other type; for example, a 3-digit CVV on an AMEX
    // card fails. A saved card's type comes from its slug, a new card's from its number.
    fun validateCvvType(topsCreditCard: TopsCreditCard, cvv: String): Boolean {
        return when (topsCreditCard) {
            is TopsCreditCard.SavedCard -> {
                when (CardType.fromSlug(topsCreditCard.topsSavedCard.cardType)) {
                    CardType.AMEX -> cvv.length == 4
                    else -> cvv.length == 3
                }
            }
            is TopsCreditCard.NonSavedCard -> {
                when (CardType.fromCardNumber(topsCreditCard.topsCreditCardInfo.cardNumber)) {
                    CardType.AMEX -> cvv.length == 4
                    else -> cvv.length == 3
                }
            }
        }
    }

    // For home delivery or pickup, builds a check request from the chosen slot, with the date in
    // ISO_LOCAL_DATE form. When there is a slot, the check runs under the loader. Errors clear the
    // slot and the payment, and answers go to onCartValidated.
    fun validateTimeSlotAndCheckout(cart: TopsCart?) {
        val validateDeliveryTimeSlotRequest = when (selectedTopsShippingMethodTypeLiveData.value) {
            is TopsShippingMethodType.HomeDelivery -> {
                selectedTopsDeliveryTimeSlotInfoItemLiveData.value?.let {
                    ValidateDeliveryTimeSlotRequest(
                        deliveryDate = it.date.format(DateTimeFormatter.ISO_LOCAL_DATE),
                        deliverySlotId = it.id,
                        isUsageQuotaAvailable = it.isUsageQuotaAvailable,
                    )
                }
            }
            is TopsShippingMethodType.PickupLocation -> {
                selectedPickupTimeSlotInfoItemLiveData.value?.let {
                    ValidateDeliveryTimeSlotRequest(
                        deliveryDate = it.date.format(DateTimeFormatter.ISO_LOCAL_DATE),
                        deliverySlotId = it.id,
                        isUsageQuotaAvailable = it.isUsageQuotaAvailable,
                    )
                }
            }
            else -> null
        }

        if (validateDeliveryTimeSlotRequest != null) {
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
                    // Reached only for a loaded state with virtual delivery. The result of map is
                    // discarded, so a null or Left state, or any other method, places no order.
                    placeOrder(cart)
                }
            }
        }
    }
}
