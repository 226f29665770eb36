/*
 * Drives the OTP-by-mobile and activation-email verification screens: it sends codes or emails
 * through use cases, validates what the user enters, and publishes the results as state and
 * one-shot events. Long-lived screen data lives in StateFlows (_validateOtpState,
 * _verifyEmailUIsState and several NetworkResponseState flows), while navigation and error text go
 * out through SharedFlows without replay. init loads country codes and the OTP configuration, and
 * later sendMobileOtp, resendMobileOtp, validateOtp and updateMobileNumber read that configuration
 * and the mobile number and reference code stored in _validateOtpState. So sendMobileOtp must
 * succeed with code "101" before resend, validate or update have the number and reference code to
 * send.
 */
package tech.valteno.tops.presentation.account.viewmodel

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.valteno.department.authentication.component.login_email.model.ActivationEmailState
import com.valteno.department.authentication.component.login_otp.model.ValidateOtpState
import com.valteno.department.authentication.component.update_mobile.UpdateMobileNumberType
import com.valteno.department.authentication.component.update_mobile.model.UpdateMobileValidationState
import com.fenrevel.presentation.login.model.response.ValidateOtpResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.TopsPrime
import tech.valteno.mmonetworking.model.constant.Gender
import tech.valteno.tops.analytics.usecase.LoginAnalyticEventUseCase
import tech.valteno.tops.authentication.model.LocalLoginResult
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.domain.account.entity.VerifyAlternateMobileNumberRequestEntity
import tech.valteno.tops.domain.account.usecase.UpdateMobileNumberUseCase
import tech.valteno.tops.domain.countrycode.entity.CountryCodeEntity
import tech.valteno.tops.domain.countrycode.usecase.GetCountryCodesUseCase
import tech.valteno.tops.domain.countrycode.viewmodel.CountryCodeViewModel
import tech.valteno.tops.domain.login.OtpMode
import tech.valteno.tops.domain.login.RegisterType
import tech.valteno.tops.domain.login.entity.request.ValidateActivationEmailRequestEntity
import tech.valteno.tops.domain.login.entity.response.OtpConfigurationEntity
import tech.valteno.tops.domain.login.usecase.GetOtpConfigurationUseCase
import tech.valteno.tops.domain.login.usecase.SendActivationEmailUseCase
import tech.valteno.tops.domain.login.usecase.SendMobileOtpUseCase
import tech.valteno.tops.domain.login.usecase.ValidateActivationEmailUseCase
import tech.valteno.tops.domain.user.usecase.GetCustomerDetailsUseCase
import tech.valteno.tops.presentation.account.model.VerifyAlternateMobileNumberRequest
import tech.valteno.tops.presentation.login.MapperDomainToPresentation
import tech.valteno.tops.presentation.login.MapperPresentationToDomain
import tech.valteno.tops.presentation.login.NetworkResponseState
import tech.valteno.tops.presentation.login.manager.UserLocationManager
import tech.valteno.tops.presentation.login.model.request.ValidateOtpRequest
import tech.valteno.tops.presentation.login.util.formatMobileNumber
import tech.valteno.tops.presentation.otp.entity.ValidateOtpRequestEntity
import tech.valteno.tops.presentation.otp.entity.ValidateOtpResponseEntity
import tech.valteno.tops.presentation.otp.usecase.ValidateOtpUseCase

/**
 * Gets its use cases, mappers and providers through the injected constructor. It meets
 * CountryCodeViewModel by supplying the scope, the list state and the use case that interface
 * works with. getCountryCodesUseCase is a plain constructor parameter that is exposed only through
 * the override at the property below.
 */
class ValidateViewModel @Inject constructor(
        getCountryCodesUseCase: GetCountryCodesUseCase,
        private val getOtpConfigurationUseCase: GetOtpConfigurationUseCase,
        private val sendMobileOtpUseCase: SendMobileOtpUseCase,
        private val validateOtpUseCase: ValidateOtpUseCase,
        private val sendActivationEmailUseCase: SendActivationEmailUseCase,
        private val validateActivationEmailUseCase: ValidateActivationEmailUseCase,
        private val preferenceProvider: PreferenceProvider,
        private val userProfileProvider: UserProfileProvider,
        private val getCustomerDetailsUseCase: GetCustomerDetailsUseCase,
        private val updateMobileNumberUseCase: UpdateMobileNumberUseCase,
        private val loginAnalyticEventUseCase: LoginAnalyticEventUseCase,
        private val mapValidateOtpResponseImp: MapperDomainToPresentation<ValidateOtpResponseEntity, ValidateOtpResponse>,
        private val mapValidateOtpRequestImp: MapperPresentationToDomain<ValidateOtpRequest, ValidateOtpRequestEntity>,
        private val dateProvider: DateProvider,
        private val userLocationManager: UserLocationManager,
        private val mapVerifyMobileRequestImp: MapperPresentationToDomain<VerifyAlternateMobileNumberRequest, VerifyAlternateMobileNumberRequestEntity>,
) : BaseViewModel(), CountryCodeViewModel {

    /**
     * Country-code loading from CountryCodeViewModel runs in viewModelScope, so it is cancelled
     * when this ViewModel is cleared.
     */
    override val getCoroutineScope: CoroutineScope = viewModelScope

    /**
     * Starts with CountryCodeEntity.default, so the screen has a list before any fetch finishes.
     */
    override val getCountryCodesMutableState: MutableStateFlow<List<CountryCodeEntity>> =
            MutableStateFlow(CountryCodeEntity.default)

    override val getCountryCodesUseCase: GetCountryCodesUseCase =
            getCountryCodesUseCase

    /**
     * Read-only view of the same flow that the country-code logic writes to.
     */
    val countryCodesViewState: StateFlow<List<CountryCodeEntity>> =
            getCountryCodesMutableState.asStateFlow()

    /**
     * Shared busy and error state for sending and resending the OTP, sending the activation email,
     * validating the OTP and updating the mobile number. Most paths set Loading, then either Idle
     * or Failure(exception).
     */
    private val _viewState =
            MutableStateFlow<NetworkResponseState<Unit>>(NetworkResponseState.Idle)
    val viewState: StateFlow<NetworkResponseState<Unit>> =
            _viewState.asStateFlow()

    /**
     * Holds the number, country code, reference code, counters, timers (in ms) and the flags the
     * OTP screen reacts to. Every write uses copy on the current value, so fields that a call
     * doesn't touch keep their earlier values.
     */
    private val _validateOtpState: MutableStateFlow<ValidateOtpState> =
            MutableStateFlow(ValidateOtpState())

    val validateOtpState: StateFlow<ValidateOtpState> =
            _validateOtpState.asStateFlow()
    /**
     * Email-verification screen state: the entered email, the countdown in ms, the resend count
     * and the resendSuccess flag.
     */
    private val _verifyEmailUIsState = MutableStateFlow(ActivationEmailState())
    val verifyEmailUIsState = _verifyEmailUIsState.asStateFlow()

    /**
     * Result of checking an activation link. Its finally block always returns it to Idle.
     */
    private val _validateActivationEmailViewState =
            MutableStateFlow<NetworkResponseState<Unit>>(NetworkResponseState.Idle)

    val validateEmailState: StateFlow<NetworkResponseState<Unit>> =
            _validateActivationEmailViewState.asStateFlow()


    /**
     * Progress of resendActivationEmail only. Success is never set here; a successful resend shows
     * up as resendSuccess in _verifyEmailUIsState.
     */
    private val _reSendActivationEmailViewState: MutableStateFlow<NetworkResponseState<Unit>> =
            MutableStateFlow(NetworkResponseState.Idle)
    val resendEmailState: StateFlow<NetworkResponseState<Unit>> =
            _reSendActivationEmailViewState.asStateFlow()

    /**
     * Set only when fetchOtpConfiguration succeeds. Code that reads it must check
     * ::otpConfiguration.isInitialized or risk UninitializedPropertyAccessException.
     */
    private lateinit var otpConfiguration: OtpConfigurationEntity

    /**
     * The navigation flows below have no replay or buffer. An emit with no collector is dropped,
     * and with collectors it suspends until each one takes the value.
     */
    private val _navigateToVerifyOtp = MutableSharedFlow<OtpMode>()
    val navigateToVerifyOtp = _navigateToVerifyOtp.asSharedFlow()

    private val _navigateToVerifyEmail = MutableSharedFlow<Unit>()
    val navigateToVerifyEmail = _navigateToVerifyEmail.asSharedFlow()

    /**
     * Carries the mobile number exactly as typed, without country-code formatting, together with
     * RegisterType.MOBILE_NUMBER.
     */
    private val _navigateToRegistration =
            MutableSharedFlow<Pair<String, RegisterType>>()
    val navigateToRegistration =
            _navigateToRegistration.asSharedFlow()

    private val _navigateToAddEmail = MutableSharedFlow<Unit>()
    val navigateToAddEmail = _navigateToAddEmail.asSharedFlow()

    /**
     * Emits UpdateMobileNumberType.ADD after an activation link has been checked for an existing
     * customer.
     */
    private val _navigateToAddMobileNumber = MutableSharedFlow<UpdateMobileNumberType>()
    val navigateToAddMobileNumber = _navigateToAddMobileNumber.asSharedFlow()
    private val _eventLoginSuccess = MutableSharedFlow<LocalLoginResult>()
    val eventLoginSuccess = _eventLoginSuccess.asSharedFlow()

    /**
     * Progress of the customer-details fetch after login. It is set back to Idle in finally after
     * both Success and Failure.
     */
    private val _getCustomerDetailsViewState =
            MutableStateFlow<NetworkResponseState<TopsCustomer>>(NetworkResponseState.Idle)
    val getCustomerDetailsState: StateFlow<NetworkResponseState<TopsCustomer>> =
            _getCustomerDetailsViewState.asStateFlow()

    /**
     * Outcome of mobile-number changes: ALREADY_USED on code "709" from either send path, and
     * UPDATE_SUCCESS on "200" from updateMobileNumber. updateMobileUpdateState clears it back to
     * Idle.
     */
    private val _updateMobileValidationViewState =
            MutableStateFlow<NetworkResponseState<UpdateMobileValidationState>>(NetworkResponseState.Idle)
    val updateMobileValidationState: StateFlow<NetworkResponseState<UpdateMobileValidationState>> =
            _updateMobileValidationViewState.asStateFlow()

    /**
     * Carries server message text for response codes that have no dedicated handling.
     */
    private val _showErrorMessage = MutableSharedFlow<String>()

    /**
     * Both calls start asynchronous work. If a user sends an OTP before the configuration arrives,
     * sendMobileOtp falls back to values from the response.
     */
    init {
        getCountryCodes()
        fetchOtpConfiguration()
    }

    /**
     * Declared after init, but init only launches coroutines, and those use the private flow
     * above, which is already initialized.
     */
    val showErrorMessage = _showErrorMessage.asSharedFlow()

    /**
     * Copies the server's OTP limits into the screen state and keeps the whole entity for later
     * sends. For example, otpExpiredTime 2 gives countDownTime 2 × 60000 = 120000 ms. A failure is
     * reported through the shared _viewState, and otpConfiguration then stays uninitialized.
     */
    private fun fetchOtpConfiguration() = viewModelScope.launch {
        try {
            val response = getOtpConfigurationUseCase.execute()
            otpConfiguration = response
            _validateOtpState.value = _validateOtpState.value.copy(
                    retryCount = response.maxTry,
                    resendCount = response.resendOtp,
                    countDownTime = response.otpExpiredTime * 60000L
            )
        } catch (exception: Exception) {
            _viewState.value = NetworkResponseState.Failure(exception)
        }
    }

    /**
     * Loads the profile for a new login token and builds a TopsCustomer from it, keeping the raw
     * token in userToken. onSuccess runs inside the try after Success is published, so an
     * exception thrown by the callback also ends in Failure.
     */
    private suspend fun getCustomerDetails(
            userToken: String,
            onSuccess: ((customer: TopsCustomer) -> Unit)?
    ) {
        try {
            _getCustomerDetailsViewState.value = NetworkResponseState.Loading
            // The token goes to the use case with a "Bearer " prefix, while the customer object
            // stores it without the prefix.
            val response = getCustomerDetailsUseCase.execute("Bearer $userToken")
            val customer = TopsCustomer(
                    firstName = response.firstname,
                    gender = Gender.fromSlug(response.gender),
                    lastName = response.lastname,
                    id = response.id,
                    dob = response.dateOfBirth,
                    email = response.email,
                    userToken = userToken,
                    mobileNumber = response.phone,
                    topsPrime = TopsPrime(
                            isTopsPrimeRenewFailMessage = response.topsPrime.isTopsPrimeRenewFailMessage,
                            topsPrimeOrderId = response.topsPrime.topsPrimeOrderId,
                            topsPrimeState = response.topsPrime.topsPrimeState,
                    )
            )
            _getCustomerDetailsViewState.value = NetworkResponseState.Success(customer)
            onSuccess?.invoke(customer)
        } catch (exception: Exception) {
            _getCustomerDetailsViewState.value = NetworkResponseState.Failure(exception)
        } finally {
            // Always runs, so the next call starts from Idle whether the fetch succeeded or
            // failed.
            _getCustomerDetailsViewState.value = NetworkResponseState.Idle
        }
    }

    /**
     * Returns "" when there is no location, and also when the manager returns null for a location,
     * so request builders always get a non-null region.
     */
    private suspend fun getRegionFromLocation(userLocation: Location?): String {
        return if (userLocation == null) {
            ""
        } else {
            userLocationManager.getLoggedInDeviceRegionFromLocation(userLocation).orEmpty()
        }
    }

    /**
     * Sends the activation email again to the address saved by sendActivationEmail and refreshes
     * the countdown and resend count. A response without isSuccess is turned into an exception, so
     * it goes through the same Failure path as a network error.
     */
    fun resendActivationEmail() = viewModelScope.launch {
        try {
            // resendSuccess is cleared first so that setting it to true afterwards is a real
            // change. A StateFlow does not emit a value equal to the current one, so two
            // successful resends in a row would otherwise show only once.
            _verifyEmailUIsState.value = _verifyEmailUIsState.value.copy(
                    resendSuccess = false
            )
            val emailValue = _verifyEmailUIsState.value.inputEmail
            _reSendActivationEmailViewState.value = NetworkResponseState.Loading
            val response = sendActivationEmailUseCase.execute(
                    emailValue,
                    "login"
            )
            response.takeIf { it.isSuccess }?.let {
                // emailValidationTimer is in minutes. For example, 5 becomes countdownTime 300000
                // ms.
                _verifyEmailUIsState.value = _verifyEmailUIsState.value.copy(
                        countdownTime = response.emailValidationTimer * 60000L,
                        resendCount = response.retryCount,
                        resendSuccess = true
                )
            } ?: kotlin.run {
                throw Exception("Failed to send verify email, please try again")
            }
        } catch (e: Exception) {
            _reSendActivationEmailViewState.value = NetworkResponseState.Failure(e)
        } finally {
            _reSendActivationEmailViewState.value = NetworkResponseState.Idle
        }
    }

    /**
     * Resends the OTP to the number and country code that an earlier successful sendMobileOtp
     * stored in _validateOtpState. isNeedToUpdateResendOtpState decides whether the screen gets
     * isResendOtpSuccess = true after a successful response.
     */
    fun resendMobileOtp(
            isNeedToUpdateResendOtpState: Boolean = false,
            otpMode: OtpMode = OtpMode.LOGIN,
    ) = viewModelScope.launch {
        try {
            _viewState.value = NetworkResponseState.Loading
            // Cleared before the request, for the same StateFlow equality reason as resendSuccess
            // in the email flow.
            _validateOtpState.value = _validateOtpState.value.copy(
                    isResendOtpSuccess = false
            )
            // The event string follows otpMode: "update_mobile_number" for UPDATE_NUMBER and
            // "login" for LOGIN.
            val response = sendMobileOtpUseCase.execute(
                    mobileNumber = _validateOtpState.value.mobileNumber.formatMobileNumber(countryCode = _validateOtpState.value.countryCode),
                    event = when (otpMode) {
                        OtpMode.UPDATE_NUMBER -> "update_mobile_number"
                        OtpMode.LOGIN -> "login"
                    },
                    otpMode = otpMode
            )

            when (response.messageCode) {
                "101" -> {
                    // This branch adds one to the server's count and uses the result for both
                    // counters. For example, retryCount 2 from the server stores 3 as both
                    // retryCount and resendCount. timer is in minutes and is converted to ms for
                    // countDownTime.
                    val retryCount = response.retryCount + 1
                    _viewState.value = NetworkResponseState.Idle
                    _validateOtpState.value = _validateOtpState.value.copy(
                            retryCount = retryCount,
                            resendCount = retryCount,
                            countDownTime = response.timer * 60000L,
                            otpReferenceCode = response.otpReferenceCode,
                            isTimeOut = false,
                            isResendOtpSuccess = isNeedToUpdateResendOtpState
                    )
                }

                "429",
                "703",
                "903" -> {
                    _viewState.value = NetworkResponseState.Idle
                    // Unlike "101", these codes take the server's retryCount unchanged. They still
                    // reset isTimeOut and store the new reference code.
                    _validateOtpState.value = _validateOtpState.value.copy(
                            retryCount = response.retryCount,
                            resendCount = response.retryCount,
                            countDownTime = response.timer * 60000L,
                            otpReferenceCode = response.otpReferenceCode,
                            isTimeOut = false,
                            isResendOtpSuccess = isNeedToUpdateResendOtpState
                    )
                }

                "709" -> {
                    _viewState.value = NetworkResponseState.Idle
                    // The number is taken by another account. The OTP state is left unchanged, and
                    // the screen learns this through updateMobileValidationState.
                    _updateMobileValidationViewState.value =
                            NetworkResponseState.Success(UpdateMobileValidationState.ALREADY_USED)
                }

                else -> {
                    _viewState.value = NetworkResponseState.Idle
                    // Other codes only surface the server message. Counters and timers stay as
                    // they were.
                    _showErrorMessage.emit(response.message)
                }
            }
        } catch (exception: Exception) {
            // isResendOtpSuccess stays false after an exception, because it was cleared before the
            // request.
            _viewState.value = NetworkResponseState.Failure(exception)
        }
    }

    /**
     * Records the start of an OTP block only when the stored first component is 0L. A second call
     * while a block is running therefore does not move its start time.
     */
    fun saveTimeBlockOtpStarted(totalTime: Long) {
        val preference = preferenceProvider.timeBlockOtpStarted.first
        if (preference == 0L) {
            preferenceProvider.saveTimeBlockOtpStarted(totalTime)
        }
    }

    /**
     * Saves the email before the request so that resendActivationEmail can reuse it later.
     * Navigation to the verify screen happens only when the response has isSuccess. Otherwise the
     * thrown exception becomes Failure in _viewState.
     */
    fun sendActivationEmail(email: String) =
            viewModelScope.launch {
                try {
                    _verifyEmailUIsState.value = _verifyEmailUIsState.value.copy(
                            inputEmail = email
                    )
                    _viewState.value = NetworkResponseState.Loading
                    val response = sendActivationEmailUseCase.execute(email, "login")
                    response.takeIf { it.isSuccess }?.let {
                        _viewState.value = NetworkResponseState.Idle
                        _verifyEmailUIsState.value = _verifyEmailUIsState.value.copy(
                                countdownTime = response.emailValidationTimer * 60000L,
                                resendCount = response.retryCount,
                        )
                        _navigateToVerifyEmail.emit(Unit)
                    } ?: kotlin.run {
                        throw Exception("Failed to send verify email, please try again")
                    }
                } catch (e: Exception) {
                    _viewState.value = NetworkResponseState.Failure(e)
                }
            }

    /**
     * Starts OTP login or number update. It first checks whether an earlier block is still
     * running, and only if not does it call the server. Each branch that reaches the verify screen
     * stores mobileNumber, while only "101", "429" and "703" also store the new country code.
     */
    fun sendMobileOtp(
            mobileNumber: String,
            countryCode: String,
            otpMode: OtpMode = OtpMode.LOGIN,
    ) = viewModelScope.launch {
        try {
            // While a previous OTP block is still running, only show the remaining block time
            val time = preferenceProvider.timeBlockOtpStarted
            // first is treated as a start time in ms and second as the block length. For example,
            // a start of 1000000, a length of 300000 and a current time of 1120000 give 300000 −
            // 120000 = 180000 ms still blocked.
            val timeDifference = time.second - (System.currentTimeMillis() - time.first)
            if (timeDifference > 0) {
                _validateOtpState.value = _validateOtpState.value.copy(
                        mobileNumber = mobileNumber,
                        retryCount = 0,
                        resendCount = 0,
                        blockTime = timeDifference
                )
                _navigateToVerifyOtp.emit(otpMode)
                return@launch
            }
            // Reached only when the block has run out, or none was stored. Clearing it lets the
            // next saveTimeBlockOtpStarted record a new start.
            preferenceProvider.removeTimeBlockOtpStarted()

            _viewState.value = NetworkResponseState.Loading
            val response = sendMobileOtpUseCase.execute(
                    mobileNumber = mobileNumber.formatMobileNumber(countryCode),
                    event = when (otpMode) {
                        OtpMode.UPDATE_NUMBER -> "update_mobile_number"
                        OtpMode.LOGIN -> "login"
                    },
                    otpMode = otpMode
            )

            when (response.messageCode) {
                "101" -> {
                    // Prefers the configured maxTry. If the configuration has not loaded, it falls
                    // back to the retryCount in the response, and the value is used for both
                    // counters.
                    val maxTry = if (::otpConfiguration.isInitialized) {
                        otpConfiguration.maxTry
                    } else {
                        response.retryCount
                    }
                    _viewState.value = NetworkResponseState.Idle
                    _validateOtpState.value = _validateOtpState.value.copy(
                            mobileNumber = mobileNumber,
                            retryCount = maxTry,
                            resendCount = maxTry,
                            countDownTime = response.timer * 60000L,
                            otpReferenceCode = response.otpReferenceCode,
                            blockTime = if (::otpConfiguration.isInitialized) {
                                // otpLockingPeriod is in minutes. For example, 5 becomes 300000
                                // ms. Without a loaded configuration, the earlier blockTime is
                                // kept.
                                otpConfiguration.otpLockingPeriod * 60000L
                            } else {
                                _validateOtpState.value.blockTime
                            },
                            countryCode = countryCode
                    )
                    _navigateToVerifyOtp.emit(otpMode)
                }

                "429", "703" -> {
                    _viewState.value = NetworkResponseState.Idle
                    // Both counters are set to zero, but the screen still navigates, so the verify
                    // screen opens in its blocked state with blockTime from the configuration.
                    _validateOtpState.value = _validateOtpState.value.copy(
                            mobileNumber = mobileNumber,
                            retryCount = 0,
                            resendCount = 0,
                            countDownTime = response.timer * 60000L,
                            otpReferenceCode = response.otpReferenceCode,
                            blockTime = otpConfiguration.otpLockingPeriod * 60000L,
                            countryCode = countryCode
                    )
                    _navigateToVerifyOtp.emit(otpMode)
                }

                "709" -> {
                    _viewState.value = NetworkResponseState.Idle
                    _updateMobileValidationViewState.value =
                            NetworkResponseState.Success(UpdateMobileValidationState.ALREADY_USED)
                }

                "204",
                "701",
                "702",
                "708" -> {
                    // Shows the same result as the else branch: the server message, with no change
                    // to the OTP state.
                    _viewState.value = NetworkResponseState.Idle
                    _showErrorMessage.emit(response.message)
                }

                else -> {
                    _viewState.value = NetworkResponseState.Idle
                    _showErrorMessage.emit(response.message)
                }
            }
        } catch (exception: Exception) {
            _viewState.value = NetworkResponseState.Failure(exception)
        }
    }

    /**
     * Confirms a new mobile number with the entered OTP, the stored reference code and the current
     * user's token. The response is read through the same presentation mapper that validateOtp
     * uses.
     */
    fun updateMobileNumber(otpValue: String) {
        viewModelScope.launch {
            try {
                // Cleared first so that a second wrong code sets isValidateOtpFail to true again
                // as a new value.
                _validateOtpState.value = _validateOtpState.value.copy(
                        isValidateOtpFail = false,
                )
                _viewState.value = NetworkResponseState.Loading
                val request = mapVerifyMobileRequestImp.invoke(
                        VerifyAlternateMobileNumberRequest(
                                phoneNumber = _validateOtpState.value.mobileNumber.formatMobileNumber(countryCode = _validateOtpState.value.countryCode),
                                otp = otpValue,
                                otpReferenceCode = _validateOtpState.value.otpReferenceCode,
                                customerToken = userProfileProvider.userToken,
                        )
                )
                val response = updateMobileNumberUseCase.execute(request)
                val presentationResponse = mapValidateOtpResponseImp.invoke(response)
                when (presentationResponse.messageCode) {
                    "200" ->
                        _updateMobileValidationViewState.value =
                                NetworkResponseState.Success(UpdateMobileValidationState.UPDATE_SUCCESS)

                    "708" -> _showErrorMessage.emit(
                            presentationResponse.message
                    )

                    else -> {
                        // A rejected code stores the server's remaining retryCount and marks the
                        // failure for the screen. updateValidateOtpState clears the mark later.
                        _validateOtpState.value = _validateOtpState.value.copy(
                                retryCount = presentationResponse.retryCount,
                                isValidateOtpFail = true,
                        )
                    }
                }
                // Runs after every response that doesn't throw, including after an error message
                // has been emitted.
                _viewState.value = NetworkResponseState.Idle
            } catch (exception: Exception) {
                _viewState.value = NetworkResponseState.Failure(exception)
            }
        }
    }

    /**
     * The setters below clear one-time flags after the screen has reacted, so that the same
     * outcome can be shown again later.
     */
    fun updateMobileUpdateState() {
        _updateMobileValidationViewState.value = NetworkResponseState.Idle
    }

    fun updateResendOtpState() {
        _validateOtpState.value = _validateOtpState.value.copy(isResendOtpSuccess = false)
    }

    fun updateTimeoutState() {
        _validateOtpState.value = _validateOtpState.value.copy(isTimeOut = true)
    }

    fun updateValidateOtpState() {
        _validateOtpState.value = _validateOtpState.value.copy(isValidateOtpFail = false)
    }

    /**
     * Checks the OTP for login, or when isValidateToAddEmail is true, only for the step before
     * adding an email. A valid code with a token starts the customer fetch and the login
     * analytics. A valid code without a token sends the user to registration.
     */
    fun validateOtp(otpValue: String, isValidateToAddEmail: Boolean = false) {
        viewModelScope.launch {
            // The location and region lookups run before the try block, so failures there do not
            // become a Failure in _viewState. A null location sends empty latitude, longitude and
            // region.
            val userLocation = userLocationManager.getUserLocation()
            val region = getRegionFromLocation(userLocation)
            try {
                _validateOtpState.value = _validateOtpState.value.copy(
                        isValidateOtpFail = false,
                )
                _viewState.value = NetworkResponseState.Loading

                // The number is formatted with the stored country code, and the time is taken from
                // DateProvider in UTC milliseconds at the moment the request is built.
                val request = mapValidateOtpRequestImp.invoke(
                        ValidateOtpRequest(
                                _validateOtpState.value.mobileNumber.formatMobileNumber(countryCode = _validateOtpState.value.countryCode),
                                otpValue,
                                _validateOtpState.value.otpReferenceCode,
                                dateTime = dateProvider.getCurrentDateTimeInMillisUTC(),
                                latitude = userLocation?.latitude?.toString().orEmpty(),
                                longitude = userLocation?.longitude?.toString().orEmpty(),
                                region = region,
                        )
                )
                val response = validateOtpUseCase.execute(request)
                val presentationResponse = mapValidateOtpResponseImp.invoke(response)

                when (presentationResponse.messageCode) {
                    "200", "301" -> {
                        if (isValidateToAddEmail) {
                            _navigateToAddEmail.emit(Unit)
                        } else {
                            // An empty or null token is treated the same as a missing one and
                            // leads to registration.
                            if (!presentationResponse.token.isNullOrEmpty()) {
                                // The analytics event is sent only from the success callback, so a
                                // failed customer fetch logs nothing.
                                getCustomerDetails(presentationResponse.token.orEmpty())
                                { customer ->
                                    loginAnalyticEventUseCase.execute(
                                        email = customer.email,
                                        mobile = customer.mobileNumber,
                                        userId = customer.id.toString(),
                                        method = "mobile",
                                        hasTopsPrimeSubscription = customer.topsPrime.topsPrimeState,
                                        topsCustomer = customer,
                                        isSuccess = true,
                                    )
                                }
                            } else {
                                // Uses the unformatted number from the state, not the formatted
                                // one that was sent to the server.
                                _navigateToRegistration.emit(
                                        Pair(
                                                _validateOtpState.value.mobileNumber,
                                                RegisterType.MOBILE_NUMBER
                                        )
                                )
                            }
                        }
                    }

                    "708" -> _showErrorMessage.emit(
                            presentationResponse.message
                    )

                    else -> {
                        // Any code other than "200", "301" or "708" counts as a wrong OTP. The
                        // server's retryCount replaces the local count.
                        _validateOtpState.value = _validateOtpState.value.copy(
                                retryCount = presentationResponse.retryCount,
                                isValidateOtpFail = true,
                        )
                    }
                }
                // Runs after the customer fetch finishes, because getCustomerDetails suspends
                // inside this coroutine.
                _viewState.value = NetworkResponseState.Idle
            } catch (exception: Exception) {
                _viewState.value = NetworkResponseState.Failure(exception)
            }
        }
    }

    /**
     * Checks an activation link for a user who is already logged in, sending the same location
     * details as OTP login. An available customer leads to the add-mobile screen. Otherwise an
     * IllegalArgumentException is published as Failure.
     */
    fun verifyEmailForExistingLoggedInUser(
            activationLinkHash: String,
            email: String,
    ) {
        viewModelScope.launch {
            val userLocation = userLocationManager.getUserLocation()
            val region = getRegionFromLocation(userLocation)
            try {
                _validateActivationEmailViewState.value = NetworkResponseState.Loading

                val response = validateActivationEmailUseCase.execute(
                        ValidateActivationEmailRequestEntity(
                                email = email,
                                activationLinkHash = activationLinkHash,
                                dateTime = dateProvider.getCurrentDateTimeInMillisUTC(),
                                latitude = userLocation?.latitude?.toString().orEmpty(),
                                longitude = userLocation?.longitude?.toString().orEmpty(),
                                region = region,
                        )
                )
                // On success no Success state is set. The navigation event is the only signal, and
                // finally then moves the state from Loading to Idle.
                if (response.isCustomerAvailable()) {
                    _navigateToAddMobileNumber.emit(UpdateMobileNumberType.ADD)
                } else {
                    _validateActivationEmailViewState.value = NetworkResponseState.Failure(
                            IllegalArgumentException("Validate email failed")
                    )
                }
            } catch (e: Exception) {
                _validateActivationEmailViewState.value = NetworkResponseState.Failure(e)
            } finally {
                // Always resets, so a Failure set just before is replaced with Idle as soon as
                // this block finishes.
                _validateActivationEmailViewState.value = NetworkResponseState.Idle
            }
        }
    }

    companion object
}
