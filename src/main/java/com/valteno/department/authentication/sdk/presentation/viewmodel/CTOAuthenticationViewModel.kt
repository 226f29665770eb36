/*
 * Runs sign-in with a T1 token and turns the server's answer into UI state and one-off navigation
 * events. init must run first, because it sets the networking provider, geocoder and schedulers
 * that every request reads. loginT1 collects the device location and city, calls the login use
 * case off the main thread and passes the result to handleT1LoginResponse. That method publishes
 * tokens, asks the UI to pick an account, reports a failure or starts registration, and an
 * email-based new account first goes through checkEmail, which may continue into
 * selectedAccountFromT1. Results land in two StateFlows, navigation leaves through two
 * SharedFlows, and all Rx subscriptions share one CompositeDisposable released in onCleared.
 */
package com.valteno.department.authentication.sdk.presentation.viewmodel

import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.viewModelScope
import com.valteno.department.authentication.sdk.CTODependencyProvider
import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.domain.usecase.impl.CheckEmailRegisteredUseCase
import com.valteno.department.authentication.sdk.domain.usecase.impl.LoginT1UseCase
import com.valteno.department.authentication.sdk.domain.usecase.impl.SelectedAccountFromT1UseCaseImp
import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOT1UserInfo
import com.valteno.department.authentication.sdk.utils.SchedulersFacade
import com.google.android.gms.location.FusedLocationProviderClient
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.response.ValidateT1AccountResponse
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class CTOAuthenticationViewModel : CTOBaseViewModel() {

    /**
     * The lateinit fields are set only in init, so calling loginT1, checkEmail or
     * selectedAccountFromT1 before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mmoNetworking: MMONetworkingProvider
    /**
     * Unlike the other dependencies this may be null, and then loginT1 skips the location lookup
     * and sends empty latitude, longitude and city strings.
     */
    private var locationProviderClient: FusedLocationProviderClient? = null
    private lateinit var geocoder: Geocoder
    private lateinit var schedulersFacade: SchedulersFacade

    /**
     * Holds every Rx subscription made here so onCleared can cancel them together, and it is
     * created on first use.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * With no replay and no buffer, an emit made while nothing collects is dropped, so the screen
     * must already be collecting to receive a navigation.
     */
    private val mutableNavigateToRegistration = MutableSharedFlow<CTOT1UserInfo>()
    val navigateToRegistration: SharedFlow<CTOT1UserInfo> =
        mutableNavigateToRegistration.asSharedFlow()

    /**
     * Carries the T1 token, the customer email and the customer mobile, in that order.
     */
    private val mutableNavigateToSelectAccount = MutableSharedFlow<Triple<String, String, String>>()
    val navigateToSelectAccount: SharedFlow<Triple<String, String, String>> =
        mutableNavigateToSelectAccount.asSharedFlow()

    /**
     * Starts at Idle and later holds Success with the MDC and access tokens, or a Failure from
     * loginT1, checkEmail or handleT1LoginResponse.
     */
    private val mutableLoginT1State =
        MutableStateFlow<NetworkResponseState<CTOCustomerResponse>>(NetworkResponseState.Idle)
    val loginT1State: StateFlow<NetworkResponseState<CTOCustomerResponse>> =
        mutableLoginT1State.asStateFlow()

    /**
     * Holds the MDC token from selectedAccountFromT1, whether that was called directly or reached
     * through checkEmail.
     */
    private val mutableSelectedT1Account = MutableStateFlow<NetworkResponseState<String>>(
        NetworkResponseState.Idle
    )
    val selectedT1Account: StateFlow<NetworkResponseState<String>> =
        mutableSelectedT1Account.asStateFlow()

    fun init(application: Application) {
        val provider = CTODependencyProvider
        mmoNetworking = provider.provideMMONetworkingProvider(application.applicationContext)
        locationProviderClient = provider.provideLocationProviderClient(application)
        geocoder = provider.provideGeocoder(application.applicationContext)
        schedulersFacade = provider.provideSchedulerFacade()
    }

    fun loginT1(t1Token: String) {
        viewModelScope.launch {
            // If no location comes back, the city lookup is skipped as well.
            val location = locationProviderClient?.let { getLocation(it) }
            val city = location?.let { getFromLocation(geocoder, it) }

            // Missing values become empty strings: with no client, latitude, longitude and city
            // are all "". The request runs on the io scheduler and its callbacks run on the ui
            // scheduler, and the flows are written from there.
            disposables += LoginT1UseCase(mmoNetworking).execute(
                t1Token,
                getCurrentDateTimeInMillisUTC(),
                location?.latitude?.toString() ?: "",
                location?.longitude?.toString() ?: "",
                city ?: ""
            )
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        mutableLoginT1State.value = NetworkResponseState.Failure(Exception(it))
                    },
                    onSuccess = {
                        handleT1LoginResponse(it, t1Token)
                    }
                )
        }
    }

    /**
     * Checks whether an MDC profile already exists for a new T1 account's email. A failure is
     * written to loginT1State, but a success can continue into selectedAccountFromT1 instead.
     */
    private fun checkEmail(t1UserInfo: CTOT1UserInfo) {
        disposables += CheckEmailRegisteredUseCase(mmoNetworking).execute(t1UserInfo.email)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    mutableLoginT1State.value = NetworkResponseState.Failure(Exception(it))
                },
                onSuccess = {
                    if (it.hasMdcProfile) {
                        // The email is passed as the selected data, so the outcome appears in
                        // selectedT1Account and not in loginT1State.
                        selectedAccountFromT1(t1UserInfo.t1Token, t1UserInfo.email)
                    } else {
                        // emit is a suspend call, so it needs a coroutine even inside this
                        // ui-scheduler callback.
                        viewModelScope.launch {
                            mutableNavigateToRegistration.emit(t1UserInfo)
                        }
                    }
                }
            )
    }

    /**
     * Maps each response variant to one outcome: a state update, a navigation event or a follow-up
     * request. t1Token is forwarded into the navigation payloads and the follow-up calls.
     */
    internal fun handleT1LoginResponse(
        validateT1AccountResponse: ValidateT1AccountResponse,
        t1Token: String
    ) {
        when (validateT1AccountResponse) {
            is ValidateT1AccountResponse.ValidCustomer -> {
                mutableLoginT1State.value = NetworkResponseState.Success(
                    CTOCustomerResponse(
                        validateT1AccountResponse.mdcToken,
                        validateT1AccountResponse.accessToken
                    )
                )
            }

            is ValidateT1AccountResponse.TwoAccountsInMDC -> {
                viewModelScope.launch {
                    mutableNavigateToSelectAccount.emit(
                        Triple(
                            t1Token,
                            validateT1AccountResponse.customerEmail,
                            validateT1AccountResponse.customerMobile
                        )
                    )
                }
            }

            is ValidateT1AccountResponse.InvalidCustomer -> {
                // The message code becomes the exception message, which is where the UI reads it.
                mutableLoginT1State.value = NetworkResponseState.Failure(
                    Exception(validateT1AccountResponse.messageCode)
                )
            }

            is ValidateT1AccountResponse.NewAccountWithEmail -> {
                // Blank means empty or whitespace only, so mobile "" or "  " gives EMAIL and "123"
                // gives MOBILE_NUMBER.
                val registerType =
                    if (validateT1AccountResponse.mobile.isBlank()) RegisterType.EMAIL else RegisterType.MOBILE_NUMBER
                checkEmail(
                    CTOT1UserInfo(
                        t1Token,
                        validateT1AccountResponse.firstName,
                        validateT1AccountResponse.lastName,
                        validateT1AccountResponse.mobile,
                        validateT1AccountResponse.email,
                        registerType
                    )
                )
            }

            is ValidateT1AccountResponse.NewAccountWithMobile -> {
                // This variant skips the email check and goes straight to registration, always as
                // MOBILE_NUMBER. No email is passed, so CTOT1UserInfo's default for it applies.
                viewModelScope.launch {
                    mutableNavigateToRegistration.emit(
                        CTOT1UserInfo(
                            t1Token,
                            validateT1AccountResponse.firstName,
                            validateT1AccountResponse.lastName,
                            validateT1AccountResponse.mobile,
                            registerType = RegisterType.MOBILE_NUMBER
                        )
                    )
                }
            }
        }
    }

    /**
     * Exchanges the T1 token and the chosen identifier for an MDC token, and writes the result
     * only to selectedT1Account.
     */
    fun selectedAccountFromT1(t1Token: String, selectedData: String) {
        disposables += SelectedAccountFromT1UseCaseImp(mmoNetworking).execute(t1Token, selectedData)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    mutableSelectedT1Account.value = NetworkResponseState.Failure(Exception(it))
                },
                onSuccess = {
                    mutableSelectedT1Account.value = NetworkResponseState.Success(it.mdcToken)
                }
            )
    }

    /**
     * Both navigation flows only have their replay cache reset, so no all-empty value reaches a
     * collector as if it were a real navigation.
     */
    fun clear() {
        viewModelScope.launch {
            mutableNavigateToRegistration.resetReplayCache()
            mutableNavigateToSelectAccount.resetReplayCache()
            // A StateFlow ignores a value equal to its current one. Returning both states to Idle
            // therefore lets a later identical Success or Failure reach collectors again.
            mutableLoginT1State.emit(NetworkResponseState.Idle)
            mutableSelectedT1Account.emit(NetworkResponseState.Idle)
        }
    }

    override fun onCleared() {
        // clear disposes running subscriptions so no Rx callback writes to the flows after the
        // ViewModel is gone, while the coroutines in viewModelScope are cancelled separately by
        // the framework.
        disposables.clear()
        super.onCleared()
    }
}
