/*
 * Backs the account screen by merging the signed-in customer, their addresses, stored shipping
 * details, saved cards and a card message into one AccountInfoViewState. Profile data flows in one
 * direction: loadProfile fetches it remotely, then loadLocalProfile pushes the stored UserType
 * into userTypeLiveData, which feeds topsCustomerLiveData, which feeds
 * accountInfoViewStateLiveData. The RxJava use cases run on the io scheduler and deliver on the ui
 * scheduler, and each subscription is added to disposables. One-shot results go out through
 * consumable LiveData, and close-account progress goes out through a StateFlow. Local edits such
 * as deleteAddressLocal and deleteCardLocal change only the in-memory state, and undoLocalDeletion
 * can restore the customer from userTypeLiveData.
 */
package tech.valteno.tops.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.valteno.department.authentication.component.close_account.model.CloseAccountState

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.threeten.bp.format.DateTimeFormatter

import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.tops.R
import tech.valteno.tops.account.model.AccountInfoViewState
import tech.valteno.tops.account.usecase.CloseAccountUseCase
import tech.valteno.tops.account.usecase.DeleteAddressUseCase
import tech.valteno.tops.account.usecase.LoadLocalCustomerShippingInformationUseCase
import tech.valteno.tops.account.usecase.LoadLocalProfileUseCase
import tech.valteno.tops.account.usecase.UpdateUserProfileUseCase
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.analytics.usecase.BeginCheckoutAnalyticUseCase
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.launcher.usecase.LoadProfileUseCase
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.prime.usecase.UpdateShownPrimeRenewPopupUseCase

import timber.log.Timber

class MyAccountViewModel @Inject constructor(
    private val loadProfileUseCase: LoadProfileUseCase,
    private val loadLocalProfileUseCase: LoadLocalProfileUseCase,
    private val loadLocalCustomerShippingInformationUseCase: LoadLocalCustomerShippingInformationUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val beginCheckoutAnalyticUseCase: BeginCheckoutAnalyticUseCase,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val updateShownPrimeRenewPopupUseCase: UpdateShownPrimeRenewPopupUseCase,
    private val closeAccountUseCase: CloseAccountUseCase,
    private val schedulersFacade: SchedulersFacade,
    private val featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel() {
    companion object {
        const val KEY_UNAUTHORIZED = "UnAuthorized"
    }

    /**
     * Starts at InitialState. closeAccount moves it to RequestSubmitted and resetCloseAccountState
     * moves it back, and collectors see it only through the read-only closeAccountState.
     */
    private val closeAccountMutableState = MutableStateFlow<CloseAccountState>(CloseAccountState.InitialState)
    val closeAccountState = closeAccountMutableState.asStateFlow()

    /**
     * Lazy, so topsCustomerLiveData and customerShippingInformationLiveData are created on first
     * access even though they are declared further down. Every source merges into the current
     * state with copy, or builds a new AccountInfoViewState when none exists yet, so an update
     * from one source keeps the fields set by the others.
     */
    val accountInfoViewStateLiveData: MediatorLiveData<AccountInfoViewState> by lazy {
        MediatorLiveData<AccountInfoViewState>().apply {
            // Splits the customer's addresses by type. For example, [SHIPPING a, BILLING b,
            // SHIPPING c] gives shippingAddress [a, c] and billingAddress [b], and an address of
            // any other type lands in neither list.
            addSource(
                topsCustomerLiveData,
                Observer { topsCustomer ->
                    this.value = accountInfoViewStateLiveData.value?.copy(
                        topsCustomer = topsCustomer,
                        shippingAddress = topsCustomer.addresses.filter {
                            it.addressType == AddressType.SHIPPING
                        },
                        billingAddress = topsCustomer.addresses.filter {
                            it.addressType == AddressType.BILLING
                        },
                    ) ?: AccountInfoViewState(
                        topsCustomer = topsCustomer,
                        shippingAddress = topsCustomer.addresses.filter {
                            it.addressType == AddressType.SHIPPING
                        },
                        billingAddress = topsCustomer.addresses.filter {
                            it.addressType == AddressType.BILLING
                        },
                    )
                },
            )
            // A null shipping-information value is ignored, so the last non-null one stays in the
            // state.
            addSource(
                customerShippingInformationLiveData,
                Observer { customerShippingInformation ->
                    if (customerShippingInformation != null) {
                        this.value = accountInfoViewStateLiveData.value?.copy(
                            customerShippingInformation = customerShippingInformation,
                        ) ?: AccountInfoViewState(
                            customerShippingInformation = customerShippingInformation,
                        )
                    }
                },
            )
        }
    }

    /**
     * Filled only by loadPrimeState, which falls back to PrimeState.None on error.
     */
    val primeStateLiveData by lazy {
        MutableConsumableLiveData<TopsPrimeProvider.PrimeState>()
    }

    /**
     * Set to true after loadLocalProfile runs with shouldOpenCheckout, on both success and error,
     * so the checkout step always receives a signal.
     */
    val checkoutProfileRefreshConsumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    /**
     * Carries true only when the stored profile is UserType.User, and false for any other user
     * type.
     */
    val loadLoginProfileCompleteConsumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    /**
     * Set to true after deleteAddress finishes, whether the deletion succeeded or failed.
     */
    val addressOperationConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }

    /**
     * Set to true or false by both updateProfile overloads to report the outcome of the save.
     */
    val editResultConsumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    /**
     * Holds the attribute code chosen through changeTypeT1Card. The five-argument updateProfile
     * reads its current value to decide which attribute to add.
     */
    val typeThe1CardConsumableLiveData by lazy {
        MutableConsumableLiveData<String>()
    }

    val userTypeLiveData by lazy { MutableLiveData<UserType>() }
    /**
     * Typed as MutableLiveData but backed by a mediator that follows userTypeLiveData. Only
     * UserType.User pushes a customer, and any other type leaves the previous customer in place.
     * deleteAddressLocal and undoLocalDeletion also write to it directly.
     */
    val topsCustomerLiveData: MutableLiveData<TopsCustomer> by lazy {
        MediatorLiveData<TopsCustomer>().apply {
            addSource(
                userTypeLiveData,
                Observer { userType ->
                    when (userType) {
                        is UserType.User -> value = userType.topsCustomer
                        else -> {}
                    }
                },
            )
        }
    }
    /**
     * Filled by loadLocalCustomerShippingInformation and merged into the account view state.
     */
    val customerShippingInformationLiveData by lazy { MutableLiveData<CustomerShippingInformation>() }

    /**
     * A plain flag rather than LiveData, so changes reach nobody until the flag is read. Only
     * updateShouldOpenUnAuthorizedDialog writes it.
     */
    var shouldOpenUnAuthorizedDialog = false

    fun changeTypeT1Card(type: String) {
        typeThe1CardConsumableLiveData.value = type
    }

    /**
     * doOnEvent hides the loading indicator on both success and error. On failure the error is
     * only logged, so closeAccountState stays where it was. On success the deactivation time is
     * formatted as two-digit day, month and year joined by slashes, and sent with the expiry-day
     * count.
     */
    fun closeAccount() {
        disposables +=
            closeAccountUseCase
                .execute()
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onSuccess = {
                        val date = it.deactivatedAt.format(DateTimeFormatter.ofPattern("dd/MM/yy"))
                        closeAccountMutableState.value =
                            CloseAccountState.RequestSubmitted(it.extensionAttributes.accountExpireDays, date)
                    },
                    onError = {
                        Timber.e(it)
                    },
                )
    }

    /**
     * Prime state is refreshed on every call, but the profile is reloaded only while the user type
     * is still unknown or is a logged-in User.
     */
    fun loadInit() {
        loadPrimeState {}

        if (userTypeLiveData.value == null || userTypeLiveData.value is UserType.User) {
            if (accountInfoViewStateLiveData.value == null) {
                accountInfoViewStateLiveData.value = null
            }
            loadProfile()
        }
    }

    /**
     * Both branches call executed, so the caller's callback runs whether or not the prime lookup
     * succeeds.
     */
    fun loadPrimeState(executed: () -> Unit) {
        disposables +=
            topsPrimeProvider
                .getPrimeStateResult()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onSuccess = {
                        primeStateLiveData.value = it
                        executed()
                    },
                    onError = {
                        primeStateLiveData.value = TopsPrimeProvider.PrimeState.None
                        executed()
                    },
                )
    }

    /**
     * The remote load only completes or fails. When it completes, the local profile and shipping
     * information are read again to push the fresh data through the LiveData chain, and then
     * onComplete runs. On failure the error is only logged and onComplete is not called. Because
     * doOnSubscribe sits below subscribeOn, showLoading runs on the calling thread, and
     * hideLoading runs on every termination even if loading was never shown.
     */
    fun loadProfile(shouldShowLoading: Boolean = false, shouldOpenCheckout: Boolean = false, onComplete: () -> Unit = {}) {
        disposables +=
            loadProfileUseCase
                .execute()
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { if (shouldShowLoading) showLoading() }
                .doOnEvent { hideLoading() }
                .subscribeBy(
                    onComplete = {
                        loadLocalProfile(shouldOpenCheckout)
                        loadLocalCustomerShippingInformation()
                        onComplete()
                    },
                    onError = {
                    },
                )
    }

    /**
     * The source is removed before it is added again, because MediatorLiveData rejects a source
     * that is already registered with a different observer. Without the removal, a second call
     * with the same LiveData would throw. A null list is stored as empty.
     */
    fun observeCreditCards(creditCardsLiveData: LiveData<List<TopsSavedCard>>) {
        accountInfoViewStateLiveData.removeSource(creditCardsLiveData)
        accountInfoViewStateLiveData.addSource(
            creditCardsLiveData,
            Observer { creditCards ->
                accountInfoViewStateLiveData.value = accountInfoViewStateLiveData.value?.copy(
                    creditCards = creditCards ?: emptyList(),
                ) ?: AccountInfoViewState(
                    creditCards = creditCards ?: emptyList(),
                )
            },
        )
    }

    /**
     * Uses the same remove-then-add pattern as observeCreditCards. A null message is copied in as
     * null, which clears any earlier message from the state.
     */
    fun observeCreditCardMessage(creditCardMessageLiveData: LiveData<Int?>) {
        accountInfoViewStateLiveData.removeSource(creditCardMessageLiveData)
        accountInfoViewStateLiveData.addSource(
            creditCardMessageLiveData,
            Observer { creditCardMessage ->
                accountInfoViewStateLiveData.value = accountInfoViewStateLiveData.value?.copy(
                    creditCardMessage = creditCardMessage,
                ) ?: AccountInfoViewState(
                    creditCardMessage = creditCardMessage,
                )
            },
        )
    }

    /**
     * Reads the stored shipping information. Errors are logged and otherwise ignored, so the view
     * state keeps its previous value.
     */
    fun loadLocalCustomerShippingInformation() {
        disposables +=
            loadLocalCustomerShippingInformationUseCase
                .execute()
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onSuccess = { customerShippingInformationLiveData.value = it },
                    onError = { /* no-op */ },
                )
    }

    /**
     * Writing userTypeLiveData drives topsCustomerLiveData and, through it, the account view
     * state. The checkout refresh event fires on both success and error when shouldOpenCheckout is
     * set, so a caller waiting to open checkout is never left waiting.
     */
    fun loadLocalProfile(shouldOpenCheckout: Boolean = false) {
        disposables +=
            loadLocalProfileUseCase
                .execute()
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onSuccess = {
                        userTypeLiveData.value = it
                        loadLoginProfileCompleteConsumableLiveData.value = (it is UserType.User)
                        if (shouldOpenCheckout) {
                            checkoutProfileRefreshConsumableLiveData.value = true
                        }
                    },
                    onError = {
                        if (shouldOpenCheckout) {
                            checkoutProfileRefreshConsumableLiveData.value = true
                        }
                    },
                )
    }

    @ExcludeFromJacocoGeneratedReport
    fun trackingBeginCheckout(items: List<TopsCartTotalItem>) {
        beginCheckoutAnalyticUseCase.execute(items)
    }

    /**
     * Re-reads the customer held in userTypeLiveData, which deleteAddressLocal never touches. This
     * restores any addresses removed locally. Nothing happens unless the stored type is User.
     */
    fun undoLocalDeletion() {
        val userType = userTypeLiveData.value
        when (userType) {
            is UserType.User -> topsCustomerLiveData.value = userType.topsCustomer
            else -> {}
        }
    }

    /**
     * Starts from the current customer, or a default TopsCustomer when none is loaded. The when
     * branches are checked in order, so the mobile_phone branch wins over
     * typeTheOneCardAttributeCode. With code "t1c_card" and attributes [mobile_phone, t1c_phone,
     * t1c_card], mobile_phone gets the new mobile, t1c_phone is reset to an empty value, and
     * t1c_card gets theOneNumber.
     */
    @ExcludeFromJacocoGeneratedReport
    fun updateProfile(firstName: String, lastName: String, mobile: String, theOneNumber: String, typeTheOneCardAttributeCode: String) {
        val topsCustomer = topsCustomerLiveData.value ?: TopsCustomer()
        val updatedCustomAttributes =
            topsCustomer.customAttributes
                .map { customAttribute ->
                    when (customAttribute.attributeCode) {
                        "mobile_phone" -> customAttribute.copy(value = multiValueOf(mobile))
                        typeTheOneCardAttributeCode -> customAttribute.copy(value = multiValueOf(theOneNumber))
                        "t1c_phone" -> customAttribute.copy(value = multiValueOf(""))
                        "t1c_card" -> customAttribute.copy(value = multiValueOf(""))
                        else -> customAttribute
                    }
                }
                .toMutableList()
        // Adds mobile_phone when the customer had no such attribute, so the mobile number is
        // always sent.
        if (updatedCustomAttributes.indexOfFirst { it.attributeCode == "mobile_phone" } == -1) {
            updatedCustomAttributes.add(
                CustomAttribute(
                    attributeCode = "mobile_phone",
                    value = multiValueOf(mobile),
                    label = "mobile_phone",
                ),
            )
        }

        // Uses the code last set through changeTypeT1Card, not the typeTheOneCardAttributeCode
        // parameter, and adds it with theOneNumber only if no attribute with that code exists yet.
        val oldTypeCode = typeThe1CardConsumableLiveData.value
        oldTypeCode?.let {
            if (updatedCustomAttributes.indexOfFirst { it.attributeCode == oldTypeCode } == -1) {
                updatedCustomAttributes.add(
                    CustomAttribute(
                        attributeCode = it,
                        value = multiValueOf(theOneNumber),
                        label = it,
                    ),
                )
            }
        }

        val newTopsCustomer =
            topsCustomer.copy(
                firstName = firstName,
                lastName = lastName,
                customAttributes = updatedCustomAttributes,
            )
        // On success the stored profile is read again so the edited names and attributes reach the
        // LiveData chain. On failure a false result and an error message are emitted, and the
        // screen's state is left unchanged.
        disposables +=
            updateUserProfileUseCase
                .execute(newTopsCustomer.toCustomer)
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { hideLoading() }
                .subscribeBy(
                    onComplete = {
                        editResultConsumableLiveData.value = true
                        loadLocalProfile()
                    },
                    onError = {
                        editResultConsumableLiveData.value = false
                        showError(R.string.error_update_profile)
                    },
                )
    }

    /**
     * Passes the flag straight to the use case and does not wait for any result.
     */
    fun updateShownPrimeRenewPopupUseCase(isShown: Boolean) {
        updateShownPrimeRenewPopupUseCase.execute(isShown)
    }

    fun resetCloseAccountState() {
        closeAccountMutableState.value = CloseAccountState.InitialState
    }

    /**
     * Loading is shown and hidden around the call, and doOnError shows the delete-address error
     * message. Both outcomes emit true on addressOperationConsumableLiveData. Only success reloads
     * the local profile to refresh the addresses.
     */
    fun deleteAddress(topsAddress: TopsAddress) {
        disposables +=
            deleteAddressUseCase.execute(topsAddress)
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .doOnError { showError(R.string.error_delete_address) }
                .subscribeBy(
                    onSuccess = {
                        loadLocalProfile()
                        addressOperationConsumableLiveData.value = true
                    },
                    onError = {
                        addressOperationConsumableLiveData.value = true
                    },
                )
    }

    fun updateShouldOpenUnAuthorizedDialog(shouldOpen: Boolean) {
        shouldOpenUnAuthorizedDialog = shouldOpen
    }

    /**
     * Does the same as the five-argument overload but leaves out the The 1 card number. The
     * t1c_phone and t1c_card attributes are still reset, and mobile_phone is still added when
     * missing.
     */
    fun updateProfile(firstName: String, lastName: String, mobile: String) {
        val topsCustomer = topsCustomerLiveData.value ?: TopsCustomer()
        val updatedCustomAttributes =
            topsCustomer.customAttributes
                .map { customAttribute ->
                    when (customAttribute.attributeCode) {
                        "mobile_phone" -> customAttribute.copy(value = multiValueOf(mobile))
                        "t1c_phone" -> customAttribute.copy(value = multiValueOf(""))
                        "t1c_card" -> customAttribute.copy(value = multiValueOf(""))
                        else -> customAttribute
                    }
                }
                .toMutableList()
        if (updatedCustomAttributes.indexOfFirst { it.attributeCode == "mobile_phone" } == -1) {
            updatedCustomAttributes.add(
                CustomAttribute(
                    attributeCode = "mobile_phone",
                    value = multiValueOf(mobile),
                    label = "mobile_phone",
                ),
            )
        }
        val newTopsCustomer =
            topsCustomer.copy(
                firstName = firstName,
                lastName = lastName,
                customAttributes = updatedCustomAttributes,
            )
        disposables +=
            updateUserProfileUseCase
                .execute(newTopsCustomer.toCustomer)
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { hideLoading() }
                .subscribeBy(
                    onComplete = {
                        editResultConsumableLiveData.value = true
                        loadLocalProfile()
                    },
                    onError = {
                        editResultConsumableLiveData.value = false
                        showError(R.string.error_update_profile)
                    },
                )
    }

    /**
     * Changes only the in-memory customer and makes no call to the server, so undoLocalDeletion
     * can restore it. remove drops the first address that equals topsAddress, and nothing happens
     * when no customer is loaded.
     */
    fun deleteAddressLocal(topsAddress: TopsAddress) {
        val topsCustomer = topsCustomerLiveData.value
        topsCustomer?.let {
            val addresses = it.addresses.toMutableList()
            addresses.remove(topsAddress)
            topsCustomerLiveData.value = topsCustomerLiveData.value?.copy(addresses = addresses)
        }
    }

    /**
     * Removes the first matching card from the view state in memory only. When the state is still
     * null, nothing happens.
     */
    fun deleteCardLocal(creditCard: TopsSavedCard) {
        accountInfoViewStateLiveData.value?.let {
            val creditCards = it.creditCards.toMutableList()
            creditCards.remove(creditCard)
            accountInfoViewStateLiveData.value = accountInfoViewStateLiveData.value?.copy(creditCards = creditCards)
        }
    }

    /**
     * Reads the current value from the feature-flag provider on every call.
     */
    fun isHeaderSearchBoxFlagEnable() = featureFlagProvider.isHeaderSearchBoxFlagEnable
}
