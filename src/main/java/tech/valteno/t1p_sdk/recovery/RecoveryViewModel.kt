/*
 * Holds the form state for account recovery by email or mobile number and runs the enquiry call
 * for the chosen mode. Each input has its own MutableLiveData, set through the update methods. Two
 * MediatorLiveData objects fold these inputs into one RecoveryViewState and one
 * RecoveryErrorViewState, and a mapped LiveData derives from the view state whether the continue
 * button is enabled. enquiry reads the current mode and inputs and calls the matching use case on
 * the io scheduler. It stores a successful response and reports each outcome as a one-shot
 * EnquiryResult through registerCompleteLiveEvent, with error text going to errorTextLiveData.
 */
package tech.valteno.t1p_sdk.recovery

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.isEmail
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.recovery.model.RecoveryErrorViewState
import tech.valteno.t1p_sdk.recovery.model.RecoveryViewState
import tech.valteno.t1p_sdk.recovery.model.constant.EnquiryResult
import tech.valteno.t1p_sdk.recovery.model.constant.RecoveryMode
import tech.valteno.t1p_sdk.recovery.model.enquiry.response.EnquiryResponse
import tech.valteno.t1p_sdk.recovery.usecase.EnquiryEmailUseCase
import tech.valteno.t1p_sdk.recovery.usecase.EnquiryMobileUseCase
import tech.valteno.t1p_sdk.recovery.usecase.LoadMobileCountryListUseCase

/**
 * Built by constructor injection; t1PAPIErrorProvider is field-injected separately after
 * construction.
 */
class RecoveryViewModel @Inject constructor(
    application: Application,
    private val enquiryMobileUseCase: EnquiryMobileUseCase,
    private val enquiryEmailUseCase: EnquiryEmailUseCase,
    private val loadMobileCountryListUseCase: LoadMobileCountryListUseCase,
    private val schedulerFacade: T1PSchedulersFacade

) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = RecoveryViewModel::class.java.simpleName

        /**
         * Default country code that loadInit puts into countryLiveData.
         */
        const val CODE_MOBILE_THAI = "66"
    }

    /**
     * Injected after the constructor runs, so it must be set before any enquiry error arrives;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var t1PAPIErrorProvider: T1PAPIErrorProvider

    /**
     * Each source change copies the last combined state and replaces one field, starting from a
     * default RecoveryViewState when nothing has been emitted yet, so fields not yet set keep
     * their defaults. Sources only feed the mediator while it has an active observer.
     */
    val recoveryViewState: MediatorLiveData<RecoveryViewState> by lazy {
        MediatorLiveData<RecoveryViewState>().apply {
            addSource(recoveryModeLiveData) { value = (value ?: RecoveryViewState()).copy(recoveryMode = it) }
            addSource(recoveryTabTabLiveData) { value = (value ?: RecoveryViewState()).copy(recoveryTab = it) }
            addSource(emailLiveData) { value = (value ?: RecoveryViewState()).copy(email = it) }
            addSource(countryLiveData) { value = (value ?: RecoveryViewState()).copy(country = it) }
            addSource(mobileLiveData) { value = (value ?: RecoveryViewState()).copy(mobile = it) }
            addSource(identityLiveData) { value = (value ?: RecoveryViewState()).copy(identity = it) }
        }
    }

    /**
     * Built the same way as recoveryViewState, but over the mode and the two error texts only.
     */
    val errorViewState: MediatorLiveData<RecoveryErrorViewState> by lazy {
        MediatorLiveData<RecoveryErrorViewState>().apply {
            addSource(recoveryModeLiveData) { value = (value ?: RecoveryErrorViewState()).copy(recoveryMode = it) }
            addSource(errorTextLiveData) { value = (value ?: RecoveryErrorViewState()).copy(errorText = it) }
            addSource(errorEmailTextLiveData) { value = (value ?: RecoveryErrorViewState()).copy(errorEmailText = it) }
        }
    }

    val recoveryModeLiveData: MutableLiveData<RecoveryMode> by lazy {
        MutableLiveData<RecoveryMode>()
    }

    val recoveryTabTabLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val emailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val mobileLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val countryLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val identityLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val errorTextLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val errorEmailTextLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Assigned in init, since it depends on recoveryViewState.
     */
    private val buttonContinueEnableLiveData: LiveData<Boolean>

    val enquiryResponse: MutableLiveData<EnquiryResponse> by lazy {
        MutableLiveData<EnquiryResponse>()
    }

    /**
     * Carries one-shot navigation outcomes of enquiry, unlike the LiveData fields, which replay
     * their last value.
     */
    val registerCompleteLiveEvent: EventEmitter<EnquiryResult> by lazy {
        EventEmitter<EnquiryResult>()
    }

    /**
     * Asks the use case again on every read and keeps nothing.
     */
    val listMobileCountry: List<MobileCountryData>
        get() = loadMobileCountryListUseCase.execute()

    val isButtonContinueEnableLiveData: LiveData<Boolean>
        get() = buttonContinueEnableLiveData

    /**
     * Empty when there is no response yet or the response has no masking email.
     */
    val maskEmail: String
        get() = enquiryResponse.value?.enquiryDataResponse?.maskingEmail ?: ""

    val requestId: String?
        get() = enquiryResponse.value?.requestID

    init {
        // Recomputed on each recoveryViewState emission while observed. In mobile mode, mobile
        // "081234" (6 chars), identity "1" and country "66" give true, while a 5-char mobile gives
        // false. In email mode only the email format and a non-empty identity count.
        buttonContinueEnableLiveData = recoveryViewState.map {
            if (it.recoveryMode == RecoveryMode.EMAIL) {
                it.email.isEmail() && it.identity.isNotEmpty()
            } else {
                it.mobile.length >= 6 && it.identity.isNotEmpty() && !it.country.isBlank()
            }
        }
    }

    /**
     * Mode is set before country, so the first combined state already says MOBILE when the country
     * arrives.
     */
    fun loadInit() {
        updateRecoveryMode(RecoveryMode.MOBILE)
        updateCountry(CODE_MOBILE_THAI)
    }

    fun updateEmail(email: String) {
        emailLiveData.value = email
    }

    fun updateMobile(mobile: String) {
        mobileLiveData.value = mobile
    }

    fun updateCountry(country: String) {
        countryLiveData.value = country
    }

    fun updateIdentity(identity: String) {
        identityLiveData.value = identity
    }

    fun updateErrorText(error: String) {
        errorTextLiveData.value = error
    }

    fun updateErrorEmailText(error: String) {
        errorEmailTextLiveData.value = error
    }

    fun updateRecoveryMode(mode: RecoveryMode) {
        recoveryModeLiveData.value = mode
    }

    fun updateRecoveryTab(tab: Int) {
        recoveryTabTabLiveData.value = tab
    }

    fun updateEnquiryResponse(response: EnquiryResponse) {
        enquiryResponse.value = response
    }

    /**
     * Does nothing when the mode is unset, or when the input for the current mode is null or
     * blank. The request's subscription is added to disposables. showLoading runs on subscribe,
     * and hideLoading runs once on either success or error.
     */
    fun enquiry() {
        when (recoveryModeLiveData.value) {
            // A missing identity is sent as an empty string rather than skipping the call.
            RecoveryMode.EMAIL -> emailLiveData.value?.takeIf { it.isNotBlank() }?.let { email ->
                disposables += identityLiveData.value.let { identity ->
                    enquiryEmailUseCase.execute(
                        email,
                        identity ?: ""
                    )
                }
                    .doOnError(Throwable::printStackTrace)
                    .subscribeOn(schedulerFacade.io)
                    .observeOn(schedulerFacade.ui)
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { _, _ -> hideLoading() }
                    .subscribeBy(
                        onError = { throwable ->
                            val error = t1PAPIErrorProvider.convert(throwable)
                            when (error.httpCode) {
                                // For HTTP 400 the provider's message for the error body code is
                                // used, falling back to the server description when that message
                                // is blank.
                                400 -> {
                                    var message =
                                        t1PAPIErrorProvider.getErrorByCode(error.errorBody.code)
                                    message = message.ifBlank { error.errorBody.description }
                                    updateErrorText(message)
                                    registerCompleteLiveEvent.emit(EnquiryResult.ERROR)
                                }
                                else -> {
                                    // Any other status shows the generic HTTP error text and still
                                    // emits ERROR.
                                    updateErrorText(error.httpError)
                                    registerCompleteLiveEvent.emit(EnquiryResult.ERROR)
                                }
                            }
                        },
                        onSuccess = { response ->
                            updateEnquiryResponse(response)
                            response.enquiryDataResponse?.let {
                                // Only an explicit true gives OTP. A false or null flag, or a
                                // missing data block, gives COMBINATION_WRONG.
                                if (it.emailOTP == true)
                                    registerCompleteLiveEvent.emit(EnquiryResult.OTP)
                                else
                                    registerCompleteLiveEvent.emit(EnquiryResult.COMBINATION_WRONG)
                            } ?: registerCompleteLiveEvent.emit(EnquiryResult.COMBINATION_WRONG)
                        }
                    )
            }
            // Country and identity fall back to empty strings when unset, so the request is sent
            // even if the form is incomplete.
            RecoveryMode.MOBILE -> mobileLiveData.value?.takeIf { it.isNotBlank() }?.let { mobile ->
                disposables += enquiryMobileUseCase.execute(
                    mobile,
                    countryLiveData.value ?: "",
                    identityLiveData.value ?: ""
                )
                    .doOnError(Throwable::printStackTrace)
                    .subscribeOn(schedulerFacade.io)
                    .observeOn(schedulerFacade.ui)
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { _, _ -> hideLoading() }
                    .subscribeBy(
                        onError = { throwable ->
                            val error = t1PAPIErrorProvider.convert(throwable)
                            when (error.httpCode) {
                                400 -> {
                                    // In this branch the error body code decides between a failure
                                    // page and inline error text.
                                    when (error.errorBody.code) {
                                        "210405" -> {
                                            // Emits FAILED_PAGE without setting any error text.
                                            registerCompleteLiveEvent.emit(EnquiryResult.FAILED_PAGE)
                                        }
                                        else -> {
                                            var message =
                                                t1PAPIErrorProvider.getErrorByCode(error.errorBody.code)
                                            message = message.ifBlank { error.errorBody.description }
                                            // Other 400 codes here only update the error text and
                                            // emit no event, unlike the email branch, which also
                                            // emits ERROR.
                                            updateErrorText(message)
                                        }
                                    }
                                }
                                else -> {
                                    updateErrorText(error.httpError)
                                    registerCompleteLiveEvent.emit(EnquiryResult.ERROR)
                                }
                            }
                        },
                        onSuccess = { response ->
                            updateEnquiryResponse(response)
                            response.enquiryDataResponse?.let {
                                // Same flag check as the email branch, but a true value leads to
                                // VERIFY_IDENTITY instead of OTP.
                                if (it.emailOTP == true)
                                    registerCompleteLiveEvent.emit(EnquiryResult.VERIFY_IDENTITY)
                                else
                                    registerCompleteLiveEvent.emit(EnquiryResult.COMBINATION_WRONG)
                            } ?: registerCompleteLiveEvent.emit(EnquiryResult.COMBINATION_WRONG)
                        }
                    )
            }
            else -> {
            }
        }
    }
}
