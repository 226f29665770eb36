/*
 * Fetches a customer's profile from a bearer token, publishes its progress as Loading, then
 * Success or Failure, then Idle on a shared flow, and hands results to an authentication SDK
 * through two one-shot deferreds. When a customer has no email and merge prompts are not
 * suppressed, getCustomerDetails parks the customer in topsCustomer and completes the
 * login-callback deferred instead of reporting Success. setEmailValidation completes the other
 * deferred, borrowing the parked customer's token when needed. clearDeferred must run between
 * login rounds, because a completed deferred cannot take a new value. Consent URLs and local
 * profile updates run as RxJava chains whose subscriptions are added to disposables.
 */
package tech.valteno.tops.presentation.login.viewmodel

import androidx.lifecycle.viewModelScope

import com.valteno.department.authentication.sdk.presentation.model.CTOCustomer
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOLoginInput
import com.valteno.department.authentication.sdk.presentation.model.CTOValidateEmail

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

import tech.valteno.mmonetworking.model.TopsPrime
import tech.valteno.mmonetworking.model.constant.Gender
import tech.valteno.tops.analytics.usecase.LoginAnalyticEventUseCase
import tech.valteno.tops.authentication.model.LocalLoginResult
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.authentication.usecase.UpdateUserProfileUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.constant.TopsConsentType
import tech.valteno.tops.domain.user.usecase.GetCustomerDetailsUseCase
import tech.valteno.tops.launcher.usecase.LoadConsentUseCase
import tech.valteno.tops.pdpa.usecase.ComputeUrlConsentDetailUseCase
import tech.valteno.tops.presentation.login.NetworkResponseState

class NewLoginViewModel @Inject constructor(
    private val getCustomerDetailsUseCase: GetCustomerDetailsUseCase,
    private val computeUrlConsentDetailUseCase: ComputeUrlConsentDetailUseCase,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val loginAnalyticEventUseCase: LoginAnalyticEventUseCase,
    private val loadConsentUseCase: LoadConsentUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    /**
     * No replay is configured, so a state emitted while nothing is collecting is dropped, and late
     * collectors never see earlier states.
     */
    private val _customerDetailsState: MutableSharedFlow<NetworkResponseState<TopsCustomer>> =
        MutableSharedFlow()
    val getCustomerDetailsState: SharedFlow<NetworkResponseState<TopsCustomer>> =
        _customerDetailsState.asSharedFlow()

    private val _updateLocalUserProfileSuccess: MutableSharedFlow<LocalLoginResult> =
        MutableSharedFlow()
    val updateLocalUserProfileSuccess: SharedFlow<LocalLoginResult> =
        _updateLocalUserProfileSuccess.asSharedFlow()

    private val _eventT1LoginSuccess: MutableSharedFlow<Pair<CTOCustomerResponse, Boolean>> =
        MutableSharedFlow()
    val eventT1LoginSuccess: SharedFlow<Pair<CTOCustomerResponse, Boolean>> =
        _eventT1LoginSuccess.asSharedFlow()

    /**
     * Holds the customer parked by the no-email branch of getCustomerDetails; null means nothing
     * is parked.
     */
    private val _topsCustomer: MutableStateFlow<TopsCustomer?> = MutableStateFlow(null)
    val topsCustomer: StateFlow<TopsCustomer?> = _topsCustomer.asStateFlow()

    /**
     * A CompletableDeferred accepts only its first value; later complete calls return false and
     * are ignored until clearDeferred swaps in a fresh instance.
     */
    private var emailValidationDeferred: CompletableDeferred<CTOValidateEmail> =
        CompletableDeferred()

    private var loginCallbackDeferred: CompletableDeferred<CTOCustomer> =
        CompletableDeferred()

    val consentUrls: MutableConsumableLiveData<Pair<String, String>> by lazy {
        MutableConsumableLiveData()
    }

    init {
        loadConsentUrls()
    }

    private fun loadConsentUrls() {
        val getPrivacyAndPolicy =
            computeUrlConsentDetailUseCase.execute(TopsConsentType.PRIVACY_AND_POLICY)
                .subscribeOn(schedulersFacade.io)

        val getTermAndCondition =
            computeUrlConsentDetailUseCase.execute(TopsConsentType.TERMS_AD_CONDITIONS)
                .subscribeOn(schedulersFacade.io)

        // zip emits only once both URLs arrive; if either call fails, the error branch publishes
        // ("", "") so observers still get a value. Results are observed on the ui scheduler, so
        // setValue runs on that thread.
        disposables += Single.zip(getPrivacyAndPolicy, getTermAndCondition) { privacyUrl: String, termConditionUrl: String ->
            Pair(privacyUrl, termConditionUrl)
        }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    consentUrls.setValue(Pair("", ""))
                },
                onSuccess = {
                    consentUrls.setValue(it)
                }
            )
    }

    private fun completeLoginCallback(ctoCustomer: CTOCustomer) {
        loginCallbackDeferred.complete(ctoCustomer)
    }

    /**
     * Only completed deferreds are replaced, so the next await suspends for a fresh value instead
     * of returning the stale one, while callers awaiting a still-pending deferred keep the same
     * instance.
     */
    fun clearDeferred() {
        if (emailValidationDeferred.isCompleted)
            emailValidationDeferred = CompletableDeferred()
        if (loginCallbackDeferred.isCompleted)
            loginCallbackDeferred = CompletableDeferred()
    }

    fun clearTopsCustomer() {
        viewModelScope.launch {
            _topsCustomer.emit(null)
        }
    }

    /**
     * A StateFlow always has a current value, so firstOrNull returns it at once; when it is null
     * the let block is skipped and nothing is emitted.
     */
    fun fetchCustomerDetails() {
        viewModelScope.launch {
            _topsCustomer.firstOrNull()?.let { customerDetail ->
                _customerDetailsState.emit(NetworkResponseState.Success(customerDetail))
            }
        }
    }

    /**
     * Although marked suspend, this only launches work in viewModelScope and returns immediately;
     * results reach callers solely through getCustomerDetailsState and the login-callback
     * deferred.
     */
    suspend fun getCustomerDetails(
        userToken: String,
        method: String = "",
        ignoreValidation: Boolean = false,
        ctoLoginInput: CTOLoginInput = CTOLoginInput()
    ) {
        viewModelScope.launch {
            try {
                _customerDetailsState.emit(NetworkResponseState.Loading)

                // The raw token is sent with a "Bearer " prefix, while the unprefixed token is
                // stored in the TopsCustomer.
                val response = getCustomerDetailsUseCase.execute("Bearer $userToken")

                val firstName = response.firstname
                val lastName = response.lastname
                val email = response.email
                val mobilePhone = response.phone
                val dob = response.dateOfBirth
                val gender = Gender.fromSlug(response.gender)
                val tUID = response.id
                val topsPrime = TopsPrime(
                    response.topsPrime.isTopsPrimeRenewFailMessage,
                    response.topsPrime.topsPrimeOrderId,
                    response.topsPrime.topsPrimeState
                )
                val noAskToMerge = response.noAskToMerge

                val customerDetail = TopsCustomer(
                    firstName = firstName,
                    gender = gender,
                    lastName = lastName,
                    dob = dob,
                    id = tUID,
                    email = email,
                    userToken = userToken,
                    mobileNumber = mobilePhone,
                    topsPrime = topsPrime,
                    noAskToMerge = noAskToMerge
                )

                if (ignoreValidation) {
                    _customerDetailsState.emit(NetworkResponseState.Success(customerDetail))
                } else {
                    if (noAskToMerge || response.email.isNotBlank()) {
                        _customerDetailsState.emit(NetworkResponseState.Success(customerDetail))
                    } else {
                        // No email yet: keep the customer and hand it to the login callback instead of reporting success
                        _topsCustomer.emit(customerDetail)

                        val ctoCustomer = CTOCustomer(
                            id = customerDetail.id,
                            firstName = customerDetail.firstName,
                            lastName = customerDetail.lastName,
                            email = customerDetail.email,
                            mobileNumber = customerDetail.mobileNumber,
                            userToken = customerDetail.userToken,
                            noAskToMerge = customerDetail.noAskToMerge
                        )
                        // This branch emits no Success state; collectors see Loading and then only
                        // the Idle from finally, while the SDK side resumes via
                        // getLoginCallbackCustomerDetail.
                        completeLoginCallback(ctoCustomer)
                    }
                }

                // With the default empty method, no success analytics are sent.
                if (method.isNotEmpty()) {
                    trackLoginSuccess(customerDetail, method)
                }
            } catch (throwable: Exception) {
                // Cancellation is rethrown so cancelling viewModelScope is not reported to the UI
                // as a Failure.
                if (throwable is CancellationException) throw throwable
                // Failure analytics are sent only for inputs carrying a login method; the default
                // CTOLoginInput skips them.
                if (ctoLoginInput.loginMethod.isNotEmpty()) {
                    trackLoginFailed(ctoLoginInput)
                }

                _customerDetailsState.emit(NetworkResponseState.Failure(throwable))
            } finally {
                // Idle is emitted after every success or failure, so collectors should treat it as
                // the end of a request rather than an initial state.
                _customerDetailsState.emit(NetworkResponseState.Idle)
            }
        }
    }

    /**
     * Suspends until setEmailValidation runs, then returns the same value on every call until
     * clearDeferred replaces the deferred.
     */
    suspend fun getEmailValidation(): CTOValidateEmail {
        return emailValidationDeferred.await()
    }

    suspend fun getLoginCallbackCustomerDetail(): CTOCustomer {
        return loginCallbackDeferred.await()
    }

    fun setEmailValidation(validateEmail: CTOValidateEmail) {
        var emailValidation = validateEmail
        // A blank token is replaced with the parked customer's token, or with "" when no customer
        // is parked.
        if (emailValidation.userToken.isBlank()) {
            emailValidation = emailValidation.copy(
                userToken = _topsCustomer.value?.userToken.orEmpty()
            )
        }
        emailValidationDeferred.complete(emailValidation)
    }

    /**
     * Launched in viewModelScope, so the analytics call is dropped if the view model is cleared
     * first.
     */
    fun trackLoginFailed(ctoLoginInput: CTOLoginInput) {
        if (ctoLoginInput.loginMethod.isNotEmpty()) {
            viewModelScope.launch {
                loginAnalyticEventUseCase.execute(
                    email = ctoLoginInput.email,
                    mobile = ctoLoginInput.mobilePhone,
                    method = ctoLoginInput.loginMethod,
                    isSuccess = false,
                    userId = null,
                    hasTopsPrimeSubscription = null,
                    topsCustomer = null
                )
            }
        }
    }

    /**
     * The customer's id is sent as a string, and the Tops Prime state is sent as the subscription
     * flag.
     */
    fun trackLoginSuccess(topsCustomer: TopsCustomer, method: String) {
        viewModelScope.launch {
            loginAnalyticEventUseCase.execute(
                email = topsCustomer.email,
                mobile = topsCustomer.mobileNumber,
                userId = topsCustomer.id.toString(),
                method = method,
                hasTopsPrimeSubscription = topsCustomer.topsPrime.topsPrimeState,
                topsCustomer = topsCustomer,
                isSuccess = true
            )
        }
    }

    /**
     * Updates the profile, then loads consent, with toSingleDefault passing the profile result
     * through so the consent step only gates the emission. The loading indicator is shown on
     * subscribe and hidden by doOnEvent on both success and error; errors are only logged, so
     * collectors get no event for them.
     */
    fun updateLocalUserProfile(userToken: String) {
        disposables += updateUserProfileUseCase.execute(userToken)
            .flatMap { loadConsentUseCase.execute().toSingleDefault(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    viewModelScope.launch {
                        // emit is a suspending call, so it is wrapped in a coroutine launched from
                        // the Rx success callback.
                        _updateLocalUserProfileSuccess.emit(it)
                    }
                }
            )
    }

    /**
     * Uses the response's mdcToken and skips the consent load; on success the original response is
     * emitted together with the result's shouldRestart flag.
     */
    fun updateLocalUserProfile(response: CTOCustomerResponse) {
        disposables += updateUserProfileUseCase.execute(response.mdcToken)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    viewModelScope.launch {
                        _eventT1LoginSuccess.emit(
                            Pair(response, it.shouldRestart)
                        )
                    }
                }
            )
    }

    companion object {
        private val TAG = NewLoginViewModel::class.java.simpleName
    }
}
