/*
 * Holds the state for a saved credit card screen: loads the user's cards, sorts them and picks a
 * status message; it also tracks the prime renewal card and the customer prime data, and adds,
 * deletes or sets the default card through use cases. Each Rx chain runs on the io scheduler,
 * delivers on the ui scheduler and is added to disposables. loadInit must run first, because the
 * delete rules read the prime data it loads. After every set-default or delete, the list is
 * reloaded, which in turn reloads the renewal card.
 */
package tech.valteno.tops.creditcard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import tech.valteno.paymentnetworking.model.SavedCard
import tech.valteno.paymentnetworking.model.response.AddCustomerCardResponse
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.checkout.usecase.AddCreditCardUseCase
import tech.valteno.tops.checkout.usecase.LoadCreditCardUseCase
import tech.valteno.tops.checkout.usecase.RemoveCreditCardUseCase
import tech.valteno.tops.checkout.usecase.UpdateDefaultCreditCardUseCase
import tech.valteno.tops.creditcard.model.TopsCreditCardInfo
import tech.valteno.tops.prime.fragment.membership.model.CustomerPrimeData
import tech.valteno.tops.prime.fragment.membership.usecase.LoadCustomerPrimeDataUseCase
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import timber.log.Timber

class CreditCardViewModel @Inject constructor(
  application: Application,
  private val loadCreditCardUseCase: LoadCreditCardUseCase,
  private val addCreditCardUseCase: AddCreditCardUseCase,
  private val updateDefaultCreditCardUseCase: UpdateDefaultCreditCardUseCase,
  private val loadCustomerPrimeDataUseCase: LoadCustomerPrimeDataUseCase,
  private val removeCreditCardUseCase: RemoveCreditCardUseCase,
  private val topsPrimeProvider: TopsPrimeProvider,
  private val userProfileProvider: UserProfileProvider,
  private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

  private val creditCardsLiveData by lazy { MutableLiveData<List<TopsSavedCard>>() }
  /**
   * Lazy, so its source is wired to creditCardsLiveData only on first access; from then on it
   * repeats each card list with expired cards removed.
   */
  private val nonExpiredCardsLiveData by lazy { createNonExpiredCardsLiveData() }
  val creditCardMessageResId by lazy { MutableLiveData<Int>() }
  private val customerPrimeDataLiveData by lazy { MutableLiveData<CustomerPrimeData>() }
  val primeRenewalCard by lazy { MutableLiveData<TopsSavedCard>() }
  val creditCardInfoEditingLiveData by lazy { MutableLiveData<TopsCreditCardInfo>() }

  val creditCards: LiveData<List<TopsSavedCard>>
    get() = creditCardsLiveData

  fun clearCreditCardInfoEditingLiveData() {
    creditCardInfoEditingLiveData.value = null
  }

  fun bindCreditCardInfoEditing(): TopsCreditCardInfo? {
    return creditCardInfoEditingLiveData.value
  }

  fun loadInit() {
    loadCreditCardList()
    loadCustomerPrimeData()
  }

  fun isPrimeRenewalCardValid(): Boolean {
    // False when no renewal card is known, as well as when it has expired.
    return primeRenewalCard.value?.isExpired() == false
  }

  fun isAllowDeleteCard(creditCard: TopsSavedCard): Boolean {
    if (!isPrimeAutoRenewal()) {
      return true
    }
    // With auto-renewal on, a card may be deleted only if some other non-expired card stays; e.g.
    // cards A (valid) and B (expired): deleting A gives false, because B does not count.
    return creditCards.value?.any { !it.isExpired() && it.id != creditCard.id } ?: false
  }

  fun loadCreditCardList(callBack: (List<TopsSavedCard>) -> Unit = { }) {
    // doOnEvent hides loading on both success and error; on error the list becomes null and the
    // callback receives an empty list.
    disposables +=
      loadCreditCardUseCase
        .execute(false)
        .doOnError { Timber.e(it) }
        .doOnSubscribe { showLoading() }
        .doOnEvent { _, _ -> hideLoading() }
        .subscribeOn(schedulersFacade.io)
        .observeOn(schedulersFacade.ui)
        .subscribeBy(onSuccess = { originalList ->
          // Valid cards first (newest first), followed by the remaining (expired) cards
          val expiredCards = originalList.filter { !it.isExpired() }.sortedByDescending { it.createdDateTime }
          val sortedList = (expiredCards + (originalList subtract expiredCards.toSet()))
          creditCardsLiveData.value = sortedList
          if (sortedList.isEmpty()) {
            // The first branch covers an empty list. The variable named expiredCards holds the
            // non-expired cards, so the second branch fires only when every card has expired.
            creditCardMessageResId.value = R.string.message_no_card
          } else if (expiredCards.isEmpty()) {
            creditCardMessageResId.value = R.string.message_card_expired
          } else {
            creditCardMessageResId.value = null
          }
          loadPrimeRenewalCard(sortedList)
          callBack.invoke(sortedList)
        }, onError = {
          creditCardsLiveData.value = null
          callBack.invoke(emptyList())
        })
  }

  fun loadCustomerPrimeData() {
    // Non-prime users skip the request, and any previous prime data stays in place.
    if (!userProfileProvider.isPrimeActivated()) {
      return
    }
    disposables +=
      loadCustomerPrimeDataUseCase
        .execute()
        .subscribeOn(schedulersFacade.io)
        .observeOn(schedulersFacade.ui)
        .doOnError { Timber.e(it) }
        .subscribeBy(onSuccess = {
          customerPrimeDataLiveData.value = it
        }, onError = {
          customerPrimeDataLiveData.value = null
        })
  }

  val customerPrimeData: LiveData<CustomerPrimeData>
    get() = customerPrimeDataLiveData

  val nonExpiredCards: LiveData<List<TopsSavedCard>>
    get() = nonExpiredCardsLiveData

  fun setDefaultCard(card: TopsSavedCard, onSuccess: () -> Unit = { }) {
    disposables +=
      updateDefaultCreditCardUseCase
        .execute(card)
        .subscribeOn(schedulersFacade.io)
        .observeOn(schedulersFacade.ui)
        .doOnSubscribe { showLoading() }
        .doOnError {
          // Loading and the error display are handled here; the subscriber's onError only logs.
          // doOnEvent clears the editing info on both success and failure.
          hideLoading()
          showError(it)
        }
        .doOnEvent { clearCreditCardInfoEditingLiveData() }
        .subscribeBy(onError = {
          Timber.e(it)
        }, onComplete = {
          onSuccess.invoke()
          hideLoading()
          loadCreditCardList()
        })
  }

  fun addCreditCard(creditCard: TopsCreditCardInfo, callBack: (Either<Throwable, AddCustomerCardResponse>) -> Unit) {
    if (creditCard.isStoreCard) {
      disposables +=
        addCreditCardUseCase
          .execute(creditCard)
          .subscribeOn(schedulersFacade.io)
          .observeOn(schedulersFacade.ui)
          .doOnSubscribe { showLoading() }
          .doOnSuccess { hideLoading() }
          .doOnError {
            hideLoading()
            showError(it)
            // The Left result is delivered from doOnError, so the caller gets exactly one callback
            // on each outcome.
            callBack.invoke(Either.left(it))
          }
          .subscribeBy(onError = {
            Timber.e(it)
          }, onSuccess = {
            callBack.invoke(Either.right(it))
          })
    } else {
      // A card that is not stored is never sent: a local SavedCard is built from the last four
      // digits, the current time and the parsed expiry, then returned as a Right at once. A
      // non-numeric expiry makes toInt throw out of this method before the callback runs.
      val savedCard = SavedCard(
        "", "", creditCard.cardNumber.takeLast(4), ZonedDateTime.now(), creditCard.expireMonth.toInt(),
        creditCard.expireYear.toInt(), false, "", "", emptyList(), creditCard.encryptedCardInfo
      )
      callBack.invoke(Either.right(AddCustomerCardResponse(true, 0, savedCard)))
    }
  }

  fun deleteCard(creditCard: TopsSavedCard, onComplete: (Boolean) -> Unit) {
    var toastMessageResId = R.string.message_default_card_auto_selected
    var requestedDefaultCard: TopsSavedCard? = null
    var requestedPrimeCard: TopsSavedCard? = null
    var shouldShowToastMessage = false

    // Candidates for the new default or prime card: the non-expired cards other than the one being
    // deleted, kept in the sorted list order.
    val updatedCardList = creditCardsLiveData.value?.filter { !it.isExpired() && it.id != creditCard.id } ?: emptyList()
    val isDeletedCardPrimeCard = creditCard.id == primeRenewalCard.value?.id
    if (isPrimeAutoRenewal() && isDeletedCardPrimeCard) {
      // maxByOrNull returns the first element with the highest score, so the first default card
      // among the rest is chosen, or else the first remaining card; e.g. [C (not default), D
      // (default)] picks D.
      requestedPrimeCard = updatedCardList.maxByOrNull { if (it.isDefault) 1 else 0 }
      shouldShowToastMessage = updatedCardList.isNotEmpty()
      toastMessageResId = R.string.message_default_card_auto_selected_prime_user
    } else if (creditCard.isDefault) {
      requestedDefaultCard = updatedCardList.firstOrNull()
      // With exactly one card left it becomes default with no toast; a toast appears only when two
      // or more remain.
      shouldShowToastMessage = updatedCardList.size > 1
    }

    disposables +=
      removeCreditCardUseCase
        .execute(creditCard, requestedDefaultCard, requestedPrimeCard, isDeletedCardPrimeCard)
        .subscribeOn(schedulersFacade.io)
        .observeOn(schedulersFacade.ui)
        .doOnSubscribe { showLoading() }
        .doOnError { Timber.e(it) }
        .subscribeBy(onError = {
          hideLoading()
          showError(it)
          onComplete.invoke(false)
        }, onComplete = {
          hideLoading()
          onComplete.invoke(true)
          loadCreditCardList {
            // This is set inside the reload callback because the reload's onSuccess writes its own
            // message first, which could be null; setting it here overrides that. It also runs
            // when the reload fails, since the error path calls the callback with an empty list.
            if (shouldShowToastMessage) {
              creditCardMessageResId.value = toastMessageResId
            }
          }
        })
  }

  private fun loadPrimeRenewalCard(creditCards: List<TopsSavedCard>) {
    if (!userProfileProvider.isPrimeActivated()) {
      return
    }
    disposables +=
      topsPrimeProvider
        .getPrimePaymentCard()
        .subscribeOn(schedulersFacade.io)
        .observeOn(schedulersFacade.ui)
        .doOnError { Timber.e(it) }
        .subscribeBy(onError = {
          primeRenewalCard.value = null
        }, onSuccess = { primeRenewalCardId ->
          primeRenewalCard.value = creditCards.firstOrNull { it.id == primeRenewalCardId }
        })
  }

  private fun createNonExpiredCardsLiveData(): MediatorLiveData<List<TopsSavedCard>> {
    val nonExpiredCards = MediatorLiveData<List<TopsSavedCard>>()
    nonExpiredCards.removeSource(creditCardsLiveData)
    nonExpiredCards.addSource(creditCards) {
      // A null list passes through as null. The mediator forwards updates only while it has an
      // active observer.
      nonExpiredCards.value = it?.filter { card ->
        card.isExpired().not()
      }
    }
    return nonExpiredCards
  }

  private fun isPrimeAutoRenewal(): Boolean {
    if (!userProfileProvider.isPrimeActivated()) {
      return false
    }
    // Stays false until loadCustomerPrimeData has produced data, so before that, deletes are
    // always allowed.
    return customerPrimeData.value?.isAutoRenewal == true
  }
}
