/*
 * Drives the sign-in and verification steps of the authentication SDK: it sends and checks mobile
 * OTPs, sends and validates activation emails, checks whether an email is taken, and updates
 * customer records, building a use case on each call from the networking provider set in init.
 * Results go out through StateFlows, which hold lasting screen state, and through no-replay
 * SharedFlows, which carry one-shot events such as navigation; both are written from
 * viewModelScope coroutines or from RxJava subscriptions observed on the UI scheduler. init must
 * run before any network call. State passes between calls: _validateOtpState carries the number,
 * country code, reference code and counters from sendMobileOtp into resendMobileOtp and
 * validateOtp; the response saved by validateOtp feeds the phone and email-link steps; the email
 * kept by sendActivationEmail is reused by resendActivationEmail.
 */
package com.valteno.department.authentication.sdk.presentation.viewmodel

import android.app.Application
import android.location.Geocoder
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.valteno.department.authentication.sdk.CTODependencyProvider
import com.valteno.department.authentication.sdk.data.MapperDomainToPresentation
import com.valteno.department.authentication.sdk.data.MapperPresentationToDomain
import com.valteno.department.authentication.sdk.data.PreferenceProvider
import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.data.model.CTOOtpMode
import com.valteno.department.authentication.sdk.domain.model.CountryCodeEntity
import com.valteno.department.authentication.sdk.domain.model.CustomerUpdateRequestEntity
import com.valteno.department.authentication.sdk.domain.model.CustomerUpdateResponseEntity
import com.valteno.department.authentication.sdk.domain.model.OtpConfigurationEntity
import com.valteno.department.authentication.sdk.domain.model.ValidateActivationEmailRequest
import com.valteno.department.authentication.sdk.domain.model.ValidateActivationEmailRequestEntity
import com.valteno.department.authentication.sdk.domain.model.ValidateOtpRequestEntity
import com.valteno.department.authentication.sdk.domain.model.ValidateOtpResponseEntity
import com.valteno.department.authentication.sdk.domain.usecase.impl.CheckEmailRegisteredUseCase
import com.valteno.department.authentication.sdk.domain.usecase.impl.GetOtpConfigurationUseCaseImp
import com.valteno.department.authentication.sdk.domain.usecase.impl.SendActivationEmailUseCaseImp
import com.valteno.department.authentication.sdk.domain.usecase.impl.SendMobileOtpUseCaseImp
import com.valteno.department.authentication.sdk.domain.usecase.impl.UpdateCustomerUseCaseImp
import com.valteno.department.authentication.sdk.domain.usecase.impl.UpdateCustomerMobileUsingEmail
import com.valteno.department.authentication.sdk.domain.usecase.impl.UpdateNoAskToMergeForGuestUseCaseImp
import com.valteno.department.authentication.sdk.domain.usecase.impl.ValidateActivationEmailUseCaseImp
import com.valteno.department.authentication.sdk.domain.usecase.impl.ValidateOtpUseCaseImp
import com.valteno.department.authentication.sdk.domain.usecase.impl.ValidateUpdateEmailUseCaseImp
import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.model.CTOActivationEmailState
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomer
import com.valteno.department.authentication.sdk.presentation.model.CTOLoginInput
import com.valteno.department.authentication.sdk.presentation.model.CTOUpdateEmailValidationStatus
import com.valteno.department.authentication.sdk.presentation.model.CTOUpdateMobileValidationState
import com.valteno.department.authentication.sdk.presentation.model.CTOValidateOtpRequest
import com.valteno.department.authentication.sdk.presentation.model.CTOValidateOtpResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOValidateOtpState
import com.valteno.department.authentication.sdk.presentation.ui.fragment.listener.CTOLoginListener
import com.valteno.department.authentication.sdk.presentation.ui.update_mobile.UpdateMobileNumberType
import com.valteno.department.authentication.sdk.utils.SchedulersFacade
import com.valteno.department.authentication.sdk.utils.formatMobileNumber
import com.google.android.gms.location.FusedLocationProviderClient
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

/**
 * Holds its results in flows for the screens to collect, so one instance can serve several screens
 * in a row; clear() returns it to its starting values between flows.
 */
class CTOLoginViewModel : CTOBaseViewModel() {

    /**
     * Set by init; the lateinit fields below throw UninitializedPropertyAccessException if a
     * method reaches them before init has run.
     */
    private lateinit var mmoNetworking: MMONetworkingProvider
    private lateinit var geocoder: Geocoder
    private lateinit var preferenceProvider: PreferenceProvider
    /**
     * Nullable, unlike the other dependencies; when it is null, validateOtp and validateEmailLink
     * skip the location lookup and send empty latitude, longitude and region.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private lateinit var schedulersFacade: SchedulersFacade

    /**
     * Loaded once, by the first sendMobileOtp call, and kept for the life of this instance;
     * isInitialized is checked before it is read, and clear() does not reset it.
     */
    private lateinit var otpConfiguration: OtpConfigurationEntity

    /**
     * Collects the RxJava subscriptions made by checkEmailRegistered and the two customer update
     * methods; onCleared disposes it, which also ends any request still in flight.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Shared OTP screen state: sendMobileOtp fills in the number, country code, reference code,
     * counters and timers, and resendMobileOtp and validateOtp read them back.
     */
    private val _validateOtpState = MutableStateFlow(CTOValidateOtpState())
    val validateOtpState = _validateOtpState.asStateFlow()

    /**
     * Like every MutableSharedFlow here it is built with no replay, so an event emitted while no
     * collector is active is dropped rather than held for a later one.
     */
    private val _navigateToVerifyOtp = MutableSharedFlow<CTOOtpMode>()
    val navigateToVerifyOtp: SharedFlow<CTOOtpMode> = _navigateToVerifyOtp.asSharedFlow()

    /**
     * General busy and error state for the send and validate calls; several methods set Loading
     * here and then return it to Idle or Failure.
     */
    private val _viewState = MutableStateFlow<NetworkResponseState<Unit>>(NetworkResponseState.Idle)
    val viewState = _viewState.asStateFlow()

    private val _updateMobileValidationState =
        MutableSharedFlow<NetworkResponseState<CTOUpdateMobileValidationState>>()
    val updateMobileValidationState = _updateMobileValidationState.asSharedFlow()

    private val _navigateToAddEmail = MutableSharedFlow<Unit>()
    val navigateToAddEmail = _navigateToAddEmail.asSharedFlow()

    private val _navigateToRegistration = MutableSharedFlow<Pair<String, RegisterType>>()
    val navigateToRegistration = _navigateToRegistration.asSharedFlow()

    private val _navigateToVerifyEmail = MutableSharedFlow<Boolean>()
    val navigateToVerifyEmail = _navigateToVerifyEmail.asSharedFlow()

    private val _verifyEmailUIsState = MutableStateFlow(CTOActivationEmailState())
    val verifyEmailUIsState = _verifyEmailUIsState.asStateFlow()

    private val _resendEmailState = MutableSharedFlow<NetworkResponseState<Unit>>()
    val resendEmailState = _resendEmailState.asSharedFlow()

    private val _loginCallbackState =
        MutableSharedFlow<NetworkResponseState<Pair<String, List<String>>>>()
    val loginCallbackState = _loginCallbackState.asSharedFlow()

    private val _phoneRegisterMergeCallbackState =
        MutableSharedFlow<NetworkResponseState.Success<Pair<String, List<String>>>>()
    val phoneRegisterMergeCallbackState = _phoneRegisterMergeCallbackState.asSharedFlow()

    /**
     * Starts at CountryCodeEntity.getDefault(), and clear() puts that default back; nothing else
     * in this class writes to it.
     */
    private val _countryCodes = MutableStateFlow(CountryCodeEntity.getDefault())
    val countryCodesViewState = _countryCodes.asStateFlow()

    private val _validateEmailState = MutableSharedFlow<NetworkResponseState<String>>()
    val validateEmailState = _validateEmailState.asSharedFlow()

    private val _navigateToAddMobileNumber = MutableSharedFlow<UpdateMobileNumberType>()
    val navigateToAddMobileNumber = _navigateToAddMobileNumber.asSharedFlow()

    private val _navigateToMergeEmailSuccess = MutableSharedFlow<NetworkResponseState<String>>()
    val navigateToMergeEmailSuccess = _navigateToMergeEmailSuccess.asSharedFlow()

    private val _emailValidationState =
        MutableStateFlow<NetworkResponseState<CTOUpdateEmailValidationStatus>>(NetworkResponseState.Idle)
    val emailValidationState = _emailValidationState.asStateFlow()

    private val _updateGuestCustomerPhoneNumberState = MutableSharedFlow<NetworkResponseState<Boolean>>()
    val updateGuestCustomerPhoneNumberState = _updateGuestCustomerPhoneNumberState.asSharedFlow()

    /**
     * Public flag that validateUpdateEmail sets to false after a successful merge and that clear()
     * also resets; nothing in this class sets it to true.
     */
    var isMergeEmailUpdate = false

    var isFromRegister: Boolean = false

    /**
     * Replaced whole by updateCTOLoginInput and reset by clear(); nothing in this class reads it.
     */
    var ctoLoginInput = CTOLoginInput()

    /**
     * Set only by validateOtp, when the number matches existing emails; its mobileNumber and
     * secretToken are then read by updateCustomerPhoneNumber, validateEmailLink and
     * validateEmailLinkSelected.
     */
    private val _validateOtpResponse = MutableStateFlow(CTOValidateOtpResponse())

    /**
     * Written by setCustomer, which replaces the value whole; as a StateFlow it skips a customer
     * equal to the current one.
     */
    private val _customer = MutableStateFlow(CTOCustomer())
    val customerMutableState = _customer.asStateFlow()

    private val _listEmailState = MutableStateFlow(listOf<String>())
    val listEmailState = _listEmailState.asStateFlow()

    private val _updateCustomerInfoState =
        MutableStateFlow<NetworkResponseState<CustomerUpdateResponseEntity>>(NetworkResponseState.Idle)
    val updateCustomerInfoState = _updateCustomerInfoState.asStateFlow()

    private val _updateGuestCustomerInfoNoAskToMergeState =
        MutableStateFlow<NetworkResponseState<Boolean>>(NetworkResponseState.Idle)
    val updateGuestInfoNoAskToMergeState = _updateGuestCustomerInfoNoAskToMergeState.asStateFlow()

    private val _updateCustomerPhoneNumberState =
        MutableStateFlow<NetworkResponseState<CustomerUpdateResponseEntity>>(NetworkResponseState.Idle)
    val updateCustomerPhoneNumberState = _updateCustomerPhoneNumberState.asStateFlow()

    private val _validateMobileOTPState = MutableSharedFlow<NetworkResponseState<String>>()
    val validateMobileOTPState = _validateMobileOTPState.asSharedFlow()

    /**
     * Public hook for the host screen; nothing in this class calls it.
     */
    var loginListener: CTOLoginListener? = null

    /**
     * Wraps toValidateOtpRequestEntity and is called with invoke syntax in validateOtp to turn the
     * screen-level request into the entity the use case takes.
     */
    private val mapValidateOtpRequest = MapperPresentationToDomain(
        this@CTOLoginViewModel::toValidateOtpRequestEntity
    )

    /**
     * Wraps toValidateOtpResponse, the reverse step: validateOtp passes the use case result
     * through it before reading the message code.
     */
    private val mapValidateOtpResponse = MapperDomainToPresentation(
        this@CTOLoginViewModel::toValidateOtpResponse
    )

    /**
     * Public, unlike the two mappers above; validateEmailLink uses it to build the request entity
     * before calling the activation-email use case.
     */
    val mapValidateActivationEmailRequestImp: MapperPresentationToDomain<ValidateActivationEmailRequest, ValidateActivationEmailRequestEntity> =
        MapperPresentationToDomain(
            this@CTOLoginViewModel::toActivationEmailRequestEntity
        )

    /**
     * A network error sets the state to Failure, so the UI leaves loading and can show the error.
     * The activation email is sent only for an address with no existing profile and only when
     * asked.
     */
    private fun checkEmailRegistered(email: String, shouldSendActivation: Boolean) {
        // A new use case is built on each call, so nothing is cached between checks; the RxJava
        // chain runs the request on the io scheduler and delivers the result on ui.
        val checkEmailUseCase = CheckEmailRegisteredUseCase(mmoNetworking = mmoNetworking)

        val subscribeBy = checkEmailUseCase.execute(
            email = email
        ).subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    _emailValidationState.value = NetworkResponseState.Failure(Exception(it))
                },
                onSuccess = {
                    if (it.hasMdcProfile) {
                        _emailValidationState.value =
                            NetworkResponseState.Success(CTOUpdateEmailValidationStatus.ALREADY_USED)
                    } else {
                        _emailValidationState.value =
                            NetworkResponseState.Success(CTOUpdateEmailValidationStatus.VALID)
                        if (shouldSendActivation) sendActivationEmail(
                            email,
                            event = EVENT_UPDATE_EMAIL
                        )
                    }
                }
            )
        // Adding the subscription ties its lifetime to this ViewModel; dispose in onCleared stops
        // it before a late result can write to the state.
        disposables += subscribeBy
    }

    /**
     * Copies field for field and changes no values; the mapper above calls it.
     */
    private fun toActivationEmailRequestEntity(
        request: ValidateActivationEmailRequest
    ): ValidateActivationEmailRequestEntity {
        return ValidateActivationEmailRequestEntity(
            email = request.email,
            activationLinkHash = request.activationLinkHash,
            dateTime = request.dateTime,
            latitude = request.latitude,
            longitude = request.longitude,
            region = request.region
        )
    }

    /**
     * The number is passed on as given; validateOtp has already formatted it with the country code
     * before building this request.
     */
    private fun toValidateOtpRequestEntity(otpRequest: CTOValidateOtpRequest): ValidateOtpRequestEntity {
        return ValidateOtpRequestEntity(
            mobileNumber = otpRequest.mobileNumber,
            otp = otpRequest.otp,
            otpReferenceCode = otpRequest.otpReferenceCode,
            dateTime = otpRequest.dateTime,
            latitude = otpRequest.latitude,
            longitude = otpRequest.longitude,
            region = otpRequest.region
        )
    }

    /**
     * listEmails and secretToken are carried over because validateOtp decides on them: an empty
     * list sends the user to registration, and a non-empty secretToken is later used to attach the
     * number to a guest account.
     */
    private fun toValidateOtpResponse(otpResponse: ValidateOtpResponseEntity): CTOValidateOtpResponse {
        return CTOValidateOtpResponse(
            message = otpResponse.message,
            messageCode = otpResponse.messageCode,
            token = otpResponse.token,
            mobileNumber = otpResponse.mobileNumber,
            retryCount = otpResponse.retryCount,
            blockTime = otpResponse.blockTime,
            listEmails = otpResponse.listEmails,
            secretToken = otpResponse.secretToken
        )
    }

    /**
     * Called only from validateEmailLink, when a secretToken has been saved; it reports its result
     * only through updateGuestCustomerPhoneNumberState.
     */
    private fun updateGuestPhoneNumber(
        email: String,
        mobileNumber: String,
        secretToken: String
    ) = viewModelScope.launch {
        try {
            // A non-empty result counts as updated, so an empty one is still reported as
            // Success(false) and not as Failure; only an exception leads to Failure.
            val isUpdated = UpdateCustomerMobileUsingEmail(mmoNetworking).execute(
                email = email,
                mobileNumber = mobileNumber,
                secretToken = secretToken
            ).isNotEmpty()
            _updateGuestCustomerPhoneNumberState.emit(NetworkResponseState.Success(isUpdated))
        } catch (e: Exception) {
            _updateGuestCustomerPhoneNumberState.emit(NetworkResponseState.Failure(e))
        }
    }

    /**
     * Runs inside a coroutine, so the flags and ctoLoginInput at the end are reset only after
     * every emit before them has returned, not when clear() returns. The no-replay SharedFlows
     * deliver these values only to collectors active at that moment. The navigation flows to
     * verify OTP, add email, registration, verify email and add mobile only have their replay
     * cache reset, so no screen still collecting is navigated.
     */
    fun clear() {
        // The StateFlows below go back to their initial values. For the no-replay SharedFlows, the
        // Idle emits reach only collectors active at that moment.
        viewModelScope.launch {
            _validateOtpState.emit(CTOValidateOtpState())
            _navigateToVerifyOtp.resetReplayCache()
            _viewState.emit(NetworkResponseState.Idle)
            _updateMobileValidationState.emit(NetworkResponseState.Idle)
            _navigateToAddEmail.resetReplayCache()
            _navigateToRegistration.resetReplayCache()
            _navigateToVerifyEmail.resetReplayCache()
            _verifyEmailUIsState.emit(CTOActivationEmailState())
            _resendEmailState.emit(NetworkResponseState.Idle)
            _loginCallbackState.emit(NetworkResponseState.Idle)
            _countryCodes.emit(CountryCodeEntity.getDefault())
            _validateEmailState.emit(NetworkResponseState.Idle)
            _navigateToAddMobileNumber.resetReplayCache()
            _navigateToMergeEmailSuccess.emit(NetworkResponseState.Idle)
            _emailValidationState.emit(NetworkResponseState.Idle)
            _updateCustomerInfoState.emit(NetworkResponseState.Idle)
            _updateGuestCustomerInfoNoAskToMergeState.emit(NetworkResponseState.Idle)
            _updateCustomerPhoneNumberState.emit(NetworkResponseState.Idle)
            _updateGuestCustomerPhoneNumberState.emit(NetworkResponseState.Idle)
            _validateOtpResponse.emit(CTOValidateOtpResponse())
            isMergeEmailUpdate = false
            isFromRegister = false
            ctoLoginInput = CTOLoginInput()
        }
    }

    /**
     * Must run before any other method that reaches mmoNetworking, preferenceProvider, geocoder or
     * schedulersFacade. Calling it again replaces each dependency with a new one from
     * CTODependencyProvider.
     */
    fun init(
        application: Application
    ) {
        val sharePreference = CTODependencyProvider.provideSharedPreferences(application.applicationContext)
        mmoNetworking = CTODependencyProvider.provideMMONetworkingProvider(application.applicationContext)
        preferenceProvider = PreferenceProvider(sharePreference)
        locationClient = CTODependencyProvider.provideLocationProviderClient(application)
        geocoder = CTODependencyProvider.provideGeocoder(application.applicationContext)
        schedulersFacade = CTODependencyProvider.provideSchedulerFacade()
    }

    /**
     * Sends the email again to the address sendActivationEmail stored in verifyEmailUIsState; if
     * sendActivationEmail never ran, inputEmail keeps the default of CTOActivationEmailState.
     */
    fun resendActivationEmail(event: String) = viewModelScope.launch {
        try {
            // Cleared first, so a resendSuccess of true seen later comes from this attempt and not
            // from an earlier one.
            _verifyEmailUIsState.value = _verifyEmailUIsState.value.copy(
                resendSuccess = false
            )

            val inputEmail = _verifyEmailUIsState.value.inputEmail
            // resendEmailState only ever sees Loading, Failure and Idle; success is shown through
            // resendSuccess in verifyEmailUIsState, not by a Success emit.
            _resendEmailState.emit(NetworkResponseState.Loading)
            val sendActivationEmailUseCase = SendActivationEmailUseCaseImp(mmoNetworking)
            val activationEmailResponse = sendActivationEmailUseCase.execute(inputEmail, event)

            // A response that is not successful is turned into an exception, so it reaches the
            // same Failure emit as a network error.
            if (activationEmailResponse.isSuccess.not()) {
                throw Exception("Failed to send verify email, please try again")
            } else {
                // timer is given in minutes
                _verifyEmailUIsState.value = _verifyEmailUIsState.value.copy(
                    countdownTime = activationEmailResponse.emailValidationTimer * 60000L,
                    resendCount = activationEmailResponse.retryCount,
                    resendSuccess = true
                )
            }
        } catch (e: Exception) {
            _resendEmailState.emit(NetworkResponseState.Failure(e))
        } finally {
            // Runs on every path, so collectors see Loading and then Idle on success, or Loading,
            // Failure and then Idle on error.
            _resendEmailState.emit(NetworkResponseState.Idle)
        }
    }

    /**
     * Sends again to the number and country code that sendMobileOtp stored in validateOtpState, so
     * sendMobileOtp must have run first. isNeedToUpdateResendOtpState chooses whether
     * isResendOtpSuccess is set true when the resend goes through.
     */
    fun resendMobileOtp(
        isNeedToUpdateResendOtpState: Boolean = false,
        otpMode: CTOOtpMode = CTOOtpMode.LOGIN
    ) = viewModelScope.launch {
        try {
            _viewState.value = NetworkResponseState.Loading
            // Cleared before the request, like resendSuccess in resendActivationEmail, so a later
            // true belongs to this attempt.
            _validateOtpState.value = _validateOtpState.value.copy(
                isResendOtpSuccess = false
            )
            val useCase = SendMobileOtpUseCaseImp(mmoNetworking)
            val formattedMobileNumber = _validateOtpState.value.mobileNumber.formatMobileNumber(_validateOtpState.value.countryCode)
            // The OTP mode picks the event string sent with the request; the same mapping is
            // written out again in sendMobileOtp.
            val event = when (otpMode) {
                CTOOtpMode.LOGIN -> EVENT_LOGIN
                CTOOtpMode.UPDATE_NUMBER -> "update_mobile_number"
            }
            val response = useCase.execute(formattedMobileNumber, event, otpMode)

            when (response.messageCode) {
                "101" -> {
                    // On 101 the server's retryCount plus one is stored as both the retry and
                    // resend counts, and the timer in minutes becomes milliseconds: a retryCount
                    // of 2 and a timer of 2 give counts of 3 and a countdown of 120000.
                    val resendCount = response.retryCount + 1
                    _viewState.value = NetworkResponseState.Idle
                    _validateOtpState.value = _validateOtpState.value.copy(
                        retryCount = resendCount,
                        resendCount = resendCount,
                        countDownTime = response.timer * 60000L,
                        otpReferenceCode = response.otpReferenceCode,
                        isTimeOut = false,
                        isResendOtpSuccess = isNeedToUpdateResendOtpState
                    )
                }
                "204", "701", "702", "708" -> {
                    // These codes leave viewState on Failure with the server's message; the OTP
                    // counters are not changed.
                    _viewState.value = NetworkResponseState.Failure(Exception(response.message))
                }
                "709" -> {
                    _viewState.value = NetworkResponseState.Idle
                    // 709 reports the number as already in use through
                    // updateMobileValidationState; viewState is returned to Idle first, so the
                    // screen leaves loading.
                    _updateMobileValidationState.emit(NetworkResponseState.Success(CTOUpdateMobileValidationState.ALREADY_USED))
                }
                "429", "703", "903" -> {
                    // Error + Resend count
                    _viewState.value = NetworkResponseState.Idle
                    // Unlike 101, these codes store the server's retryCount as it is, without
                    // adding one; 903 is handled here but not in sendMobileOtp.
                    val resendCount = response.retryCount
                    _validateOtpState.value = _validateOtpState.value.copy(
                        retryCount = resendCount,
                        resendCount = resendCount,
                        countDownTime = response.timer * 60000L,
                        otpReferenceCode = response.otpReferenceCode,
                        isTimeOut = false,
                        isResendOtpSuccess = isNeedToUpdateResendOtpState
                    )
                }
                else -> {
                    // Any other code becomes an exception and ends in the catch below, which sets
                    // viewState to Failure.
                    throw Exception("Failed to send OTP, please try again")
                }
            }
        } catch (e: Exception) {
            _viewState.value = NetworkResponseState.Failure(e)
        }
    }

    /**
     * Stores the start of an OTP block only when the stored start time is 0, so a block already
     * under way keeps its original start and is not extended by a second call.
     */
    fun saveTimeBlockOtpStarted(totalTime: Long) {
        val (time, _) = preferenceProvider.getTimeBlockOtpStarted()
        if (time == 0L) {
            preferenceProvider.saveTimeBlockOtpStarted(totalTime)
        }
    }

    /**
     * isMask is passed as it is to navigateToVerifyEmail. The email is stored in
     * verifyEmailUIsState before the request, so resendActivationEmail can reuse it even when this
     * send fails.
     */
    fun sendActivationEmail(email: String, event: String = EVENT_LOGIN, isMask: Boolean = false) =
        viewModelScope.launch {
            try {
                _verifyEmailUIsState.value = _verifyEmailUIsState.value.copy(
                    inputEmail = email
                )
                _viewState.value = NetworkResponseState.Loading
                val sendActivationEmailUseCase = SendActivationEmailUseCaseImp(mmoNetworking)
                val activationEmailResponse = sendActivationEmailUseCase.execute(email, event)

                when (activationEmailResponse.isSuccess) {
                    true -> {
                        // On success viewState goes back to Idle before the countdown and resend
                        // count are set and the navigation event is emitted.
                        _viewState.value = NetworkResponseState.Idle
                        // emailValidationTimer is taken as minutes: a timer of 5 gives a
                        // countdownTime of 300000.
                        _verifyEmailUIsState.value = _verifyEmailUIsState.value.copy(
                            countdownTime = activationEmailResponse.emailValidationTimer * 60000L,
                            resendCount = activationEmailResponse.retryCount
                        )
                        _navigateToVerifyEmail.emit(isMask)
                    }
                    else -> {
                        // A response that is not successful sets viewState to Failure with the
                        // server's message and does not navigate.
                        _viewState.value =
                            NetworkResponseState.Failure(Exception(activationEmailResponse.message))
                    }
                }
            } catch (e: Exception) {
                _viewState.value = NetworkResponseState.Failure(e)
            }
        }

    /**
     * Either starts a new OTP or, while a stored block is still running, goes straight to the
     * verify screen with the time left; the first call also loads the OTP configuration.
     */
    fun sendMobileOtp(
        mobileNumber: String,
        countryCode: String,
        otpMode: CTOOtpMode = CTOOtpMode.LOGIN
    ) =
        viewModelScope.launch {
            try {
                // The configuration is fetched once. checkNotNull turns a null result into an
                // IllegalStateException, which the catch below reports as Failure.
                if (!this@CTOLoginViewModel::otpConfiguration.isInitialized) {
                    val useCase = GetOtpConfigurationUseCaseImp(mmoNetworking)
                    otpConfiguration = checkNotNull(useCase.execute())

                    // update default state
                    _validateOtpState.value = _validateOtpState.value.copy(
                        retryCount = otpConfiguration.maxTry,
                        resendCount = otpConfiguration.resendOtp,
                        countDownTime = otpConfiguration.otpExpiredTime * 60000L,
                    )
                }

                // The pair is read as the start time of the block and its length, both in
                // milliseconds.
                val timeBlockOtpStarted = preferenceProvider.getTimeBlockOtpStarted()
                val (time, blockTime) = timeBlockOtpStarted

                // Time left on the block: a block of 300000 started 120000 ago leaves 180000,
                // which is above zero, so no new OTP is sent and the screen opens with that time
                // left.
                val blockOTPTime =
                    blockTime - (System.currentTimeMillis() - time)
                if (blockOTPTime > 0) {
                    // While blocked, both counters are set to 0 and only the number is updated;
                    // the stored countryCode is left as it was.
                    _validateOtpState.value = _validateOtpState.value.copy(
                        mobileNumber = mobileNumber,
                        retryCount = 0,
                        resendCount = 0,
                        blockTime = blockOTPTime
                    )

                    _navigateToVerifyOtp.emit(otpMode)
                } else {
                    // The block has run out, or none was stored, so the stored start is removed
                    // before a new OTP is requested.
                    preferenceProvider.removeTimeBlockOtpStarted()

                    _viewState.value = NetworkResponseState.Loading
                    val useCase = SendMobileOtpUseCaseImp(mmoNetworking)
                    val formattedMobileNumber = mobileNumber.formatMobileNumber(countryCode)
                    val event = when (otpMode) {
                        CTOOtpMode.LOGIN -> EVENT_LOGIN
                        CTOOtpMode.UPDATE_NUMBER -> "update_mobile_number"
                    }
                    val response = useCase.execute(formattedMobileNumber, event, otpMode)

                    when (response.messageCode) {
                        "101" -> {
                            // By this point otpConfiguration has been set by the first block of
                            // this call or by an earlier call, so the configured maxTry is the one
                            // stored.
                            val maxTry = if (this@CTOLoginViewModel::otpConfiguration.isInitialized) {
                                otpConfiguration.maxTry
                            } else {
                                response.retryCount
                            }
                            // A response timer of 2 gives a countDownTime of 120000, and an
                            // otpLockingPeriod of 5 gives a blockTime of 300000; the country code
                            // is kept for resendMobileOtp and validateOtp.
                            _validateOtpState.value = _validateOtpState.value.copy(
                                mobileNumber = mobileNumber,
                                retryCount = maxTry,
                                resendCount = response.retryCount,
                                countDownTime = response.timer * 60000L,
                                otpReferenceCode = response.otpReferenceCode,
                                blockTime = otpConfiguration.otpLockingPeriod * 60000L,
                                countryCode = countryCode,
                                isTimeOut = false,
                            )
                            _navigateToVerifyOtp.emit(otpMode)
                        }
                        "204", "701", "702", "708" -> {
                            _viewState.value =
                                NetworkResponseState.Failure(Exception(response.message))
                        }
                        "709" -> {
                            // Unlike resendMobileOtp, this branch leaves viewState on Loading, and
                            // the finally below changes it to Idle.
                            _updateMobileValidationState.emit(NetworkResponseState.Success(CTOUpdateMobileValidationState.ALREADY_USED))
                        }
                        "429", "703" -> {
                            // Error + Resend count

                            _validateOtpState.value = _validateOtpState.value.copy(
                                mobileNumber = mobileNumber,
                                retryCount = 0,
                                resendCount = 0,
                                countDownTime = response.timer * 60000L,
                                otpReferenceCode = response.otpReferenceCode,
                                blockTime = otpConfiguration.otpLockingPeriod * 60000L,
                                countryCode = countryCode,
                                isTimeOut = false,
                            )
                            _navigateToVerifyOtp.emit(otpMode)
                        }
                        else -> {
                            // Other codes become an exception handled by the catch below.
                            throw Exception("Failed to send OTP, please try again")
                        }
                    }
                }
            } catch (e: Exception) {
                _viewState.value = NetworkResponseState.Failure(e)
            } finally {
                // Runs on every path and replaces only a leftover Loading with Idle, so a Failure
                // set in the catch or in the error branch stays. StateFlow keeps only the latest
                // value.
                if (_viewState.value is NetworkResponseState.Loading) {
                    _viewState.value = NetworkResponseState.Idle
                }
            }
        }

    /**
     * Stores the customer for customerMutableState; unlike setListEmail it writes the value
     * directly instead of launching a coroutine.
     */
    fun setCustomer(ctoCustomer: CTOCustomer) {
        this._customer.value = ctoCustomer
    }

    /**
     * Emitting to a StateFlow does not suspend, so the launch only changes when the value is set;
     * a list equal to the current one reaches no collector.
     */
    fun setListEmail(listEmail: List<String>) {
        viewModelScope.launch {
            _listEmailState.emit(listEmail)
        }
    }

    /**
     * Replaces the whole input, so any of email or mobileNumber left out becomes null rather than
     * keeping its earlier value.
     */
    fun updateCTOLoginInput(loginMethod: String, email: String? = null, mobileNumber: String? = null) {
        ctoLoginInput = CTOLoginInput(
            loginMethod = loginMethod,
            email = email,
            mobilePhone = mobileNumber
        )
    }

    /**
     * Sends only the names with noAskToMerge set to true, and reports Loading and then Success or
     * Failure through updateCustomerInfoState.
     */
    fun updateCustomerInfoNoAskToMerge(siteCode: String, ctoCustomer: CTOCustomer) {
        val customerUpdateRequestEntity = CustomerUpdateRequestEntity(
            firstname = ctoCustomer.firstName,
            lastname = ctoCustomer.lastName,
            noAskToMerge = true
        )
        _updateCustomerInfoState.value = NetworkResponseState.Loading
        val updateCustomerInfoUseCase = UpdateCustomerUseCaseImp(mmoNetworkingProvider = mmoNetworking)
        val subscribeBy = updateCustomerInfoUseCase.execute(
            siteCode,
            ctoCustomer.userToken,
            customerUpdateRequestEntity
        ).subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    _updateCustomerInfoState.value = NetworkResponseState.Failure(Exception(it))
                },
                onSuccess = {
                    _updateCustomerInfoState.value = NetworkResponseState.Success(it)
                }
            )
        disposables += subscribeBy
    }

    /**
     * The phone number comes from the response saved by validateOtp in its merge branch, already
     * formatted with the country code; before that branch runs it is the default of
     * CTOValidateOtpResponse.
     */
    fun updateCustomerPhoneNumber(siteCode: String, ctoCustomer: CTOCustomer) {
        val mobileNumber = _validateOtpResponse.value.mobileNumber
        // The customer's own noAskToMerge is sent as it is, unlike updateCustomerInfoNoAskToMerge,
        // which always sends true.
        val customerUpdateRequestEntity = CustomerUpdateRequestEntity(
            firstname = ctoCustomer.firstName,
            lastname = ctoCustomer.lastName,
            noAskToMerge = ctoCustomer.noAskToMerge,
            phone = mobileNumber
        )
        _updateCustomerPhoneNumberState.value = NetworkResponseState.Loading
        val updateCustomerInfoUseCase = UpdateCustomerUseCaseImp(mmoNetworkingProvider = mmoNetworking)
        val subscribeBy = updateCustomerInfoUseCase.execute(
            siteCode,
            ctoCustomer.userToken,
            customerUpdateRequestEntity
        ).subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    _updateCustomerPhoneNumberState.value = NetworkResponseState.Failure(Exception(it))
                },
                onSuccess = {
                    _updateCustomerPhoneNumberState.value = NetworkResponseState.Success(it)
                }
            )
        disposables += subscribeBy
    }

    /**
     * Loading and the outcome are both written to updateGuestInfoNoAskToMergeState. Finally
     * replaces only a leftover Loading with Idle.
     */
    fun updateGuestInfoNoAskToMerge(phoneNumber: String) = viewModelScope.launch {
        try {
            _updateGuestCustomerInfoNoAskToMergeState.value = NetworkResponseState.Loading
            // A false result is turned into an exception so that it takes the same Failure path as
            // a network error.
            val result = UpdateNoAskToMergeForGuestUseCaseImp(mmoNetworking).execute(phoneNumber)
            if (result.not()) {
                throw Exception("Failed to send verify email, please try again")
            } else {
                _updateGuestCustomerInfoNoAskToMergeState.value = NetworkResponseState.Success(true)
            }
        } catch (e: Exception) {
            _updateGuestCustomerInfoNoAskToMergeState.value = NetworkResponseState.Failure(e)
        } finally {
            if (_updateGuestCustomerInfoNoAskToMergeState.value is NetworkResponseState.Loading) {
                _updateGuestCustomerInfoNoAskToMergeState.value = NetworkResponseState.Idle
            }
        }
    }

    /**
     * Turns the resend flag off once the screen has shown the resend result; resendMobileOtp sets
     * it again.
     */
    fun updateResendOtpState() {
        _validateOtpState.value = _validateOtpState.value.copy(
            isResendOtpSuccess = false
        )
    }

    /**
     * Marks the OTP countdown as over; the next send or resend that succeeds sets isTimeOut back
     * to false.
     */
    fun updateTimeoutState() {
        _validateOtpState.value = _validateOtpState.value.copy(
            isTimeOut = true
        )
    }

    /**
     * Clears the failed-validation flag that validateOtp sets for a wrong code; validateOtp also
     * clears it when it starts.
     */
    fun updateValidateOtpState() {
        _validateOtpState.value = _validateOtpState.value.copy(
            isValidateOtpFail = false
        )
    }

    /**
     * Checks the link from the activation email. A customer not yet known is sent to registration,
     * a known one gets a token through validateEmailState, and a response that is neither becomes
     * Failure.
     */
    fun validateEmailLink(activationLinkHash: String, email: String) {
        viewModelScope.launch {
            // Both lookups run before the try, so neither is covered by its catch or finally; when
            // locationClient is null, both stay null and the request carries empty strings.
            val location = locationClient?.let { getLocation(it) }
            val locationAddress = location?.let { getFromLocation(geocoder, it) }
            try {
                _validateEmailState.emit(NetworkResponseState.Loading)
                val useCase = ValidateActivationEmailUseCaseImp(mmoNetworking)
                // Time, coordinates and region are attached to the request in the same way as in
                // validateOtp.
                val request = mapValidateActivationEmailRequestImp(
                    ValidateActivationEmailRequest(
                        email = email,
                        activationLinkHash = activationLinkHash,
                        dateTime = getCurrentDateTimeInMillisUTC(),
                        latitude = location?.latitude?.toString() ?: "",
                        longitude = location?.longitude?.toString() ?: "",
                        region = locationAddress ?: ""
                    )
                )
                val response = useCase.execute(request)

                // Launched as its own coroutine and not awaited, only when validateOtp saved a
                // secretToken. It runs whichever branch follows, using the number and secretToken
                // saved by validateOtp, and reports only through
                // updateGuestCustomerPhoneNumberState.
                if (_validateOtpResponse.value.secretToken.isNotEmpty()) {
                    updateGuestPhoneNumber(email, _validateOtpResponse.value.mobileNumber, _validateOtpResponse.value.secretToken)
                }

                // The registration event takes the email and RegisterType.EMAIL; in that branch
                // validateEmailState gets no Success or Failure, only the Loading before and the
                // Idle from finally.
                if (response.isCustomerNotExisted()) {
                    _navigateToRegistration.emit(Pair(email, RegisterType.EMAIL))
                } else {
                    if (response.isCustomerAvailable()) {
                        _validateEmailState.emit(NetworkResponseState.Success(response.token))
                    } else {
                        _validateEmailState.emit(
                            NetworkResponseState.Failure(
                                IllegalArgumentException(
                                    response.message
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                _validateEmailState.emit(NetworkResponseState.Failure(e))
            } finally {
                // Runs on every path, so collectors see the result followed by Idle and must act
                // on the result when it arrives.
                _validateEmailState.emit(NetworkResponseState.Idle)
            }
        }
    }

    /**
     * A secretToken saved by validateOtp means the number matched a guest account, so the login
     * event is sent; otherwise the update-email event is. Both calls pass isMask as true to
     * navigateToVerifyEmail.
     */
    fun validateEmailLinkSelected(email: String) {
        if (_validateOtpResponse.value.secretToken.isNotEmpty()) {
            sendActivationEmail(email = email, event = EVENT_LOGIN, isMask = true)
        } else {
            sendActivationEmail(email = email, event = EVENT_UPDATE_EMAIL, isMask = true)
        }
    }

    /**
     * Sets Loading first, then checks the text with the platform email pattern. A bad format is
     * reported as Success(INVALID), not as Failure, and makes no network call.
     */
    fun validateInputEmail(email: String, shouldSendActivation: Boolean) {
        _emailValidationState.value = NetworkResponseState.Loading
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            checkEmailRegistered(email, shouldSendActivation)
        } else {
            _emailValidationState.value =
                NetworkResponseState.Success(CTOUpdateEmailValidationStatus.INVALID)
        }
    }

    /**
     * Checks the entered code against the number and reference code stored by sendMobileOtp. The
     * result goes to validateMobileOTPState, to viewState, and by outcome to the login,
     * registration, add-email or merge events.
     */
    fun validateOtp(otpValue: String, isValidateToAddEmail: Boolean = false) {
        viewModelScope.launch {
            try {
                _validateOtpState.value = _validateOtpState.value.copy(
                    isValidateOtpFail = false
                )
                _viewState.value = NetworkResponseState.Loading
                // No-replay SharedFlow: this Loading reaches only collectors already active when
                // the emit runs.
                _validateMobileOTPState.emit(NetworkResponseState.Loading)

                val location = locationClient?.let { getLocation(it) }
                val locationAddress = location?.let { getFromLocation(geocoder, it) }
                val useCase = ValidateOtpUseCaseImp(mmoNetworking)
                // The number sent is the stored one formatted with the stored country code, as in
                // resendMobileOtp.
                val request = mapValidateOtpRequest(
                    CTOValidateOtpRequest(
                        mobileNumber = _validateOtpState.value.mobileNumber.formatMobileNumber(
                            _validateOtpState.value.countryCode
                        ),
                        otp = otpValue,
                        otpReferenceCode = _validateOtpState.value.otpReferenceCode,
                        dateTime = getCurrentDateTimeInMillisUTC(),
                        latitude = location?.latitude?.toString() ?: "",
                        longitude = location?.longitude?.toString() ?: "",
                        region = locationAddress ?: ""
                    )
                )
                val validateOtpResponse = mapValidateOtpResponse(useCase.execute(request))
                // 200 and 301 are both treated as a correct code; 708 fails the whole login; any
                // other code counts as a wrong code and leaves the user on the OTP screen.
                when (validateOtpResponse.messageCode) {
                    "200", "301" -> {
                        val token = validateOtpResponse.token
                        // OTP Success
                        _validateMobileOTPState.emit(NetworkResponseState.Idle)

                        // When the caller is adding an email, only the add-email event is emitted
                        // and the token and email list are ignored.
                        if (isValidateToAddEmail) {
                            _navigateToAddEmail.emit(Unit)

                        } else {
                            // A non-empty token means the number belongs to a customer who can
                            // sign in, so the token and the email list go to loginCallbackState.
                            if (token.isNullOrEmpty().not()) {
                                _loginCallbackState.emit(NetworkResponseState.Success(Pair(token!!, validateOtpResponse.listEmails)))

                            } else {
                                // No token and no email list: the number is unknown, so
                                // registration starts with the unformatted number and
                                // RegisterType.MOBILE_NUMBER.
                                if (validateOtpResponse.listEmails.isEmpty()) {
                                    _navigateToRegistration.emit(
                                        Pair(
                                            _validateOtpState.value.mobileNumber,
                                            RegisterType.MOBILE_NUMBER
                                        )
                                    )
                                } else {
                                    // Emails but no token: the response is saved with the
                                    // formatted number, because updateCustomerPhoneNumber,
                                    // validateEmailLink and validateEmailLinkSelected read the
                                    // number and secretToken from it later.
                                    _validateOtpResponse.value = validateOtpResponse.copy(mobileNumber = _validateOtpState.value.mobileNumber.formatMobileNumber(
                                        _validateOtpState.value.countryCode))
                                    _phoneRegisterMergeCallbackState.emit(
                                        NetworkResponseState.Success(
                                            Pair(
                                                _validateOtpState.value.mobileNumber,
                                                validateOtpResponse.listEmails
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                    "708" -> {
                        // 708 is reported as Failure on three outputs at once, so whichever screen
                        // is collecting gets the server's message.
                        _validateMobileOTPState.emit(NetworkResponseState.Failure(Exception(validateOtpResponse.message)))
                        _viewState.value =
                            NetworkResponseState.Failure(Exception(validateOtpResponse.message))
                        _loginCallbackState.emit(
                            NetworkResponseState.Failure(
                                Exception(
                                    validateOtpResponse.message
                                )
                            )
                        )
                    }
                    else -> {
                        _validateMobileOTPState.emit(NetworkResponseState.Failure(Exception(validateOtpResponse.message)))

                        // The server's retryCount replaces the stored one, and isValidateOtpFail
                        // lets the screen show that the code was wrong.
                        _validateOtpState.value = _validateOtpState.value.copy(
                            retryCount = validateOtpResponse.retryCount,
                            isValidateOtpFail = true
                        )
                    }
                }
                // Reached on every branch that does not throw, so viewState ends as Idle even
                // after the 708 branch; that failure still reaches the screens through
                // validateMobileOTPState and loginCallbackState.
                _viewState.value = NetworkResponseState.Idle
            } catch (e: Exception) {
                // An exception is reported on the same three outputs as the 708 branch, here with
                // the exception itself.
                _validateMobileOTPState.emit(NetworkResponseState.Failure(e))
                _viewState.value = NetworkResponseState.Failure(e)
                _loginCallbackState.emit(NetworkResponseState.Failure(e))
            }
        }
    }

    /**
     * Confirms the update-email link with the user's token. Only a response with a non-empty
     * message emits Success with the new token; an empty message emits nothing.
     */
    fun validateUpdateEmail(activationLinkHash: String, email: String, userToken: String) = viewModelScope.launch {
        try {
            val useCase = ValidateUpdateEmailUseCaseImp(mmoNetworking)
            val response = useCase.execute(activationLinkHash, userToken, email, true)

            if (response.message.isNotEmpty()) {
                _navigateToMergeEmailSuccess.emit(NetworkResponseState.Success(response.newToken))
                // Reset only after the success event has been emitted; on an empty message or an
                // error the flag keeps its value.
                isMergeEmailUpdate = false
            }
        } catch (e: Exception) {
            _navigateToMergeEmailSuccess.emit(NetworkResponseState.Failure(e))
        }
    }

    /**
     * Disposing first ends the RxJava requests still running, so none can write to the state after
     * the ViewModel is cleared; coroutines in viewModelScope are cancelled by the framework.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Event names passed to the send use cases; sendActivationEmail uses EVENT_LOGIN by default,
     * and checkEmailRegistered sends EVENT_UPDATE_EMAIL.
     */
    companion object {
        const val EVENT_LOGIN = "login"
        const val EVENT_UPDATE_EMAIL = "update_email"
    }
}
