/*
 * Collects pre-registration details into a state flow, then sends a customer-account request
 * through one of two use cases and reports each outcome on its own network-state flow. init must
 * run first, because it assigns the networking provider, location client, geocoder and schedulers
 * that the registration calls read. updatePreRegisterInfo should run before either registration
 * call, since token, provider, email and mobile number are read from registrationStateFlow when
 * the request is built. Each registration call follows the same path: it publishes Loading, looks
 * up a location and region, maps a CTOCustomerAccountRequest to the domain entity through
 * requestMapper, runs the use case, and publishes Success with the converted response or Failure
 * with the caught exception.
 */
package com.valteno.department.authentication.sdk.presentation.viewmodel

import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.viewModelScope
import com.valteno.department.authentication.sdk.CTODependencyProvider
import com.valteno.department.authentication.sdk.data.MapperPresentationToDomain
import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.domain.model.CustomerAccountRequestEntity
import com.valteno.department.authentication.sdk.domain.model.CustomerAccountResponseEntity
import com.valteno.department.authentication.sdk.domain.model.T1CustomerAccountResponseEntity
import com.valteno.department.authentication.sdk.domain.usecase.impl.RegistrationUseCaseImp
import com.valteno.department.authentication.sdk.domain.usecase.impl.T1RegistrationUseCaseImp
import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.model.CTOCookieData
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerAccountRequest
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerAccountResponse
import com.valteno.department.authentication.sdk.presentation.model.CTORegistrationState
import com.valteno.department.authentication.sdk.presentation.model.CTOT1CustomerAccountResponse
import com.valteno.department.authentication.sdk.presentation.ui.login.defaultMobileCountry
import com.valteno.department.authentication.sdk.utils.SchedulersFacade
import com.valteno.department.authentication.sdk.utils.formatMobileNumber
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class CTORegistrationViewModel : CTOBaseViewModel() {

    private lateinit var mmoNetworking: MMONetworkingProvider
    private lateinit var schedulers: SchedulersFacade

    /**
     * Read only when getLocation returned a location, because the region lookup sits inside
     * location?.let.
     */
    private lateinit var geocoder: Geocoder
    /**
     * Stays null until init assigns it; while it is null, no location is requested and the
     * latitude, longitude and region fields are sent empty.
     */
    private var locationClient: FusedLocationProviderClient? = null

    /**
     * Holds the details stored by updatePreRegisterInfo; both registration calls read its current
     * value at the moment the request is built, so later updates do not affect a request already
     * sent.
     */
    private val registrationStateFlow = MutableStateFlow(CTORegistrationState())
    val registrationUIsState: StateFlow<CTORegistrationState> = registrationStateFlow.asStateFlow()

    /**
     * Outcome of registerUser: starts Idle, moves to Loading on each call, then to Success or
     * Failure; clear puts it back to Idle.
     */
    private val mutableCustomerAccountState =
        MutableStateFlow<NetworkResponseState<CTOCustomerAccountResponse>>(NetworkResponseState.Idle)
    val customerAccountState: StateFlow<NetworkResponseState<CTOCustomerAccountResponse>> =
        mutableCustomerAccountState.asStateFlow()

    /**
     * Outcome of t1RegisterUser, kept apart from the standard flow so that observers of one path
     * never see results from the other.
     */
    private val mutableCustomerAccountUsingThe1State =
        MutableStateFlow<NetworkResponseState<CTOT1CustomerAccountResponse>>(NetworkResponseState.Idle)
    val customerAccountUsingThe1State: StateFlow<NetworkResponseState<CTOT1CustomerAccountResponse>> =
        mutableCustomerAccountUsingThe1State.asStateFlow()

    /**
     * Assigned by init and sent as consentPrivacyVersion in both request paths.
     */
    private var privacyVersion = ""

    /**
     * Copies the presentation request field by field into the domain entity; the consent time
     * becomes dateTime.
     */
    private val requestMapper: MapperPresentationToDomain<CTOCustomerAccountRequest, CustomerAccountRequestEntity> =
        MapperPresentationToDomain { entity ->
            CustomerAccountRequestEntity(
                token = entity.token,
                provider = entity.provider,
                firstname = entity.firstname,
                lastname = entity.lastname,
                email = entity.email,
                mobileNumber = entity.mobileNumber,
                isSubscribed = entity.isSubscribed,
                consentPrivacyVersion = entity.consentPrivacyVersion,
                isConsentMarketingStatus = entity.isConsentMarketingStatus,
                isConsentPrivacyStatus = entity.isConsentPrivacyStatus,
                dateTime = entity.consentTimestamp,
                latitude = entity.latitude,
                longitude = entity.longitude,
                region = entity.region
            )
        }

    /**
     * Builds the presentation response from the domain fields plus three values the caller
     * supplies: the consent flag, the register type and the provider taken from the state at
     * completion time. The nested cookie data is copied field by field into a new CTOCookieData.
     */
    private fun toCustomerAccountResponse(
        entity: CustomerAccountResponseEntity,
        isConsentChecked: Boolean,
        registerType: RegisterType,
        provider: String
    ): CTOCustomerAccountResponse {
        return CTOCustomerAccountResponse(
            cookieData = CTOCookieData(
                customerGroup = entity.cookieData.customerGroup,
                customerId = entity.cookieData.customerId,
                customerToken = entity.cookieData.customerToken,
                firstname = entity.cookieData.firstname,
                lastname = entity.cookieData.lastname,
                storeId = entity.cookieData.storeId
            ),
            email = entity.email,
            message = entity.message,
            messageCode = entity.messageCode,
            token = entity.token,
            isConsentChecked = isConsentChecked,
            registerType = registerType,
            provider = provider
        )
    }

    /**
     * Works like toCustomerAccountResponse, but t1Token is not filled here; t1RegisterUser adds it
     * afterwards with copy.
     */
    private fun toT1CustomerAccountResponse(
        entity: T1CustomerAccountResponseEntity,
        isConsentChecked: Boolean,
        registerType: RegisterType,
        provider: String
    ): CTOT1CustomerAccountResponse {
        return CTOT1CustomerAccountResponse(
            token = entity.token,
            firstName = entity.firstName,
            lastName = entity.lastName,
            memberLanguagePreference = entity.memberLanguagePreference,
            employeeId = entity.employeeId,
            imageProfile = entity.imageProfile,
            userAccountId = entity.userAccountId,
            accountType = entity.accountType,
            minAllowedPoints = entity.minAllowedPoints,
            maxAllowedPoints = entity.maxAllowedPoints,
            conversionRate = entity.conversionRate,
            mdcMatch = entity.mdcMatch,
            message = entity.message,
            status = entity.status,
            email = entity.email,
            mobileNumber = entity.mobileNumber,
            isConsentChecked = isConsentChecked,
            registerType = registerType,
            provider = provider
        )
    }

    /**
     * The resets run in a launched coroutine, so they happen after this returns. A registration
     * coroutine still running is not cancelled and can overwrite the Idle value when it finishes.
     */
    fun clear() {
        viewModelScope.launch {
            registrationStateFlow.emit(CTORegistrationState())
            mutableCustomerAccountState.emit(NetworkResponseState.Idle)
            mutableCustomerAccountUsingThe1State.emit(NetworkResponseState.Idle)
        }
    }

    /**
     * Calling init again replaces every provider and the privacy version; requests built later use
     * the new values.
     */
    fun init(application: Application, consentPrivacyVersion: String) {
        this.privacyVersion = consentPrivacyVersion
        mmoNetworking = CTODependencyProvider.provideMMONetworkingProvider(application.applicationContext)
        locationClient = CTODependencyProvider.provideLocationProviderClient(application)
        geocoder = CTODependencyProvider.provideGeocoder(application.applicationContext)
        schedulers = CTODependencyProvider.provideSchedulerFacade()
    }

    /**
     * isConsentChecked is sent as the marketing consent flag and copied into the response, while
     * the privacy consent status is always sent as false.
     */
    fun registerUser(
        firstname: String,
        lastname: String,
        registerType: RegisterType,
        isConsentChecked: Boolean = false
    ) {
        viewModelScope.launch {
            try {
                mutableCustomerAccountState.value = NetworkResponseState.Loading
                val location = locationClient?.let { getLocation(it) }
                // Region is resolved only when a location is available
                val fullAddress = location?.let { getFromLocation(geocoder, it) }
                // A new use case is created for each call, built on the networking provider that
                // init assigned.
                val useCase = RegistrationUseCaseImp(mmoNetworking)
                // With no location, latitude, longitude and region go out as empty strings. The
                // mobile number is formatted with the default country code only for MOBILE_NUMBER
                // registrations; other types send it as stored.
                useCase.execute(
                    customerAccountRequestEntity = requestMapper.invoke(
                        CTOCustomerAccountRequest(
                            token = registrationStateFlow.value.token,
                            provider = registrationStateFlow.value.provider,
                            firstname = firstname,
                            lastname = lastname,
                            email = registrationStateFlow.value.email,
                            mobileNumber = if (registerType == RegisterType.MOBILE_NUMBER) registrationStateFlow.value.mobileNumber.formatMobileNumber(
                                defaultMobileCountry.code
                            ) else registrationStateFlow.value.mobileNumber,
                            consentPrivacyVersion = privacyVersion,
                            isConsentMarketingStatus = isConsentChecked,
                            isConsentPrivacyStatus = false,
                            consentTimestamp = getCurrentDateTimeInMillisUTC(),
                            latitude = location?.latitude?.toString() ?: "",
                            longitude = location?.longitude?.toString() ?: "",
                            region = fullAddress ?: "",
                        )
                    ),
                    registerType = registerType
                ).also {
                    // checkNotNull throws IllegalStateException when the use case returns null,
                    // and the first catch below turns that into Failure.
                    mutableCustomerAccountState.value = NetworkResponseState.Success(
                        data = toCustomerAccountResponse(
                            checkNotNull(it),
                            isConsentChecked,
                            registerType,
                            registrationStateFlow.value.provider
                        )
                    )
                }
            } catch (e: IllegalStateException) {
                // This path covers the checkNotNull failure; the error is published without being
                // printed.
                mutableCustomerAccountState.value = NetworkResponseState.Failure(error = e)
            } catch (generic: Exception) {
                // Any other exception has its message printed to standard output before it is
                // published, so the UI still moves out of Loading.
                println(generic.localizedMessage)
                mutableCustomerAccountState.value = NetworkResponseState.Failure(error = generic)
            }
        }
    }

    /**
     * Differs from registerUser in four ways: the request token comes from t1Token rather than the
     * stored state, the mobile number is sent exactly as stored, registerType only travels into
     * the response, and the use-case result is passed on without a null check.
     */
    fun t1RegisterUser(
        t1Token: String,
        firstName: String,
        lastName: String,
        registerType: RegisterType,
        isConsentChecked: Boolean
    ) {
        viewModelScope.launch {
            try {
                mutableCustomerAccountUsingThe1State.value = NetworkResponseState.Loading
                val location = locationClient?.let { getLocation(it) }
                // Region is resolved only when a location is available
                val fullAddress = location?.let { getFromLocation(geocoder, it) }
                val useCase = T1RegistrationUseCaseImp(mmoNetworking)
                // t1Token goes to the use case twice, once as its own argument and once as the
                // token inside the mapped request.
                useCase.execute(
                    t1Token = t1Token,
                    customerAccountRequestEntity = requestMapper.invoke(
                        CTOCustomerAccountRequest(
                            token = t1Token,
                            provider = registrationStateFlow.value.provider,
                            firstname = firstName,
                            lastname = lastName,
                            email = registrationStateFlow.value.email,
                            mobileNumber = registrationStateFlow.value.mobileNumber,
                            consentPrivacyVersion = privacyVersion,
                            isConsentMarketingStatus = isConsentChecked,
                            isConsentPrivacyStatus = false,
                            consentTimestamp = getCurrentDateTimeInMillisUTC(),
                            latitude = location?.latitude?.toString() ?: "",
                            longitude = location?.longitude?.toString() ?: "",
                            region = fullAddress ?: "",
                        )
                    )
                ).also {
                    // The response conversion leaves t1Token unset, so copy adds it here;
                    // observers of the T1 flow therefore receive the token they started with.
                    mutableCustomerAccountUsingThe1State.value = NetworkResponseState.Success(
                        data = toT1CustomerAccountResponse(
                            it,
                            isConsentChecked,
                            registerType,
                            registrationStateFlow.value.provider
                        ).copy(
                            t1Token = t1Token
                        )
                    )
                }
            } catch (e: IllegalStateException) {
                mutableCustomerAccountUsingThe1State.value = NetworkResponseState.Failure(error = e)
            } catch (generic: Exception) {
                println(generic.localizedMessage)
                mutableCustomerAccountUsingThe1State.value = NetworkResponseState.Failure(error = generic)
            }
        }
    }

    /**
     * Replaces the whole state rather than merging, so every omitted argument falls back to its
     * default. For example, calling it with only email set also wipes a previously stored mobile
     * number, and a later registerUser then sends that default mobile number.
     */
    fun updatePreRegisterInfo(
        email: String = "",
        mobileNumber: String = "",
        firstname: String = "",
        lastname: String = "",
        token: String = "",
        provider: String = "",
    ) {
        registrationStateFlow.value = CTORegistrationState(
            email = email,
            mobileNumber = mobileNumber,
            firstname = firstname,
            lastname = lastname,
            token = token,
            provider = provider
        )
    }

    companion object {
        const val METHOD_T1 = "t1"
    }
}
