/*
 * Drives the screen for switching the paying card: loadInit records the incoming card, loads a
 * caption and the payment methods on the io scheduler, and signals that saved cards should load.
 * Each result is merged into one PaymentMethodViewState by copying the current state or building a
 * new one, so the loads may finish in any order. Saved cards arrive through
 * updateCreditCardListViewState, which marks the chosen one. Failed loads fall back to defaults.
 */
package tech.valteno.tops.payment.method.fragment.change

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsPaymentMethod
import tech.valteno.tops.checkout.model.TopsPaymentMethodConfig
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.checkout.usecase.LoadPaymentCaptionUseCase
import tech.valteno.tops.checkout.usecase.LoadPaymentMethodUseCase
import tech.valteno.tops.payment.method.model.PaymentMethodViewState
import timber.log.Timber

class ChangePaymentMethodViewModel @Inject constructor(
    private val loadCartUseCase: LoadCartUseCase,
    private val loadPaymentCaptionUseCase: LoadPaymentCaptionUseCase,
    private val loadPaymentMethodUseCase: LoadPaymentMethodUseCase,
    private val schedulersFacade: SchedulersFacade,
) : BaseViewModel() {

    /**
     * Card the list is marked against; changed only by loadInit, selectCreditCard and
     * updateCreditCardListViewState, and null means pick the saved card flagged as default.
     */
    var selectedCreditCard: TopsCreditCard? = null
        private set


    /**
     * Receives the saved card that replaced an entered card whose number ended in that card's last
     * four digits.
     */
    val savedCreditCardLiveData: MutableConsumableLiveData<TopsCreditCard.SavedCard> by lazy(
        ::createSavedCreditCardLiveData
    )

    val triggerLoadCreditCard: MutableConsumableLiveData<Boolean> by lazy(::createTriggerLoadCreditCardLiveData)

    val viewStateLiveData: MutableConsumableLiveData<PaymentMethodViewState> by lazy(
        ::createViewStateLiveData
    )

    companion object {

        private val TAG = ChangePaymentMethodViewModel::class.java.simpleName

    }

    private fun postTriggerLoadCreditCard() {
        triggerLoadCreditCard.value = true
    }

    private fun loadPaymentCaption() {
        // The caption source reports through onNext, so each emitted config updates the state; an
        // error leaves a default config in place.
        val disposable = loadPaymentCaptionUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError(Timber::e)
            .subscribeBy(
                onError = ::onPaymentCaptionError,
                onNext = ::onPaymentCaptionLoaded
            )
        disposables += disposable
    }

    private fun onPaymentCaptionError(throwable: Throwable) {
        updatePaymentMethodConfig(null)
    }

    private fun onPaymentCaptionLoaded(topsPaymentMethodConfig: TopsPaymentMethodConfig) {
        updatePaymentMethodConfig(topsPaymentMethodConfig)
    }

    private fun loadPaymentMethods() {
        // A single result: the loading indicator shows on subscribe and hides on either success or
        // error through doOnEvent.
        val disposable = loadPaymentMethodUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError(Timber::e)
            .subscribeBy(
                onError = ::onPaymentMethodsError,
                onSuccess = ::onPaymentMethodsLoaded
            )
        disposables += disposable
    }

    private fun onPaymentMethodsError(throwable: Throwable) {
        updatePaymentMethods(null)
    }

    private fun onPaymentMethodsLoaded(paymentMethods: List<TopsPaymentMethodType>) {
        updatePaymentMethods(paymentMethods)
    }

    private fun createSavedCreditCardLiveData(): MutableConsumableLiveData<TopsCreditCard.SavedCard> {
        return MutableConsumableLiveData()
    }

    private fun createTriggerLoadCreditCardLiveData(): MutableConsumableLiveData<Boolean> {
        return MutableConsumableLiveData()
    }

    private fun updatePaymentMethodConfig(paymentMethodConfig: TopsPaymentMethodConfig?) {
        val topsPaymentMethodConfig = paymentMethodConfig ?: TopsPaymentMethodConfig()
        viewStateLiveData.value = viewStateLiveData.value?.copy(
            topsPaymentMethodConfig = topsPaymentMethodConfig
        ) ?: PaymentMethodViewState(topsPaymentMethodConfig = topsPaymentMethodConfig)
    }

    private fun updatePaymentMethods(paymentMethods: List<TopsPaymentMethodType>?) {
        val _creditCards = mutableListOf<TopsPaymentMethodType.CreditCard>()
            .apply {
                // Only credit card entries survive: one other method type plus one CreditCard
                // yields just that CreditCard, while null or no cards yields the placeholder
                // below.
                addAll(paymentMethods.orEmpty().filterIsInstance(TopsPaymentMethodType.CreditCard::class.java))
                // Fall back to an empty credit card entry that is selected by default
                if (isEmpty()) add(TopsPaymentMethodType.CreditCard(TopsPaymentMethod(), true))
            }
        viewStateLiveData.value = viewStateLiveData.value?.copy(paymentMethodTypes = _creditCards)
            ?: PaymentMethodViewState(paymentMethodTypes = _creditCards)

    }

    private fun createViewStateLiveData(): MutableConsumableLiveData<PaymentMethodViewState> {
        return MutableConsumableLiveData()
    }

    /**
     * The card is stored before the loads start so any card list handled later is marked against
     * it.
     */
    fun loadInit(topsCreditCard: TopsCreditCard?) {
        selectedCreditCard = topsCreditCard
        loadPaymentCaption()
        loadPaymentMethods()
        postTriggerLoadCreditCard()
    }

    fun selectCreditCard(creditCard: TopsCreditCard) {
        selectedCreditCard = creditCard

        // A saved card only needs the existing list re-marked, which is skipped while no cards are
        // loaded; an entered card asks for the saved cards to load again.
        when (creditCard) {
            is TopsCreditCard.SavedCard -> {
                val creditCards = viewStateLiveData.value?.creditCards

                if (!creditCards.isNullOrEmpty()) {
                    updateCreditCardListViewState(creditCards)
                }
            }
            is TopsCreditCard.NonSavedCard -> postTriggerLoadCreditCard()
        }
    }

    fun updateCreditCardListViewState(cards: List<TopsSavedCard>) {
        val identifiedPaymentType = selectedCreditCard
        // Captured once, so every card in this pass is compared with the card selected at entry
        // even after the loop below replaces selectedCreditCard.
        val transformedList = if (identifiedPaymentType != null) {
            cards.map { savedPaymentCard ->
                val isMatched = when (identifiedPaymentType) {
                    is TopsCreditCard.SavedCard -> {
                        savedPaymentCard.id == identifiedPaymentType.topsSavedCard.id
                    }
                    is TopsCreditCard.NonSavedCard -> {
                        val identifiedLast4CardDigits =
                            identifiedPaymentType.topsCreditCardInfo.cardNumber
                        // An entered number ending in 1234 matches a saved card whose last4Digits
                        // is 1234; apply returns the same boolean, and a match makes that saved
                        // card the posted selection, the last match winning.
                        identifiedLast4CardDigits.endsWith(savedPaymentCard.last4Digits).apply {
                            if (this) {
                                selectedCreditCard =
                                    TopsCreditCard.SavedCard(savedPaymentCard)
                                savedCreditCardLiveData.value = selectedCreditCard as TopsCreditCard.SavedCard
                            }
                        }
                    }
                }
                savedPaymentCard.copy(isSelect = isMatched)
            }
        } else {
            // With nothing chosen, cards flagged as default are marked and the last of them
            // becomes the selection; if none is default, the selection stays null and no card is
            // marked.
            cards.map { paymentMethod ->
                if (paymentMethod.isDefault) selectedCreditCard =
                    TopsCreditCard.SavedCard(paymentMethod)
                paymentMethod.copy(isSelect = paymentMethod.isDefault)
            }
        }
        // Only the card list is swapped in; config and method types from the other loads are kept.
        viewStateLiveData.value = viewStateLiveData.value?.copy(creditCards = transformedList)
            ?: PaymentMethodViewState(creditCards = transformedList)
    }

}
