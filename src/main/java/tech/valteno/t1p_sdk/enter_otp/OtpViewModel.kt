/*
 * Runs the OTP entry screen: it requests a one-time password for the account passed in navigation
 * arguments, checks the code the user types in, and loads profile, consent and token data.
 * loadInit seeds the counters and the request inputs from the arguments, then calls requestOtp.
 * The returned request ID, the OTP and the identity are later sent by verifyOtp. Each network call
 * runs on the io scheduler, is observed on the ui scheduler, shows loading while it runs and is
 * added to disposables. Results reach the screen in two ways: lasting values go through lazily
 * created LiveData, and one-shot outcomes go through EventEmitter events.
 */
package tech.valteno.t1p_sdk.enter_otp

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.extension.isPassport
import tech.valteno.t1p_sdk.base.model.consentcontent.ConsentContentData
import tech.valteno.t1p_sdk.base.model.constant.AuthenticationVerifyType
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.enter_otp.model.OtpViewState
import tech.valteno.t1p_sdk.enter_otp.model.constant.OtpVerifyMethodType
import tech.valteno.t1p_sdk.enter_otp.usecase.GetConsentContentUseCase
import tech.valteno.t1p_sdk.enter_otp.usecase.GetProfileUseCase
import tech.valteno.t1p_sdk.enter_otp.usecase.RequestOtpUseCase
import tech.valteno.t1p_sdk.enter_otp.usecase.VerifyOtpUseCase

/**
 * The SavedStateHandle is supplied when the instance is created, through Factory; every other
 * dependency comes from the injector.
 */
class OtpViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val updateTokenUseCase: UpdateTokenUseCase,
    private val preferenceProvider: PreferenceProvider,
    private val getConsentContentUseCase: GetConsentContentUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val t1PTokenManagementProvider: T1PTokenManagementProvider,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {


    companion object {
        private val TAG = OtpViewModel::class.java.simpleName
    }

    /**
     * Built on first read by turning the saved state into a Bundle, so the navigation arguments
     * must already be in savedStateHandle when loadInit runs.
     */
    private val fragmentArgs by lazy {
        OtpFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    // Merges every input the screen shows into a single view state
    private val otpViewState = lazy {
        // Each source copies the latest state and changes one field; the first emission from any
        // source starts from a default OtpViewState. For example, if account emits "a" first, the
        // state is OtpViewState(account = "a") and every other field keeps its default. A
        // MediatorLiveData only follows its sources while it has an active observer, so the view
        // state and continueEnableLiveData stay unchanged when nothing observes them.
        MediatorLiveData<OtpViewState>().apply {
            addSource(getAccountTypeLiveData()) {
                value = (value ?: OtpViewState()).copy(t1PAccountType = it)
            }
            addSource(getAccountLiveData()) {
                value = (value ?: OtpViewState()).copy(account = it)
            }
            addSource(getCountryLiveData()) {
                value = (value ?: OtpViewState()).copy(country = it)
            }
            addSource(getOtpLiveData()) {
                value = (value ?: OtpViewState()).copy(otp = it)
            }
            addSource(getIdentityLiveData()) {
                value = (value ?: OtpViewState()).copy(identity = it)
            }
            addSource(getCountRequestOtpLiveData()) {
                value = (value ?: OtpViewState()).copy(countRequestOtp = it)
            }
        }
    }

    /**
     * Counts down five minutes (5 * 60 * 1000 = 300000 ms) and ticks once per second, passing the
     * milliseconds left to updateTime. The timer is never started here; callers get it through
     * getOtpTimer and must start and cancel it themselves.
     */
    private val otpTimer = object : CountDownTimer(5 * 60 * 1000, 1000) {
        override fun onFinish() {
            updateIsCountDownTimerFinished(true)
        }

        override fun onTick(time: Long) {
            updateTime(time)
        }
    }


    /**
     * Each holder is a Lazy, so its MutableLiveData is created only on the first call to its
     * getter further down.
     */
    private val consentFlagLiveData = lazy { MutableLiveData<String>() }
    private val consentVersionLiveData = lazy { MutableLiveData<String>() }
    private val consentContentLiveData = lazy { MutableLiveData<ConsentContentData>() }
    private val accountTypeLiveData = lazy { MutableLiveData<T1PAccountType>() }
    private val otpTypeLiveData = lazy { MutableLiveData<String>() }
    private val otpRequestIdLiveData = lazy { MutableLiveData<String>() }
    private val accountLiveData = lazy { MutableLiveData<String>() }
    private val countryLiveData = lazy { MutableLiveData<String>() }
    private val otpLiveData = lazy { MutableLiveData<String>() }
    private val identityLiveData = lazy { MutableLiveData<String>() }
    private val errorTextLiveData = lazy { MutableLiveData<String>() }
    /**
     * Both counters stay null until loadInit sets them to 0, and the update methods only increment
     * a non-null value.
     */
    private val countWrongVerifyOtpLiveData = lazy { MutableLiveData<Int>() }
    private val countRequestOtpLiveData  = lazy { MutableLiveData<Int>() }
    private val countDownTimeLiveData = lazy { MutableLiveData<Long>() }
    private val countDownTimerFinishedLiveData = lazy { MutableLiveData<Boolean>() }
    private val accountLockedLiveData = lazy { MutableLiveData<Boolean>() }
    private val tokenLiveData  = lazy { MutableLiveData<String>() }

    /**
     * Operator precedence makes this read as: OTP not blank AND (account type is not PREACTIVATED
     * OR (identity not blank AND identity is a passport)). For example, a PREACTIVATED account
     * with OTP "123456" and a blank identity gives false; the same OTP on any other account type
     * gives true.
     */
    private val continueEnableLiveData by lazy {
        getOtpViewState().map { state ->
            state.otp.isNotBlank() && (state.t1PAccountType != T1PAccountType.PREACTIVATED || state.identity.isNotBlank() && state.identity.isPassport())
        }
    }

    /**
     * Emitters deliver each outcome once, rather than replaying it on resubscription the way
     * LiveData does.
     */
    private val consentCompleteLiveEvent = lazy { EventEmitter<Boolean>() }
    private val profileCompleteLiveEvent = lazy { EventEmitter<Boolean>() }
    private val requestOtpCompleteLiveEvent = lazy { EventEmitter<Boolean>() }
    private val verifyOtpCompleteLiveEvent = lazy { EventEmitter<OtpVerifyMethodType>() }
    private val tokenCompleteLiveEvent = lazy { EventEmitter<Boolean>() }


    private fun getOtpFragmentArgs(): OtpFragmentArgs = fragmentArgs

    /**
     * Only called from getProfile's success path in the code shown. A null result, like an error,
     * emits false.
     */
    fun getConsentContent() {
        disposables += getConsentContentUseCase.execute()
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    getGetConsentCompleteLiveEvent().emit(false)
                },
                onSuccess = {
                    if (it != null) {
                        // English content is chosen only when the stored language code equals the
                        // ENGLISH code; any other language, including an unset one, gets the th
                        // content.
                        val consentContent =
                            if (preferenceProvider.languageCode == T1PLanguage.ENGLISH.code) {
                                it.en
                            } else {
                                it.th
                            }
                        // The content is stored before the true event fires, so observers that
                        // read getConsentContentLiveData while handling the event see the new
                        // value.
                        updateConsentContent(consentContent)
                        getGetConsentCompleteLiveEvent().emit(true)
                    } else {
                        getGetConsentCompleteLiveEvent().emit(false)
                    }
                }
            )
    }

    fun getOtpTimer() = otpTimer

    /**
     * A null consentVersion or consentFlag is stored as "". As a result, isAcceptConsent returns
     * false and isLastConsent compares "" against the content version.
     */
    fun getProfile() {
        disposables += getProfileUseCase.execute()
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    getGetProfileCompleteLiveEvent().emit(false)
                },
                onSuccess = {
                    if (it != null) {
                        updateConsentVersion(it.data.consentVersion ?: "")
                        updateConsentFlag(it.data.consentFlag ?: "")
                        // The consent fetch only starts here. The profile-complete event on the
                        // next line is emitted before that fetch finishes, so consent content may
                        // not be loaded yet when observers handle it.
                        getConsentContent()
                        getGetProfileCompleteLiveEvent().emit(true)
                    } else {
                        getGetProfileCompleteLiveEvent().emit(false)
                    }
                }
            )
    }

    /**
     * Sends the stored refresh token, or "" if there is none. Both error branches emit false and
     * differ only in which text they show.
     */
    fun getToken() {
        disposables += refreshTokenUseCase.execute(t1PTokenManagementProvider.getRefreshToken() ?: "")
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    val result = t1PAPIErrorProvider.convert((it))
                    if (result.httpCode == 400) {
                        // For a 400 response, the server's own description from the error body is
                        // shown; for any other failure, the converted HTTP error text is shown.
                        updateErrorText(result.errorBody.description)
                        getGetTokenCompleteLiveEvent().emit(false)
                    } else {
                        updateErrorText(result.httpError)
                        getGetTokenCompleteLiveEvent().emit(false)
                    }
                },
                onSuccess = {
                    updateToken(it.accessToken)
                    t1PTokenManagementProvider.updateToken(it)
                    getGetTokenCompleteLiveEvent().emit(true)

                }
            )
    }

    /**
     * True only for an exact "Y"; an empty flag from a profile without one counts as not accepted.
     */
    fun isAcceptConsent(): Boolean = getConsentFlagLiveData().value == "Y"

    /**
     * The Elvis operator binds tighter than ==, so a null stored version becomes "" before the
     * comparison. Calling toString on a null term version gives "null". For example, a stored "2"
     * against a term version of 2 gives true, while a stored "" with no content loaded gives "" ==
     * "null", which is false.
     */
    fun isLastConsent(): Boolean =
        getConsentVersionLiveData().value ?: "" == getConsentContentLiveData().value?.term?.version.toString()

    /**
     * The order matters. The counters must be 0 before requestOtp succeeds, otherwise the
     * increment on a null count leaves it null. Type, country and account must be set before
     * requestOtp, because it reads their current values synchronously when it builds the call.
     */
    fun loadInit() {
        getCountWrongVerifyOtpLiveData().value = 0
        getCountRequestOtpLiveData().value = 0
        updateAccount(getOtpFragmentArgs().accountName)
        updateCountry(getOtpFragmentArgs().accountCountry)
        updateType(getOtpFragmentArgs().type)
        updateAccountType(getOtpFragmentArgs().t1pAccountType)
        requestOtp()
    }

    /**
     * Any null input is sent as "". On success the request count is increased, which feeds the
     * view state: after loadInit and one resend it is 2. The stored request ID is what verifyOtp
     * later sends.
     */
    fun requestOtp() {
        disposables += requestOtpUseCase.execute(
            getOtpTypeLiveData().value ?: "",
            getCountryLiveData().value ?: "",
            getAccountLiveData().value ?: ""
        )
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    val result = t1PAPIErrorProvider.convert(it)
                    if(result.httpCode == 400){
                        // As in getToken, only a 400 response uses the error body's description;
                        // every error emits false.
                        updateErrorText(result.errorBody.description)
                        getRequestOtpCompleteLiveEvent().emit(false)
                    }else{
                        updateErrorText(result.httpError)
                        getRequestOtpCompleteLiveEvent().emit(false)
                    }
                },
                onSuccess = {
                    if (it != null) {
                        updateCountRequestOtp()
                        updateOtpRequestID(it.data.requestID)
                        getRequestOtpCompleteLiveEvent().emit(true)
                    } else {
                        getRequestOtpCompleteLiveEvent().emit(false)
                    }
                }
            )
    }

    fun updateAccount(account: String) {
        getAccountLiveData().value = account
    }

    fun updateAccountType(type: T1PAccountType) {
        getAccountTypeLiveData().value = type
    }

    fun updateConsentContent(data: ConsentContentData) {
        getConsentContentLiveData().value = data
    }

    fun updateConsentFlag(flag: String) {
        getConsentFlagLiveData().value = flag
    }

    fun updateConsentVersion(version: String) {
        getConsentVersionLiveData().value = version
    }

    /**
     * Null-safe increment: 0 becomes 1, and a count that loadInit never set stays null.
     */
    fun updateCountRequestOtp() {
        getCountRequestOtpLiveData().value = getCountRequestOtpLiveData().value?.plus(1)
    }

    /**
     * Follows the same null rule as updateCountRequestOtp; only the 010002 error in verifyOtp
     * calls it.
     */
    fun updateCountWrongVerifyOtp() {
        getCountWrongVerifyOtpLiveData().value = getCountWrongVerifyOtpLiveData().value?.plus(1)
    }

    fun updateCountry(country: String) {
        getCountryLiveData().value = country
    }

    fun updateErrorText(errorText: String) {
        getErrorTextLiveData().value = errorText
    }

    fun updateIdentityCode(code: String) {
        getIdentityLiveData().value = code
    }

    fun updateIsAccountLocked(isLock: Boolean) {
        isAccountLockedLiveData().value = isLock
    }

    /**
     * Only the timer's onFinish sets this flag in the code shown, and it sets it to true.
     */
    fun updateIsCountDownTimerFinished(isFinished: Boolean) {
        isCountDownTimerFinished().value = isFinished
    }

    fun updateOtp(otp: String) {
        getOtpLiveData().value = otp
    }

    fun updateOtpRequestID(otp: String) {
        getOtpRequestIdLiveData().value = otp
    }

    fun updateTime(time: Long) {
        getCountDownTimeLiveData().value = time
    }

    fun updateToken(token: String) {
        getTokenLiveData().value = token
    }


    fun updateType(type: String) {
        getOtpTypeLiveData().value = type
    }

    /**
     * Sends the request ID from requestOtp, the typed OTP and the identity, each "" if null. The
     * verify result then goes through flatMap into updateTokenUseCase, whose Boolean decides
     * between SUCCESS and ERROR. hideLoading runs when the verify step completes, before the token
     * update finishes. An error from either step reaches onError and is converted by
     * t1PAPIErrorProvider.
     */
    fun verifyOtp() {
        disposables += verifyOtpUseCase.execute(
            getOtpRequestIdLiveData().value ?: "",
            getOtpLiveData().value ?: "",
            getIdentityLiveData().value ?: ""
        )
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .flatMap { AccessToken ->
                updateTokenUseCase.execute(AccessToken)
            }
            .subscribeBy(
                onError = {
                    val result = t1PAPIErrorProvider.convert(it)
                    if(result.httpCode == 400){
                        // Only 400 responses are split by body code. 010002 also bumps the
                        // wrong-OTP count and uses the OTP-specific message. 010003 sets the
                        // locked flag and shows the server's description. 910104 leaves the
                        // error text unchanged.
                        when(result.errorBody.code){
                            "010002" ->{
                                // The error message is looked up by code with the OTP verify type,
                                // instead of using the server's description.
                                updateErrorText(
                                    t1PAPIErrorProvider.getErrorByCode(
                                        result.errorBody.code,
                                        authenticationVerifyType = AuthenticationVerifyType.OTP
                                    )
                                )
                                updateCountWrongVerifyOtp()
                                getVerifyOtpCompleteLiveEvent().emit(OtpVerifyMethodType.ERROR)
                            }
                            "010012" ->{
                                // The message for this code is looked up without a verify type, so
                                // it uses the provider's default wording.
                                updateErrorText(t1PAPIErrorProvider.getErrorByCode(result.errorBody.code))
                                getVerifyOtpCompleteLiveEvent().emit(OtpVerifyMethodType.ERROR)
                            }
                            "010003" ->{
                                updateErrorText(result.errorBody.description)
                                updateIsAccountLocked(true)
                                getVerifyOtpCompleteLiveEvent().emit(OtpVerifyMethodType.ERROR)
                            }
                            "910104" ->{
                                // This code alone produces FAILED_MAX_ATTEMPT rather than ERROR,
                                // letting the screen handle it separately.
                                getVerifyOtpCompleteLiveEvent().emit(OtpVerifyMethodType.FAILED_MAX_ATTEMPT)
                            }
                            else ->{
                                updateErrorText(result.errorBody.description)
                                getVerifyOtpCompleteLiveEvent().emit(OtpVerifyMethodType.ERROR)
                            }
                        }
                    }else{
                        // Errors other than 400, such as network or server failures, are not split
                        // by body code.
                        updateErrorText(result.httpError)
                        getVerifyOtpCompleteLiveEvent().emit(OtpVerifyMethodType.ERROR)
                    }
                },
                onSuccess = {
                    if(it){
                        // The true/false value here comes from updateTokenUseCase, not directly
                        // from the verify call.
                        getVerifyOtpCompleteLiveEvent().emit(OtpVerifyMethodType.SUCCESS)
                    }else{
                        getVerifyOtpCompleteLiveEvent().emit(OtpVerifyMethodType.ERROR)
                    }
                }
            )
    }

    /**
     * Each getter unwraps its Lazy, so the first call from any method or observer creates the
     * holder, and later calls return the same instance.
     */
    fun getAccountLiveData() = accountLiveData.value
    fun getAccountTypeLiveData() = accountTypeLiveData.value
    fun getConsentContentLiveData() = consentContentLiveData.value
    fun getConsentFlagLiveData() = consentFlagLiveData.value
    fun getConsentVersionLiveData() = consentVersionLiveData.value
    fun getCountDownTimeLiveData() = countDownTimeLiveData.value
    fun getCountRequestOtpLiveData() = countRequestOtpLiveData.value
    fun getCountWrongVerifyOtpLiveData() = countWrongVerifyOtpLiveData.value
    fun getCountryLiveData() = countryLiveData.value
    fun getErrorTextLiveData() = errorTextLiveData.value
    fun getGetConsentCompleteLiveEvent() = consentCompleteLiveEvent.value
    fun getGetProfileCompleteLiveEvent() = profileCompleteLiveEvent.value
    fun getGetTokenCompleteLiveEvent() = tokenCompleteLiveEvent.value
    fun getIdentityLiveData() = identityLiveData.value
    fun getOtpLiveData(): MutableLiveData<String> = otpLiveData.value
    fun getOtpRequestIdLiveData() = otpRequestIdLiveData.value
    fun getOtpTypeLiveData() = otpTypeLiveData.value
    /**
     * The first call builds the mediator and, through its sources, creates the six LiveData
     * holders it merges.
     */
    fun getOtpViewState(): MediatorLiveData<OtpViewState> = otpViewState.value
    fun getRequestOtpCompleteLiveEvent() = requestOtpCompleteLiveEvent.value
    fun getTokenLiveData() = tokenLiveData.value
    fun getVerifyOtpCompleteLiveEvent() = verifyOtpCompleteLiveEvent.value
    fun isAccountLockedLiveData() = accountLockedLiveData.value
    /**
     * Backed by a by-lazy delegate, so the first call builds the mapping and, with it, the view
     * state.
     */
    fun isContinueEnableLiveData() = continueEnableLiveData
    fun isCountDownTimerFinished() = countDownTimerFinishedLiveData.value





    /**
     * The injector implements this factory, so the view model can be built with a SavedStateHandle
     * that is only available at creation time.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<OtpViewModel>
}
