/*
 * Keeps the form for three sign-up modes in one immutable BecomeTheOneInputViewState, replaced
 * through edit, while each input also has its own MutableLiveData set in the same update call. Two
 * MediatorLiveData derive the consent panel and the Continue button state from these. loadInit
 * fills the dropdown lists and the consent text. register calls the use case for the current
 * signUpMode, and autoLogin then signs in with the saved account and the chosen PIN. register
 * takes the consent version from the loaded consent, so it sends an empty version if that load has
 * not succeeded.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.isNameSameLanguage
import tech.valteno.t1p_sdk.base.model.consentcontent.ConsentContentData
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider
import tech.valteno.t1p_sdk.base.usecase.GetConsentContentUseCase
import tech.valteno.t1p_sdk.base.usecase.LoadCountryCodeListUseCase
import tech.valteno.t1p_sdk.base.usecase.LoadMobileCountryListUseCase
import tech.valteno.t1p_sdk.base.usecase.LoadNationalityListUseCase
import tech.valteno.t1p_sdk.base.usecase.SignInPinUseCase
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneConsentViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneFooterViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneInputViewState
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.constant.SignUpMode
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.response.RegisterResponse
import tech.valteno.t1p_sdk.sign_up_become_the_one.usecase.ForeignerRegisterUseCase
import tech.valteno.t1p_sdk.sign_up_become_the_one.usecase.QuickRegisterUseCase
import tech.valteno.t1p_sdk.sign_up_become_the_one.usecase.ThaiRegisterUseCase

/**
 * The last step of sign up: the member's profile and a PIN, as a Thai citizen, a foreigner, or a
 * quick sign up with names and contact only. After registering, the new account is signed in with
 * its PIN and the token handed back to the host.
 */
class BecomeTheOneViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val loadCountryCodeListUseCase: LoadCountryCodeListUseCase,
    private val loadNationalityListUseCase: LoadNationalityListUseCase,
    private val loadMobileCountryListUseCase: LoadMobileCountryListUseCase,
    private val thaiRegisterUseCase: ThaiRegisterUseCase,
    private val foreignerRegisterUseCase: ForeignerRegisterUseCase,
    private val quickRegisterUseCase: QuickRegisterUseCase,
    private val signInPinUseCase: SignInPinUseCase,
    private val updateTokenUseCase: UpdateTokenUseCase,
    private val preferenceProvider: PreferenceProvider,
    private val uniqueValueProvider: UniqueValueProvider,
    private val getConsentContentUseCase: GetConsentContentUseCase,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * The factory that supplies the SavedStateHandle, the only assisted parameter, when the view
     * model is created.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<BecomeTheOneViewModel>

    // Arguments from the code check: the registration, and the account (type "mobile" or "email")
    private val requestId: String get() = savedStateHandle.get<String>("requestId").orEmpty()
    /**
     * Read from saved state on each access; a missing key gives an empty string, which autoLogin,
     * initMobile and initEmail then use.
     */
    private val account: String get() = savedStateHandle.get<String>("account").orEmpty()
    /**
     * Country code that came with a mobile account, used only by initMobile; empty when absent.
     */
    private val country: String get() = savedStateHandle.get<String>("country").orEmpty()

    /**
     * Starts from the saved type argument, or empty when that is missing.
     */
    val accountTypeLiveData = MutableLiveData(savedStateHandle.get<String>("type").orEmpty())
    val tabPositionLiveData = MutableLiveData(0)
    /**
     * These per-field mirrors are set together with the matching inputState field by the update
     * functions; register and the footer check read only inputState.
     */
    val thaiFirstNameLiveData = MutableLiveData("")
    val thaiLastNameLiveData = MutableLiveData("")
    val thaiMobileCodeLiveData = MutableLiveData("")
    val thaiMobileNoLiveData = MutableLiveData("")
    val thaiEmailLiveData = MutableLiveData("")
    val thaiPinLiveData = MutableLiveData("")
    val foreignerFirstNameLiveData = MutableLiveData("")
    val foreignerLastNameLiveData = MutableLiveData("")
    val foreignerMobileCodeLiveData = MutableLiveData("")
    val foreignerMobileNoLiveData = MutableLiveData("")
    val foreignerEmailLiveData = MutableLiveData("")
    val foreignerPinLiveData = MutableLiveData("")
    val quickFirstNameLiveData = MutableLiveData("")
    val quickLastNameLiveData = MutableLiveData("")
    val quickMobileCodeLiveData = MutableLiveData("")
    val quickMobileNoLiveData = MutableLiveData("")
    val quickEmailLiveData = MutableLiveData("")
    val quickPinLiveData = MutableLiveData("")
    val thaiCitizenIdLiveData = MutableLiveData("")
    /**
     * Birth dates are epoch milliseconds, null until picked; formatDate turns them into UTC
     * yyyy-MM-dd text.
     */
    val thaiDateBirthLiveData = MutableLiveData<Long?>(null)
    val foreignerCountryCodeLiveData = MutableLiveData("")
    val foreignerPassportLiveData = MutableLiveData("")
    val foreignerNationalityLiveData = MutableLiveData("")
    /**
     * Current nationality, or empty when unset.
     */
    val foreignerNationality: String get() = foreignerNationalityLiveData.value.orEmpty()
    val foreignerDateBirthLiveData = MutableLiveData<Long?>(null)
    val isCheckOfferLiveData = MutableLiveData(false)
    val isCheckTermConditionsLiveData = MutableLiveData(false)
    val isCheckTermConditionsTempLiveData = MutableLiveData(false)
    /**
     * Consent for the chosen language, set by loadInit; it has no initial value, so the offer text
     * in consentViewState stays empty until it loads.
     */
    val consentContentLiveData = MutableLiveData<ConsentContentData>()
    val errorTextLiveData = MutableLiveData<String>()
    val registerResponseLiveData = MutableLiveData<RegisterResponse>()
    val signUpTokenLiveData = MutableLiveData<String>()

    /**
     * One-shot results: true on success, false on failure.
     */
    val getConsentCompleteLiveEvent = EventEmitter<Boolean>()
    val registerCompleteLiveEvent = EventEmitter<Boolean>()
    val signInPinCompleteLiveEvent = EventEmitter<Boolean>()

    /**
     * The single state that validation and registration read; only edit replaces it.
     */
    private val inputState = MutableLiveData(BecomeTheOneInputViewState())
    val inputViewState: LiveData<BecomeTheOneInputViewState> = inputState

    /**
     * Rebuilds the consent panel whenever any of the four sources changes; once the mediator is
     * active, the three flags already hold false and feed update at once.
     */
    val consentViewState: MediatorLiveData<BecomeTheOneConsentViewState> = MediatorLiveData<BecomeTheOneConsentViewState>().apply {
        fun update() {
            value = BecomeTheOneConsentViewState(
                offer = consentContentLiveData.value?.content?.consentText.orEmpty(),
                isCheckOffer = isCheckOfferLiveData.value == true,
                isCheckTermConditions = isCheckTermConditionsLiveData.value == true,
                isCheckTermConditionsTemp = isCheckTermConditionsTempLiveData.value == true
            )
        }
        listOf(consentContentLiveData, isCheckOfferLiveData, isCheckTermConditionsLiveData, isCheckTermConditionsTempLiveData)
            .forEach { source -> addSource(source) { update() } }
    }

    /**
     * Continue is enabled when the chosen mode's fields are filled, none shows an error, and the
     * terms are accepted.
     */
    val footerViewState: MediatorLiveData<BecomeTheOneFooterViewState> = MediatorLiveData<BecomeTheOneFooterViewState>().apply {
        // Picks the required values and error texts for the current mode, with THAI and any other
        // mode taking the else branch. A date becomes its Long text, or empty when unpicked, so a
        // missing date counts as blank. No mode's list includes the mobile code.
        fun update() {
            val s = inputState.value ?: BecomeTheOneInputViewState()
            val (values, errors) = when (s.signUpMode) {
                SignUpMode.FOREIGNER -> listOf(
                    s.foreignerCountryCode, s.foreignerPassportNumber, s.foreignerNationality, s.foreignerFirstName,
                    s.foreignerLastName, s.foreignerMobileNumber, s.foreignerEmail, s.foreignerPin,
                    s.foreignerDateBirth?.toString().orEmpty()
                ) to listOf(
                    s.foreignerCountryCodeErrorText, s.foreignerPassportNumberErrorText, s.foreignerNationalityErrorText,
                    s.foreignerFirstNameErrorText, s.foreignerLastNameErrorText, s.foreignerDateBirthErrorText,
                    s.foreignerMobileNumberErrorText, s.foreignerEmailErrorText, s.foreignerPinErrorText
                )
                SignUpMode.QUICK -> listOf(
                    s.quickFirstName, s.quickLastName, s.quickMobileNumber, s.quickEmail, s.quickPin
                ) to listOf(
                    s.quickFirstNameErrorText, s.quickLastNameErrorText, s.quickMobileNumberErrorText,
                    s.quickEmailErrorText, s.quickPinErrorText
                )
                else -> listOf(
                    s.thaiCitizenId, s.thaiFirstName, s.thaiLastName, s.thaiMobileNumber, s.thaiEmail, s.thaiPin,
                    s.thaiDateBirth?.toString().orEmpty()
                ) to listOf(
                    s.thaiCitizenIdErrorText, s.thaiFirstNameErrorText, s.thaiLastNameErrorText, s.thaiDateBirthErrorText,
                    s.thaiMobileNumberErrorText, s.thaiEmailErrorText, s.thaiPinErrorText
                )
            }
            // Example: QUICK with names, number, email and pin filled, five empty error texts and
            // terms ticked gives true; an email of one space is blank and gives false. Errors are
            // tested with isEmpty, so an error text of a single space also gives false.
            value = BecomeTheOneFooterViewState(
                values.none { it.isBlank() } && errors.all { it.isEmpty() } && isCheckTermConditionsLiveData.value == true
            )
        }
        // Re-evaluates on any input edit or terms toggle; the offer tick plays no part.
        addSource(inputState) { update() }
        addSource(isCheckTermConditionsLiveData) { update() }
    }

    /**
     * Applies a copy-style change to the current state, starting from defaults if none is held; it
     * sets value, so it must run on the main thread.
     */
    private fun edit(change: BecomeTheOneInputViewState.() -> BecomeTheOneInputViewState) {
        inputState.value = (inputState.value ?: BecomeTheOneInputViewState()).change()
    }

    /**
     * Two independent loads. zip needs all three lists: the first failure puts its message in
     * errorTextLiveData and no list is set. The consent load reports on its own event.
     */
    fun loadInit() {
        disposables += Single.zip(
            loadMobileCountryListUseCase.execute(),
            loadCountryCodeListUseCase.execute(),
            loadNationalityListUseCase.execute()
        ) { mobiles, countries, nationalities -> Triple(mobiles, countries, nationalities) }
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .subscribeBy(onError = { errorTextLiveData.value = it.message.orEmpty() }, onSuccess = { (mobiles, countries, nationalities) ->
                edit {
                    // The same mobile list feeds both the Thai and the foreigner mobile code
                    // pickers.
                    copy(
                        thaiMobileCountryCodeList = mobiles,
                        foreignerMobileCountryCodeList = mobiles,
                        foreignerCountryCodeList = countries,
                        foreignerNationalityList = nationalities
                    )
                }
            })
        // An English language preference picks the en content; any other code gets th.
        disposables += getConsentContentUseCase.execute()
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .subscribeBy(onError = { getConsentCompleteLiveEvent.emit(false) }, onSuccess = { content ->
                consentContentLiveData.value =
                    if (preferenceProvider.languageCode == T1PLanguage.ENGLISH.code) content.en else content.th
                getConsentCompleteLiveEvent.emit(true)
            })
    }

    /** The account the code was sent to fills in the mobile number of every mode, and locks it. */
    fun initMobile() {
        // Uses the saved country and account; each update keeps the field LiveData and inputState
        // in step before the fields are disabled.
        updateThaiMobileCode(country); updateThaiMobileNo(account)
        updateForeignerMobileCode(country); updateForeignerMobileNo(account)
        updateQuickMobileCode(country); updateQuickMobileNo(account)
        edit {
            copy(
                isThaiMobileCodeEnable = false, isThaiMobileEnable = false,
                isForeignerMobileCodeEnable = false, isForeignerMobileEnable = false,
                isQuickMobileCodeEnable = false, isQuickMobileEnable = false
            )
        }
    }

    /** The account the code was sent to fills in the email of every mode, and locks it. */
    fun initEmail() {
        updateThaiEmail(account); updateForeignerEmail(account); updateQuickEmail(account)
        edit { copy(isThaiEmailEnable = false, isForeignerEmailEnable = false, isQuickEmailEnable = false) }
    }

    /**
     * Passes through to the string extension so views can reach it via the view model.
     */
    fun isNameSameLanguage(name: String, other: String): Boolean = name.isNameSameLanguage(other)

    fun register() {
        // Everything comes from inputState, not from the per-field LiveData.
        val s = inputState.value ?: BecomeTheOneInputViewState()
        val language = preferenceProvider.languageCode
        // The offer tick becomes the consent flag; the version is the loaded term's version, or
        // empty if consent has not loaded.
        val consentFlag = isCheckOfferLiveData.value == true
        val consentVersion = consentContentLiveData.value?.term?.version?.toString().orEmpty()
        val deviceId = uniqueValueProvider.getDeviceId()
        // THAI and any unmatched mode use the Thai use case.
        val request = when (s.signUpMode) {
            SignUpMode.FOREIGNER -> foreignerRegisterUseCase.execute(
                requestId, language, s.foreignerCountryCode, s.foreignerPassportNumber, s.foreignerNationality,
                s.foreignerFirstName, s.foreignerLastName, formatDate(s.foreignerDateBirth), s.foreignerMobileNumber,
                s.foreignerMobileCode, s.foreignerEmail, s.foreignerPin, consentFlag, consentVersion, deviceId
            )
            SignUpMode.QUICK -> quickRegisterUseCase.execute(
                requestId, language, s.quickFirstName, s.quickLastName, s.quickMobileNumber, s.quickMobileCode,
                s.quickEmail, s.quickPin, consentFlag, consentVersion, deviceId
            )
            else -> thaiRegisterUseCase.execute(
                requestId, language, s.thaiFirstName, s.thaiLastName, s.thaiCitizenId, formatDate(s.thaiDateBirth),
                s.thaiMobileNumber, s.thaiMobileCode, s.thaiEmail, s.thaiPin, consentFlag, consentVersion, deviceId
            )
        }
        // Loading shows on subscribe and hides on success or error through doOnEvent; on success
        // the response is kept even when its success flag is false, and that flag is what gets
        // emitted.
        disposables += request
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError = {
                val error = t1PAPIErrorProvider.convert(it)
                errorTextLiveData.value = if (error.httpCode == 400) {
                    // HTTP 400: the text mapped from the service's error code, or the body's
                    // description when that text is blank.
                    t1PAPIErrorProvider.getErrorByCode(error.errorBody.code).ifBlank { error.errorBody.description }
                } else {
                    // Any other failure shows the converted httpError text.
                    error.httpError
                }
                registerCompleteLiveEvent.emit(false)
            }, onSuccess = {
                registerResponseLiveData.value = it
                registerCompleteLiveEvent.emit(it.success)
            })
    }

    /** Signs the new account in with the PIN just chosen and keeps its token. */
    fun autoLogin() {
        // The PIN comes from the current mode; the account is the saved argument.
        val s = inputState.value ?: BecomeTheOneInputViewState()
        val pin = when (s.signUpMode) {
            SignUpMode.FOREIGNER -> s.foreignerPin
            SignUpMode.QUICK -> s.quickPin
            else -> s.thaiPin
        }
        // doOnSuccess runs before observeOn moves work to the ui scheduler, so it uses postValue.
        // The token reply then goes to updateTokenUseCase, whose Boolean is emitted. A failure in
        // either step emits false.
        disposables += signInPinUseCase.execute(account, pin)
            .doOnSuccess { signUpTokenLiveData.postValue(it.accessToken) }
            .flatMap { updateTokenUseCase.execute(it) }
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError = { signInPinCompleteLiveEvent.emit(false) }, onSuccess = { signInPinCompleteLiveEvent.emit(it) })
    }

    /**
     * Null gives an empty string; otherwise the UTC calendar date, so 0 gives 1970-01-01 and
     * 86400000 gives 1970-01-02, whatever the device time zone.
     */
    private fun formatDate(utcMillis: Long?): String =
        utcMillis?.let {
            // Locale.US keeps the digits and calendar from following the device locale; a new
            // formatter is made on each call.
            SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it)
        }.orEmpty()

    /**
     * Changing the mode switches which fields the footer checks and which use case register calls.
     */
    fun updateSignUpMode(mode: SignUpMode) = edit { copy(signUpMode = mode) }
    /**
     * The tab position is kept in both the LiveData and inputState.
     */
    fun updateTabPosition(position: Int) { tabPositionLiveData.value = position; edit { copy(tabPosition = position) } }
    fun updateTabFirstSelect(first: Boolean) = edit { copy(tabFirstSelect = first) }
    fun updateIsCheckOffer(checked: Boolean) { isCheckOfferLiveData.value = checked }
    fun updateIsCheckTermConditions(checked: Boolean) { isCheckTermConditionsLiveData.value = checked }
    fun updateIsCheckTermConditionsTemp(checked: Boolean) { isCheckTermConditionsTempLiveData.value = checked }

    /**
     * Value setters write the field LiveData and then inputState; error setters write only
     * inputState, which re-runs the footer check.
     */
    fun updateThaiFirstName(value: String) { thaiFirstNameLiveData.value = value; edit { copy(thaiFirstName = value) } }
    fun updateThaiLastName(value: String) { thaiLastNameLiveData.value = value; edit { copy(thaiLastName = value) } }
    fun updateThaiMobileCode(value: String) { thaiMobileCodeLiveData.value = value; edit { copy(thaiMobileCode = value) } }
    fun updateThaiMobileNo(value: String) { thaiMobileNoLiveData.value = value; edit { copy(thaiMobileNumber = value) } }
    fun updateThaiEmail(value: String) { thaiEmailLiveData.value = value; edit { copy(thaiEmail = value) } }
    fun updateThaiPin(value: String) { thaiPinLiveData.value = value; edit { copy(thaiPin = value) } }
    fun updateThaiFirstNameErrorText(text: String) = edit { copy(thaiFirstNameErrorText = text) }
    fun updateThaiLastNameErrorText(text: String) = edit { copy(thaiLastNameErrorText = text) }
    fun updateThaiMobileCodeErrorText(text: String) = edit { copy(thaiMobileCodeErrorText = text) }
    fun updateThaiMobileNumberErrorText(text: String) = edit { copy(thaiMobileNumberErrorText = text) }
    fun updateThaiEmailErrorText(text: String) = edit { copy(thaiEmailErrorText = text) }
    fun updateThaiPinErrorText(text: String) = edit { copy(thaiPinErrorText = text) }
    fun updateForeignerFirstName(value: String) { foreignerFirstNameLiveData.value = value; edit { copy(foreignerFirstName = value) } }
    fun updateForeignerLastName(value: String) { foreignerLastNameLiveData.value = value; edit { copy(foreignerLastName = value) } }
    fun updateForeignerMobileCode(value: String) { foreignerMobileCodeLiveData.value = value; edit { copy(foreignerMobileCode = value) } }
    fun updateForeignerMobileNo(value: String) { foreignerMobileNoLiveData.value = value; edit { copy(foreignerMobileNumber = value) } }
    fun updateForeignerEmail(value: String) { foreignerEmailLiveData.value = value; edit { copy(foreignerEmail = value) } }
    fun updateForeignerPin(value: String) { foreignerPinLiveData.value = value; edit { copy(foreignerPin = value) } }
    fun updateForeignerFirstNameErrorText(text: String) = edit { copy(foreignerFirstNameErrorText = text) }
    fun updateForeignerLastNameErrorText(text: String) = edit { copy(foreignerLastNameErrorText = text) }
    fun updateForeignerMobileCodeErrorText(text: String) = edit { copy(foreignerMobileCodeErrorText = text) }
    fun updateForeignerMobileNumberErrorText(text: String) = edit { copy(foreignerMobileNumberErrorText = text) }
    fun updateForeignerEmailErrorText(text: String) = edit { copy(foreignerEmailErrorText = text) }
    fun updateForeignerPinErrorText(text: String) = edit { copy(foreignerPinErrorText = text) }
    fun updateQuickFirstName(value: String) { quickFirstNameLiveData.value = value; edit { copy(quickFirstName = value) } }
    fun updateQuickLastName(value: String) { quickLastNameLiveData.value = value; edit { copy(quickLastName = value) } }
    fun updateQuickMobileCode(value: String) { quickMobileCodeLiveData.value = value; edit { copy(quickMobileCode = value) } }
    fun updateQuickMobileNo(value: String) { quickMobileNoLiveData.value = value; edit { copy(quickMobileNumber = value) } }
    fun updateQuickEmail(value: String) { quickEmailLiveData.value = value; edit { copy(quickEmail = value) } }
    fun updateQuickPin(value: String) { quickPinLiveData.value = value; edit { copy(quickPin = value) } }
    fun updateQuickFirstNameErrorText(text: String) = edit { copy(quickFirstNameErrorText = text) }
    fun updateQuickLastNameErrorText(text: String) = edit { copy(quickLastNameErrorText = text) }
    fun updateQuickMobileCodeErrorText(text: String) = edit { copy(quickMobileCodeErrorText = text) }
    fun updateQuickMobileNumberErrorText(text: String) = edit { copy(quickMobileNumberErrorText = text) }
    fun updateQuickEmailErrorText(text: String) = edit { copy(quickEmailErrorText = text) }
    fun updateQuickPinErrorText(text: String) = edit { copy(quickPinErrorText = text) }
    fun updateThaiCitizenId(value: String) { thaiCitizenIdLiveData.value = value; edit { copy(thaiCitizenId = value) } }
    /**
     * Dates arrive as non-null millis, and no setter here resets them to null.
     */
    fun updateThaiDateBirth(value: Long) { thaiDateBirthLiveData.value = value; edit { copy(thaiDateBirth = value) } }
    fun updateThaiCitizenIdErrorText(text: String) = edit { copy(thaiCitizenIdErrorText = text) }
    fun updateThaiDateBirthErrorText(text: String) = edit { copy(thaiDateBirthErrorText = text) }
    /**
     * updateCountryCode and updatePassport set the foreigner country code and passport number.
     */
    fun updateCountryCode(value: String) { foreignerCountryCodeLiveData.value = value; edit { copy(foreignerCountryCode = value) } }
    fun updatePassport(value: String) { foreignerPassportLiveData.value = value; edit { copy(foreignerPassportNumber = value) } }
    fun updateForeignerNationality(value: String) { foreignerNationalityLiveData.value = value; edit { copy(foreignerNationality = value) } }
    fun updateForeignerDateBirth(value: Long) { foreignerDateBirthLiveData.value = value; edit { copy(foreignerDateBirth = value) } }
    fun updateForeignerCountryCodeErrorText(text: String) = edit { copy(foreignerCountryCodeErrorText = text) }
    fun updateForeignerPassportErrorText(text: String) = edit { copy(foreignerPassportNumberErrorText = text) }
    fun updateForeignerNationalityErrorText(text: String) = edit { copy(foreignerNationalityErrorText = text) }
    fun updateForeignerDateBirthErrorText(text: String) = edit { copy(foreignerDateBirthErrorText = text) }
}
