package tech.valteno.tops.checkout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.analytics.model.AnalyticCheckoutViewState
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.usecase.GetPaymentMethodUseCase
import tech.valteno.tops.cart.usecase.GetT1PointRedemptionInfoUseCase
import tech.valteno.tops.checkout.model.CheckoutViewState
import tech.valteno.tops.checkout.model.TopsCheckoutSectionValidationResult
import tech.valteno.tops.checkout.model.TopsCollectorInfo
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.checkout.model.constant.OrderConsequence
import tech.valteno.tops.checkout.section.t1_infomation.model.T1InformationViewState
import tech.valteno.tops.payment.method.model.PaymentMethodViewState

@StabilityInferred(parameters = 0)
class NewCheckoutViewModel : BaseAndroidViewModel {
    private var order: TopsOrder? = null

    private var selectedCreditCard: TopsCreditCard? = null

    private val userProfileProvider: UserProfileProvider

    private val getT1PointRedemptionInfoUseCase: GetT1PointRedemptionInfoUseCase

    private val getPaymentMethodUseCase: GetPaymentMethodUseCase

    private val schedulersFacade: SchedulersFacade

    /**
     * Each holder is created on first access through its getter and is the same instance
     * afterwards.
     */
    private val checkoutViewStateLiveData: Lazy<MutableLiveData<Either<Throwable, CheckoutViewState>>>

    private val creditCardFormLazy: Lazy<MutableLiveData<PaymentMethodViewState>>

    private val checkoutButtonStateLiveData: Lazy<MediatorLiveData<TopsCheckoutSectionValidationResult>>

    private val checkoutAnalyticViewStateLiveData: Lazy<MutableLiveData<AnalyticCheckoutViewState>>

    private val collectorInfoLiveData: Lazy<MutableLiveData<TopsCollectorInfo>>

    private val checkoutStateLazy: Lazy<MutableLiveData<String>>

    private val creditCardCvvLiveData: Lazy<MutableLiveData<String>>

    private val creditCardRequireCvvLiveData: Lazy<MutableLiveData<Boolean>>

    private val orderConsequenceConsumableLiveData: Lazy<MutableConsumableLiveData<OrderConsequence>>

    private val checkoutLoadingConsumableLiveData: Lazy<MutableConsumableLiveData<Boolean>>

    private val autoUpdateConsumableLiveData: Lazy<MutableConsumableLiveData<Boolean>>

    private val creditCardLiveData: Lazy<MutableLiveData<List<TopsSavedCard>>>

    fun clearAllSelections() {
        // Every listed holder is reset to null, including flags, so observers must accept null.
        listOf(
            getSelectedTopsShippingMethodTypeLiveData(),
            getSelectedShippingAddressLiveData(),
            getSelectedTopsDeliveryTimeSlotInfoItemLiveData(),
            getSelectedStorePickupInfoLiveData(),
            getCollectorInfoLiveData(),
            getSelectedPickupTimeSlotInfoItemLiveData(),
            isBillingEnabledLiveData(),
            getSelectedBillingAddressLiveData(),
            getSelectedPaymentMethodTypeLiveData(),
            getTopsCreditCardLiveData(),
            getOrderNoteLiveData(),
            getSubstitutionLiveData(),
            getCreditCardRequireCvvLiveData(),
            getTopsCCODLiveData(),
            isSeasonalLiveData()
        ).forEach { it.value = null }
        // selectedCreditCard is a plain field rather than LiveData, so it needs its own reset.
        clearSelectedCreditCard()
    }

    fun fetchPaymentMethods(isDefaultSlot: Boolean) {
        disposables += getPaymentMethodUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnEvent { _, _ -> setCheckoutLoading(false) }
            .subscribeBy(
                onError = { logAndResetError(this, it) },
                onSuccess = { onPaymentMethodsLoaded(isDefaultSlot, this, it) }
            )
    }

    private fun onPaymentMethodsLoaded2(response: List<TopsPaymentMethodType>) {
        loadPaymentCaption()
        // Only the first matching branch runs, so FREE takes precedence over CreditCard, and
        // CreditCard over CCOD.
        when {
            // The FREE method is selected here before the loop below runs, so it then matches
            // itself and is always kept.
            response.any { it is TopsPaymentMethodType.FREE } ->
                getSelectedPaymentMethodTypeLiveData().value =
                    response.firstOrNull { it is TopsPaymentMethodType.FREE }
            response.any { it is TopsPaymentMethodType.CreditCard } ->
                loadCreditCard(true)
            response.any { it is TopsPaymentMethodType.CCOD } -> {
                // An already chosen CCOD option is not reloaded.
                if (getTopsCCODLiveData().value == null) loadCCOD()
            }
        }
        // These two assignments must stay above the matching loop, because a match returns early
        // and anything placed after the loop would be skipped.
        getPaymentMethodsLiveData().value = response
        getRefreshCartConsumableLiveData().value = false
        // Keep the current selection only while it is still among the offered methods
        if (response.isEmpty()) clearPaymentSelection()
        else {
            response.forEach {
                val new = it.topsPaymentMethod.code
                val old = getSelectedPaymentMethodTypeLiveData().value
                    ?.topsPaymentMethod?.code
                // This `return` is non-local and leaves onPaymentMethodsLoaded2 itself, not only
                // the lambda, so a match skips clearPaymentSelection below.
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

    private fun applyCreditCard(model: NewCheckoutViewModel, card: TopsCreditCard?) {
        // A non-saved card carries its own CVV. Any other card, including null, uses the entered
        // CVV, or an empty string when none was entered.
        val cvv = when (card) {
            is TopsCreditCard.NonSavedCard ->
                card.topsCreditCardInfo.cvv
            else ->
                model.getCreditCardCvvLiveData().value ?: ""
        }
        // Either.map touches only a Right state. A Left error, or a value that was never set, is
        // left as it is.
        model.getCheckoutViewStateLiveData().value =
            model.getCheckoutViewStateLiveData().value?.map {
                it.copy(
                    creditCard = card,
                    cvv = cvv,
                    isPrimeItemInCart = model.isPrimeItemInCart()
                )
            }
    }

    private fun applyOrderNote(model: NewCheckoutViewModel, note: String?) {
        // A null note is stored as an empty string.
        model.getCheckoutViewStateLiveData().value =
            model.getCheckoutViewStateLiveData().value?.map { it.copy(orderNote = note ?: "") }
    }

    private fun applyCreditCardCvv(model: NewCheckoutViewModel, cvv: String?) {
        model.getCheckoutViewStateLiveData().value =
            model.getCheckoutViewStateLiveData().value?.map { it.copy(creditCardCvv = cvv ?: "") }
    }

    private fun applyCreditCardRequireCvv(model: NewCheckoutViewModel, requireCvv: Boolean?) {
        // A null flag is treated as false.
        model.getCheckoutViewStateLiveData().value =
            model.getCheckoutViewStateLiveData().value?.map { it.copy(creditCardRequireCvv = requireCvv ?: false) }
    }

    /**
     * The source must not emit null, because both branches assert non-null with !!.
     */
    private fun buildT1InformationMediator(model: NewCheckoutViewModel) =
        MediatorLiveData<T1InformationViewState>().apply {
            addSource(model.getT1InformationMethodTypeLiveData()) { list ->
                model.getT1InformationViewStateLiveData().value =
                    model.getT1InformationViewStateLiveData().value?.copy(list!!) ?: T1InformationViewState(list!!)
            }
        }

    private fun buildCheckoutButtonState(model: NewCheckoutViewModel) =
        MediatorLiveData<TopsCheckoutSectionValidationResult>().apply {
            // Each source re-runs only its own handler when it changes. The other inputs keep
            // their last values.
            this.addSource(model.getPaymentMethodsLiveData()) { handleCartLoaded(model, it) }
            this.addSource(model.getCreditCardLiveData()) { onCardsLoaded(model, it) }
            this.addSource(model.getTopsPaymentCaptionLiveData()) { updatePaymentMethodConfig2(model, it) }
            this.addSource(model.getTopsCCODLiveData()) { updateCcodPaymentState(model, it) }
            this.addSource(model.isSeasonalLiveData()) { updatePaymentMethodFlag(model, it) }
            this.addSource(model.getShippingOptionsLiveData()) { onPaymentMethodsChanged(model, it) }
        }

    fun clearT1PointRedemptionInfo() {
        // postValue applies the change later on the main thread. A setValue made in between is
        // overwritten by this copy, which was built from the value read now.
        getCheckoutViewStateLiveData().postValue(
            getCheckoutViewStateLiveData().value?.map { it.copy(t1PointRedemptionInfo = null) }
        )
    }

    fun fetchPointsUsed() {
        getCheckoutViewStateLiveData().postValue(
            getCheckoutViewStateLiveData().value?.map { state ->
                state.copy(
                    t1PointRedemptionInfo = state.t1PointRedemptionInfo?.copy(
                        usedPoint = userProfileProvider.getPointsUsed()
                    )
                )
            }
        )
    }

    fun clearShippingMethod() {
        getShippingMethodsLiveData().value = null
    }

    fun fetchT1PointRedemptionInfo() {
        // Nothing is fetched unless the popup sync reports a connection. Errors go through the
        // place-order error path.
        if (getT1PopupSyncConsumableLiveData().value?.isConnect() == true) {
            disposables += getT1PointRedemptionInfoUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = { onPlaceOrderError(this, it) },
                    onSuccess = { handleT1PointRedemption(this, it) }
                )
        }
    }

    fun clearT1Information() {
        getSelectT1InformationMethodTypeLiveData().value = null
        getT1InformationFieldLiveData().value = null
        getT1InformationFieldValidateLiveData().value = null
    }

    fun clearCreditCard() {
        // This clears the loaded saved-card list. The chosen card is cleared separately by
        // clearSelectedCreditCard.
        creditCardLiveData.value.value = null
    }

    fun clearSelectedCCOD() {
        getTopsCCODLiveData().value = null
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
        getTriggerMyAccountLoadProfile().value = false
    }

    fun clearSelectedCreditCard() {
        selectedCreditCard = null
    }

    fun enableBillingSection(enabled: Boolean) {
        isBillingEnabledLiveData().value = enabled
        if (enabled && getSelectedBillingAddressLiveData().value == null) {
            // Guests never get a default address. A user gets the first address marked
            // defaultBilling, and if there is none the selection stays unset.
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

    fun getCheckoutButtonStateLiveData() = checkoutButtonStateLiveData.value

    fun getPaymentMethodViewStateLiveData() = creditCardFormLazy.value

    fun getOrderConsequenceConsumableLiveData() = orderConsequenceConsumableLiveData.value

    fun getCheckoutLoadingConsumableLiveData() = checkoutLoadingConsumableLiveData.value

    fun getAutoUpdateConsumableLiveData() = autoUpdateConsumableLiveData.value

    fun getCollectorInfoLiveData() = collectorInfoLiveData.value

    fun getCheckoutViewStateLiveData() = checkoutViewStateLiveData.value

    fun getOrderNoteLiveData() = checkoutStateLazy.value

    fun getCreditCardCvvLiveData() = creditCardCvvLiveData.value

    fun getCheckoutAnalyticViewStateLiveData() = checkoutAnalyticViewStateLiveData.value

    fun getCreditCardRequireCvvLiveData() = creditCardRequireCvvLiveData.value

    fun getCreditCardLiveData() = creditCardLiveData.value

    /**
     * This is null until an order has been assigned.
     */
    fun getFallbackTopsOrder() = order
}
