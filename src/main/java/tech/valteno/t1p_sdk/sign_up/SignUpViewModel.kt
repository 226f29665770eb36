/*
 * Collects sign-up input (mode, tab, email, country, mobile, type) in separate LiveData fields,
 * merges them into two combined view states, and runs the two server calls of the sign-up flow.
 * Setters write single fields, each change is copied into signUpViewState or errorViewState, and
 * isSignUpEnableLiveData is derived from signUpViewState. authenInfo checks the entered account
 * and reports its outcome through authenInfoLiveEvent. initiate starts registration, stores the
 * returned request ID and reports through initiateLiveEvent. Both calls read the field values at
 * the moment they are called, so loadInit and the update methods must run first; the getters then
 * turn the same fields into navigation arguments.
 */
package tech.valteno.t1p_sdk.sign_up

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.isEmail
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.sign_up.model.SignUpErrorViewState
import tech.valteno.t1p_sdk.sign_up.model.SignUpViewState
import tech.valteno.t1p_sdk.sign_up.model.constant.AuthenticationSignUpMethodType
import tech.valteno.t1p_sdk.sign_up.model.constant.InitiateProcessType
import tech.valteno.t1p_sdk.sign_up.model.constant.SignUpMode
import tech.valteno.t1p_sdk.sign_up.model.initiate.response.RegistrationInitiate
import tech.valteno.t1p_sdk.sign_up.usecase.InitiateUseCase
import tech.valteno.t1p_sdk.sign_up.usecase.LoadMobileCountryListUseCase
import tech.valteno.t1p_sdk.sign_up.usecase.SignUpEMailUseCase
import tech.valteno.t1p_sdk.sign_up.usecase.SignUpMobileUseCase

/**
 * Injected view model: the use cases return the reactive results that authenInfo and initiate
 * subscribe to, apiErrorProvider turns a failure into an HTTP code, error code and text, and
 * schedulerFacade supplies the io and ui schedulers both calls use.
 */
class SignUpViewModel @Inject constructor(
    application: Application,
    private val apiErrorProvider: T1PAPIErrorProvider,
    private val loadMobileCountryListUseCase: LoadMobileCountryListUseCase,
    private val signUpMobileUseCase: SignUpMobileUseCase,
    private val signUpEMailUseCase: SignUpEMailUseCase,
    private val initiateUseCase: InitiateUseCase,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = SignUpViewModel::class.java.simpleName

        /**
         * thailand mobile country code
         */
        const val CODE_MOBILE_THAI: String = "66"
    }

    /**
     * observe properties
     */
    val signUpViewState: MediatorLiveData<SignUpViewState> by lazy {
        val result = MediatorLiveData<SignUpViewState>()
        result.addSource(signUpModeLiveData) {
            result.value = (result.value ?: SignUpViewState()).copy(signUpMode = it)
        }
        result.addSource(signUpTabTabLiveData) {
            result.value = (result.value ?: SignUpViewState()).copy(signUpTab = it)
        }
        result.addSource(emailLiveData) {
            result.value = (result.value ?: SignUpViewState()).copy(email = it)
        }
        result.addSource(countryLiveData) {
            result.value = (result.value ?: SignUpViewState()).copy(country = it)
        }
        result.addSource(mobileLiveData) {
            result.value = (result.value ?: SignUpViewState()).copy(mobile = it)
        }
        result.addSource(isErrorBoxShowLiveData) {
            result.value = (result.value ?: SignUpViewState()).copy(isErrorBoxShow = it)
        }
        result.addSource(isShowErrorManyRequestLiveData) {
            result.value = (result.value ?: SignUpViewState()).copy(isShowErrorManyRequest = it)
        }
        result.addSource(errorBoxTextLiveData) {
            result.value = (result.value ?: SignUpViewState()).copy(errorBoxText = it)
        }
        result.addSource(typeLiveData) {
            result.value = (result.value ?: SignUpViewState()).copy(type = it)
        }

        return@lazy result
    }
    val errorViewState: MediatorLiveData<SignUpErrorViewState> by lazy {
        // Tracks only the mode and the error text; updateErrorText, called from every failure
        // branch below, fills errorText, so API error messages reach the screen here and not
        // through signUpViewState.
        val result = MediatorLiveData<SignUpErrorViewState>()
        result.addSource(signUpModeLiveData) {
            result.value = (result.value ?: SignUpErrorViewState()).copy(signUpMode = it)
        }
        result.addSource(errorTextLiveData) {
            result.value = (result.value ?: SignUpErrorViewState()).copy(errorText = it)
        }

        return@lazy result
    }
    val signUpModeLiveData: MutableLiveData<SignUpMode> by lazy { MutableLiveData<SignUpMode>() }
    val signUpTabTabLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val emailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val mobileLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val countryLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val typeLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Not merged into either view state; initiate writes it on success and getRequestId reads it
     * back.
     */
    val requestIdLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val errorTextLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val isErrorBoxShowLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isShowErrorManyRequestLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val errorBoxTextLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * initiate implement
     */
    val initiateLiveData: MutableLiveData<RegistrationInitiate> by lazy { MutableLiveData<RegistrationInitiate>() }

    /**
     * sign up enable
     */
    val isSignUpEnableLiveData: LiveData<Boolean> = signUpViewState.map { signUpViewState ->
        return@map when (signUpViewState.signUpMode) {
            // Recomputed on every signUpViewState change. Email mode needs a valid address, and
            // any other mode, including an unset one, needs at least six mobile characters and a
            // non-blank country; e.g. mobile "081234" with country "66" enables sign-up, while
            // "08123" does not.
            SignUpMode.EMAIL -> signUpViewState.email.isEmail()
            else -> signUpViewState.mobile.length >= 6 && signUpViewState.country.isNotBlank()
        }
    }

    /**
     * Carries the outcome of authenInfo as INITIATE, ERROR or EXIST; initiateLiveEvent below
     * carries ERROR or OTP_VERIFY from initiate.
     */
    val authenInfoLiveEvent: EventEmitter<AuthenticationSignUpMethodType> by lazy { EventEmitter<AuthenticationSignUpMethodType>() }
    val initiateLiveEvent: EventEmitter<InitiateProcessType> by lazy { EventEmitter<InitiateProcessType>() }

    /**
     * load mobile country list
     */
    fun getListMobileCountry(): List<MobileCountryData> {
        // Delegates straight to the use case on the caller's thread, without the io/ui scheduling
        // the two server calls use.
        return loadMobileCountryListUseCase.execute()
    }

    fun authenInfo() {
        // Skipped only when both fields are null; an empty string set through updateEmail or
        // updateMobile still passes and is sent as is.
        if (mobileLiveData.value == null && emailLiveData.value == null)
            return

        // The mode picks the use case: MOBILE sends country and mobile, and any other value,
        // including an unset mode, sends the email. Missing values go out as empty strings. The
        // subscription is added to disposables.
        disposables += when (signUpModeLiveData.value) {
            SignUpMode.MOBILE -> signUpMobileUseCase.execute(countryLiveData.value ?: "", mobileLiveData.value ?: "")
            else -> signUpEMailUseCase.execute(emailLiveData.value ?: "")
        }
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe {
                // Loading is shown at subscription, and doOnEvent hides it on either success or
                // error, so the indicator is cleared whatever the outcome. Work runs on io and
                // results arrive on the ui scheduler, where the callbacks set LiveData values
                // directly.
                showLoading()
            }.doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onError = {
                    val error = apiErrorProvider.convert(it)

                    when (error.httpCode) {
                        400 -> {
                            when (error.errorBody.code) {

                                "020001" -> {
                                    // Only a 400 carrying code "020001" leads to INITIATE. Any
                                    // other 400 code shows its error text and emits ERROR.
                                    authenInfoLiveEvent.emit(AuthenticationSignUpMethodType.INITIATE)
                                }

                                else -> {
                                    // When getErrorByCode returns a blank string for the code, the
                                    // server's own description from errorBody is shown instead.
                                    val obtainMessage = apiErrorProvider.getErrorByCode(error.errorBody.code)
                                    updateErrorText(if (obtainMessage.isBlank()) error.errorBody.description else obtainMessage)
                                    authenInfoLiveEvent.emit(AuthenticationSignUpMethodType.ERROR)
                                }
                            }
                        }

                        else -> {
                            // Non-400 failures show the provider's httpError text and never look
                            // at the error code, so "020001" leads to INITIATE only when it comes
                            // with a 400.
                            updateErrorText(error.httpError)
                            authenInfoLiveEvent.emit(AuthenticationSignUpMethodType.ERROR)
                        }

                    }

                },
                onSuccess = {
                    it?.let { authenInfoResponse ->

                        authenInfoResponse.authenticationData?.let {
                            // EXIST is emitted only when the response carries authenticationData.
                            // A null response, or one without it, emits nothing, so the screen
                            // gets no event and loading simply ends.
                            authenInfoLiveEvent.emit(AuthenticationSignUpMethodType.EXIST)
                        }
                    }
                }
            )
    }

    fun updateRegistrationInitiate(response: RegistrationInitiate) {
        // Stores the registration response unchanged; nothing in this class reads it back.
        initiateLiveData.value = response
    }

    fun initiate() {
        if (mobileLiveData.value == null && emailLiveData.value == null) {
            return
        }
        disposables += when (signUpModeLiveData.value) {
            // Both branches send typeLiveData, falling back to the mode name lowercased with
            // Locale.ROOT (e.g. "mobile", or "" when no mode is set). Both also send the country,
            // even in email mode, where it still holds the "66" from loadInit unless updated. Only
            // the third argument switches between mobile and email.
            SignUpMode.MOBILE -> initiateUseCase.execute(
                typeLiveData.value ?: getSignInModeForSafeArgs(),
                countryLiveData.value ?: "",
                mobileLiveData.value ?: ""
            )
            else -> initiateUseCase.execute(
                typeLiveData.value ?: getSignInModeForSafeArgs(),
                countryLiveData.value ?: "",
                emailLiveData.value ?: ""
            )
        }.doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    val error = apiErrorProvider.convert(it)

                    when (error.httpCode) {
                        // Unlike authenInfo, every 400 code is an error here. The text comes from
                        // getErrorByCode or, when that is blank, from the server description.
                        400 -> {
                            val obtainMessage = apiErrorProvider.getErrorByCode(error.errorBody.code)
                            val description = if (obtainMessage.isBlank()) error.errorBody.description else obtainMessage

                            updateErrorText(description)
                            initiateLiveEvent.emit(InitiateProcessType.ERROR)
                        }
                        else -> {
                            updateErrorText(error.httpError)
                            initiateLiveEvent.emit(InitiateProcessType.ERROR)
                        }
                    }
                },
                onSuccess = {
                    it?.let { initiateResponse ->

                        initiateResponse.nextProcess?.let {
                            // The request ID is stored before OTP_VERIFY is emitted, so it is
                            // already set when the event goes out. A response with a null
                            // nextProcess emits nothing.
                            updateRequestId(initiateResponse.requestID)

                            initiateLiveEvent.emit(InitiateProcessType.OTP_VERIFY)
                        }
                    }
                }
            )
    }

    /**
     * get sign in mode
     */
    fun getSignInModeForSafeArgs(): String = signUpModeLiveData.value?.name?.lowercase(Locale.ROOT) ?: ""

    /**
     * get account name (mobile/ email)
     */
    fun getAccountNameForSafeArgs(): String {
        // Email mode returns the address. Otherwise the mobile number is returned, minus one
        // leading '0' when the country is "66"; e.g. "0812345678" becomes "812345678", while the
        // same number with another country code is left as entered.
        return when (signUpModeLiveData.value) {
            SignUpMode.EMAIL -> emailLiveData.value ?: ""
            else -> {

                when (mobileLiveData.value?.first() == '0' && countryLiveData.value == CODE_MOBILE_THAI) {
                    true -> mobileLiveData.value?.removeRange(0, 1)?.toString() ?: ""
                    else -> mobileLiveData.value ?: ""
                }
            }
        }
    }

    /**
     * get request ID
     */
    fun getRequestId(): String = requestIdLiveData.value ?: ""

    /**
     * get mobile country
     */
    fun getAccountCountryForSafeArgs(): String {
        // Email accounts have no country, so an empty string is returned even though
        // countryLiveData keeps its value.
        return when (signUpModeLiveData.value) {
            SignUpMode.EMAIL -> ""
            else -> countryLiveData.value ?: ""
        }
    }

    /**
     * update initialized data
     */
    fun loadInit() {
        /**
         * default value mobile sign-in
         */
        signUpModeLiveData.value = SignUpMode.MOBILE

        /**
         * default value thailand mobile code
         */
        countryLiveData.value = CODE_MOBILE_THAI
    }

    /**
     * Feeds errorViewState only; signUpViewState takes its box text from errorBoxTextLiveData,
     * which this method leaves untouched.
     */
    fun updateErrorText(error: String) {
        errorTextLiveData.value = error
    }

    /**
     * A mode change updates both view states and re-evaluates isSignUpEnableLiveData. It also
     * decides which branch authenInfo and initiate take on their next call.
     */
    fun updateSignUpMode(mode: SignUpMode) {
        signUpModeLiveData.value = mode
    }

    fun updateSignUpTab(tab: Int) {
        signUpTabTabLiveData.value = tab
    }

    fun updateIsErrorBoxShow(isVisible: Boolean) {
        isErrorBoxShowLiveData.value = isVisible
    }

    fun updateEmail(email: String) {
        emailLiveData.value = email
    }

    fun updateCountry(country: String) {
        countryLiveData.value = country
    }

    fun updateMobile(mobile: String) {
        mobileLiveData.value = mobile
    }

    /**
     * A type set here replaces the mode-derived default that initiate otherwise sends.
     */
    fun updateType(type: String) {
        typeLiveData.value = type
    }

    /**
     * Called by initiate on success; getRequestId returns "" until this has run.
     */
    fun updateRequestId(requestId: String) {
        requestIdLiveData.value = requestId
    }
}
