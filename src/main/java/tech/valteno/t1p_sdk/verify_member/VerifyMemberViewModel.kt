/*
 * Holds the verify-member form and runs its service calls: the pick lists, the consent content,
 * initiate and fulfilled. Each input has a public per-field LiveData and a copy inside the private
 * inputState, and the update functions write both. The footer mediator reads inputState and the
 * terms checkbox to enable Continue, while the consent mediator reads the consent content and the
 * three checkboxes. initiate must run before fulfilled, because fulfilled sends the request id
 * that initiate stores and then replaces it with the one in its own response. Each call reports
 * its outcome through a one-shot EventEmitter and reports failures through errorTextLiveData.
 */
package tech.valteno.t1p_sdk.verify_member

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.isEmail
import tech.valteno.t1p_sdk.base.model.consentcontent.ConsentContentData
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.usecase.LoadCountryCodeListUseCase
import tech.valteno.t1p_sdk.base.usecase.LoadMobileCountryListUseCase
import tech.valteno.t1p_sdk.base.usecase.LoadNationalityListUseCase
import tech.valteno.t1p_sdk.base.usecase.GetConsentContentUseCase
import tech.valteno.t1p_sdk.verify_member.model.VerifyConsentViewState
import tech.valteno.t1p_sdk.verify_member.model.VerifyFooterViewState
import tech.valteno.t1p_sdk.verify_member.model.VerifyInputViewState
import tech.valteno.t1p_sdk.verify_member.model.constant.VerifyMemberProcessType
import tech.valteno.t1p_sdk.verify_member.model.fulfilled.response.FulFilled
import tech.valteno.t1p_sdk.verify_member.usecase.VerifyFulfilledForeignerUseCase
import tech.valteno.t1p_sdk.verify_member.usecase.VerifyFulfilledThaiUseCase
import tech.valteno.t1p_sdk.verify_member.usecase.VerifyInitiateUseCase

/**
 * Verify member: a member signed in elsewhere fills in the profile the loyalty program needs, as a
 * Thai citizen (tab 0) or a foreigner (tab 1). The service answers with the next step: done, or
 * an existing account that must be proved with its PIN, password or a code.
 */
class VerifyMemberViewModel @Inject constructor(
    application: Application,
    private val verifyFulfilledThaiUseCase: VerifyFulfilledThaiUseCase,
    private val verifyFulfilledForeignerUseCase: VerifyFulfilledForeignerUseCase,
    private val loadMobileCountryListUseCase: LoadMobileCountryListUseCase,
    private val loadCountryCodeListUseCase: LoadCountryCodeListUseCase,
    private val loadNationalityListUseCase: LoadNationalityListUseCase,
    private val preferenceProvider: PreferenceProvider,
    private val t1PTokenManagementProvider: T1PTokenManagementProvider,
    private val verifyInitiateUseCase: VerifyInitiateUseCase,
    private val getConsentContentUseCase: GetConsentContentUseCase,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * CHANNEL is sent with initiate. Any tab position other than THAI_TAB is treated as the
     * foreigner tab by the footer, by accountForExisting and by fulfilled.
     */
    companion object {
        private const val CHANNEL = "APP"
        private const val THAI_TAB = 0
    }

    // - - Inputs - -
    val tabPositionLiveData = MutableLiveData(THAI_TAB)
    /**
     * These per-field mirrors are written together with inputState by each update function, so the
     * footer, which reads only inputState, stays in step with them.
     */
    val thaiCitizenIdLiveData = MutableLiveData("")
    val thaiFirstNameLiveData = MutableLiveData("")
    val thaiLastNameLiveData = MutableLiveData("")
    /**
     * Dates of birth are epoch milliseconds and stay null until one is set; fulfilled formats them
     * as UTC dates.
     */
    val thaiDateBirthLiveData = MutableLiveData<Long?>(null)
    val thaiMobileCodeLiveData = MutableLiveData("")
    val thaiMobileNoLiveData = MutableLiveData("")
    val thaiEmailLiveData = MutableLiveData("")
    val foreignerCountryCodeLiveData = MutableLiveData("")
    val foreignerPassportLiveData = MutableLiveData("")
    val foreignerNationalityLiveData = MutableLiveData("")
    val foreignerFirstNameLiveData = MutableLiveData("")
    val foreignerLastNameLiveData = MutableLiveData("")
    val foreignerDateBirthLiveData = MutableLiveData<Long?>(null)
    val foreignerMobileCodeLiveData = MutableLiveData("")
    val foreignerMobileNoLiveData = MutableLiveData("")
    val foreignerEmailLiveData = MutableLiveData("")
    /**
     * The checkboxes live only here, not in inputState. The footer reads
     * isCheckTermConditionsLiveData directly, and the Temp flag only reaches the consent view
     * state.
     */
    val isCheckOfferLiveData = MutableLiveData(false)
    val isCheckTermConditionsLiveData = MutableLiveData(false)
    val isCheckTermConditionsTempLiveData = MutableLiveData(false)

    // - - Answers - -
    val consentContentLiveData = MutableLiveData<ConsentContentData>()
    /**
     * Stays empty until initiate succeeds; fulfilled sends it and then overwrites it with the
     * request id from its response.
     */
    val requestIdLiveData = MutableLiveData("")
    /**
     * Set only when fulfilled succeeds.
     */
    val fulfilledLiveData = MutableLiveData<FulFilled>()
    /**
     * Set by every failed call, including a failed list load in loadInit.
     */
    val errorTextLiveData = MutableLiveData("")

    /**
     * One-shot results: true or false for the consent load and for initiate, and for fulfilled the
     * next step, which is ERROR on failure or when nextProcess is unknown.
     */
    val getConsentCompleteLiveEvent = EventEmitter<Boolean>()
    val initiateCompleteLiveEvent = EventEmitter<Boolean>()
    val fulfilledCompleteLiveEvent = EventEmitter<VerifyMemberProcessType>()

    /**
     * The whole form is kept as one immutable value that edit replaces with a changed copy;
     * outside code only sees it read-only.
     */
    private val inputState = MutableLiveData(VerifyInputViewState())
    val verifyInputViewState: LiveData<VerifyInputViewState> = inputState

    val verifyConsentViewState: MediatorLiveData<VerifyConsentViewState> = MediatorLiveData<VerifyConsentViewState>().apply {
        // Rebuilds the entire consent view state. isShowConsent turns true once consent content
        // has loaded, and offer stays empty until then.
        fun update() {
            value = VerifyConsentViewState(
                isShowConsent = consentContentLiveData.value != null,
                offer = consentContentLiveData.value?.content?.consentText.orEmpty(),
                isCheckOffer = isCheckOfferLiveData.value == true,
                isCheckTermConditions = isCheckTermConditionsLiveData.value == true,
                isCheckTermConditionsTemp = isCheckTermConditionsTempLiveData.value == true
            )
        }
        // A change in any of the four sources triggers a rebuild; a MediatorLiveData only listens
        // while it has an active observer.
        listOf(consentContentLiveData, isCheckOfferLiveData, isCheckTermConditionsLiveData, isCheckTermConditionsTempLiveData)
            .forEach { source -> addSource(source) { update() } }
    }

    /**
     * Continue is enabled when the open tab's required fields are filled, none shows an error and
     * the terms are accepted.
     */
    val verifyFooterViewState: MediatorLiveData<VerifyFooterViewState> = MediatorLiveData<VerifyFooterViewState>().apply {
        fun update() {
            // Falls back to a default form, which has no fields filled, so Continue stays disabled
            // until inputState holds real values.
            val input = inputState.value ?: VerifyInputViewState()
            // Thai tab: the citizen id, both names, the mobile number and the email must be
            // non-blank, a date of birth must be set, and all six Thai error texts must be empty;
            // the mobile code is not among the checked fields. For example, if every field is
            // filled but thaiEmailErrorText is set, Continue stays disabled.
            val filled = if (input.tabPosition == THAI_TAB) {
                listOf(input.thaiCitizenId, input.thaiFirstName, input.thaiLastName, input.thaiMobileNumber, input.thaiEmail)
                    .none { it.isBlank() } && input.thaiDateBirth != null &&
                    listOf(
                        input.thaiCitizenIdErrorText, input.thaiFirstNameErrorText, input.thaiLastNameErrorText,
                        input.thaiDateBirthErrorText, input.thaiMobileNumberErrorText, input.thaiEmailErrorText
                    ).all { it.isEmpty() }
            } else {
                // Foreigner tab: seven fields must be non-blank, a date of birth must be set and
                // eight error texts must be empty.
                listOf(
                    input.foreignerCountryCode, input.foreignerPassportNumber, input.foreignerNationality,
                    input.foreignerFirstName, input.foreignerLastName, input.foreignerMobileNumber, input.foreignerEmail
                ).none { it.isBlank() } && input.foreignerDateBirth != null &&
                    listOf(
                        input.foreignerCountryCodeErrorText, input.foreignerPassportNumberErrorText,
                        input.foreignerNationalityErrorText, input.foreignerFirstNameErrorText,
                        input.foreignerLastNameErrorText, input.foreignerDateBirthErrorText,
                        input.foreignerMobileNumberErrorText, input.foreignerEmailErrorText
                    ).all { it.isEmpty() }
            }
            // The terms checkbox must also be ticked; the offer checkbox has no effect on the
            // button.
            value = VerifyFooterViewState(isButtonContinueEnable = filled && isCheckTermConditionsLiveData.value == true)
        }
        addSource(inputState) { update() }
        // Listening to the checkbox itself lets ticking it enable Continue without any form edit.
        addSource(isCheckTermConditionsLiveData) { update() }
    }

    /**
     * The mobile number, or else the email, of the open tab: the existing account it belongs to is
     * the one to prove.
     */
    val accountForExisting: String
        get() {
            // Reads the open tab's values from inputState, or from a default form when none is
            // set.
            val input = inputState.value ?: VerifyInputViewState()
            return if (input.tabPosition == THAI_TAB) {
                // The mobile number wins when both are set. With the mobile blank and an email
                // filled, the result is the email; with both blank, it is an empty string.
                input.thaiMobileNumber.ifBlank { input.thaiEmail }
            } else {
                input.foreignerMobileNumber.ifBlank { input.foreignerEmail }
            }
        }

    /**
     * Applies change to the current form, or to a default one if none is set, and stores the
     * result. Because it uses setValue, it must run on the main thread.
     */
    private fun edit(change: VerifyInputViewState.() -> VerifyInputViewState) {
        inputState.value = (inputState.value ?: VerifyInputViewState()).change()
    }

    /**
     * Starts the pick-list load and the consent load together, and neither waits for the other.
     */
    fun loadInit() {
        // zip succeeds only when all three lists load. If any one fails, the error text is set and
        // no list is stored. This load shows no loading indicator.
        disposables += Single.zip(
            loadMobileCountryListUseCase.execute(),
            loadCountryCodeListUseCase.execute(),
            loadNationalityListUseCase.execute()
        ) { mobiles, countries, nationalities -> Triple(mobiles, countries, nationalities) }
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .subscribeBy(onError = { updateErrorText(it.message.orEmpty()) }, onSuccess = { (mobiles, countries, nationalities) ->
                edit {
                    // The mobile country list serves both tabs, while the country code and
                    // nationality lists serve only the foreigner tab.
                    copy(
                        thaiMobileCountryCodeList = mobiles,
                        foreignerMobileCountryCodeList = mobiles,
                        foreignerCountryCodeList = countries,
                        foreignerNationalityList = nationalities
                    )
                }
            })
        getConsentContent()
    }

    /**
     * On success, picks the English content when the saved language code is English and the Thai
     * content for any other code; setting it makes the consent section show.
     */
    fun getConsentContent() {
        // showLoading runs on subscribe, and doOnEvent runs hideLoading on both success and error,
        // so the indicator is hidden whichever way the call ends.
        disposables += getConsentContentUseCase.execute()
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError = {
                updateErrorText(t1PAPIErrorProvider.convert(it).httpError)
                getConsentCompleteLiveEvent.emit(false)
            }, onSuccess = { content ->
                consentContentLiveData.value =
                    if (preferenceProvider.languageCode == T1PLanguage.ENGLISH.code) content.en else content.th
                getConsentCompleteLiveEvent.emit(true)
            })
    }

    /**
     * Starts the verification for the signed-in member and fills in what the service already
     * knows; a field it fills in can't be changed unless the service allows it.
     */
    fun initiate() {
        // Sends the stored token, or an empty string when there is none, with CHANNEL and an empty
        // third argument. A 400 failure shows the service's description, and any other failure
        // shows its HTTP error text.
        disposables += verifyInitiateUseCase.execute(t1PTokenManagementProvider.getToken().orEmpty(), CHANNEL, "")
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError = {
                val error = t1PAPIErrorProvider.convert(it)
                updateErrorText(if (error.httpCode == 400) error.errorBody.description else error.httpError)
                initiateCompleteLiveEvent.emit(false)
            }, onSuccess = { initiate ->
                requestIdLiveData.value = initiate.requestID
                val prefilled = initiate.initiateData.initiatePrefilled
                val fulfilled = initiate.initiateData.initiateFulfilled
                prefilled.initiateFirstName?.let { updateThaiFirstName(it.th); updateForeignerFirstName(it.en) }
                prefilled.initiateLastName?.let { updateThaiLastName(it.th); updateForeignerLastName(it.en) }
                prefilled.initiateMobile?.let {
                    // Prefilled values go through the same update functions as typed ones, so the
                    // mirrors, inputState and email validation all run. Names fill both tabs, th
                    // into the Thai fields and en into the foreigner ones.
                    updateThaiMobileCode(it.country); updateThaiMobileNo(it.value)
                    updateForeignerMobileCode(it.country); updateForeignerMobileNo(it.value)
                }
                if (prefilled.email.isNotBlank()) { updateThaiEmail(prefilled.email); updateForeignerEmail(prefilled.email) }
                if (prefilled.nationalityID.isNotBlank()) updateForeignerNationality(prefilled.nationalityID)
                edit {
                    // A name field is editable when either its th or its en flag is true, or when
                    // the service sent no flag. The mobile code and number are editable only when
                    // the mobile flag object is present, whatever it holds. For example, a null
                    // isEnableFirstName gives true, while th false and en false gives false.
                    copy(
                        isEnableFirstName = fulfilled.isEnableFirstName?.let { it.th || it.en } ?: true,
                        isEnableLastName = fulfilled.isEnableLastName?.let { it.th || it.en } ?: true,
                        isEnableMobileCode = fulfilled.isEnableMobile != null,
                        isEnableMobileNumber = fulfilled.isEnableMobile != null,
                        isEnableEmail = fulfilled.email,
                        isEnableDateBirth = fulfilled.dateOfBirth,
                        isEnableNationality = fulfilled.nationalityID
                    )
                }
                initiateCompleteLiveEvent.emit(true)
            })
    }

    fun fulfilled() {
        // The Thai branch sends Thai names with no nationality; the foreigner branch sends English
        // names plus the passport, its country code and the nationality.
        val input = inputState.value ?: VerifyInputViewState()
        // Stays null until the consent content has loaded, and consentFlag is the offer checkbox's
        // value.
        val consentVersion = consentContentLiveData.value?.term?.version?.toString()
        val request = if (input.tabPosition == THAI_TAB) {
            verifyFulfilledThaiUseCase.execute(
                requestID = requestIdLiveData.value.orEmpty(),
                citizenID = input.thaiCitizenId,
                firstNameEN = null,
                firstNameTH = input.thaiFirstName,
                lastNameEN = null,
                lastNameTH = input.thaiLastName,
                dateOfBirth = input.thaiDateBirth?.let(::formatDate),
                nationalityID = null,
                email = input.thaiEmail,
                mobile = input.thaiMobileNumber,
                mobileCountry = input.thaiMobileCode,
                consentFlag = isCheckOfferLiveData.value,
                consentVersion = consentVersion
            )
        } else {
            verifyFulfilledForeignerUseCase.execute(
                requestID = requestIdLiveData.value.orEmpty(),
                passportID = input.foreignerPassportNumber,
                passportCountryCode = input.foreignerCountryCode,
                firstNameEN = input.foreignerFirstName,
                firstNameTH = null,
                lastNameEN = input.foreignerLastName,
                lastNameTH = null,
                dateOfBirth = input.foreignerDateBirth?.let(::formatDate),
                nationalityID = input.foreignerNationality,
                email = input.foreignerEmail,
                mobile = input.foreignerMobileNumber,
                mobileCountry = input.foreignerMobileCode,
                consentFlag = isCheckOfferLiveData.value,
                consentVersion = consentVersion
            )
        }
        // A 400 failure shows the verify-member text for the error code, falling back to the
        // service's description when that text is blank; other failures show the HTTP error text.
        // On success, the result and its new request id are stored, and nextProcess becomes the
        // event.
        disposables += request
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError = {
                val error = t1PAPIErrorProvider.convert(it)
                updateErrorText(
                    if (error.httpCode == 400) {
                        t1PAPIErrorProvider.getErrorByCode(error.errorBody.code, type = T1PAPIErrorProvider.TYPE_VERIFY_MEMBER)
                            .ifBlank { error.errorBody.description }
                    } else {
                        error.httpError
                    }
                )
                fulfilledCompleteLiveEvent.emit(VerifyMemberProcessType.ERROR)
            }, onSuccess = {
                fulfilledLiveData.value = it
                requestIdLiveData.value = it.requestID
                fulfilledCompleteLiveEvent.emit(VerifyMemberProcessType.fromString(it.nextProcess) ?: VerifyMemberProcessType.ERROR)
            })
    }

    /**
     * Formats in UTC with Locale.US, so the digits are ASCII and a midnight-UTC value keeps its
     * day. For example, 946684800000 gives 2000-01-01, where a time zone behind UTC would give
     * 1999-12-31.
     */
    private fun formatDate(utcMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(utcMillis)

    fun updateErrorText(text: String) { errorTextLiveData.value = text }

    /**
     * Writes both the mirror and inputState, so the footer immediately re-checks against the newly
     * selected tab's fields.
     */
    fun updateTabPosition(position: Int) { tabPositionLiveData.value = position; edit { copy(tabPosition = position) } }
    /**
     * This flag lives only in inputState and has no mirror.
     */
    fun updateTabFirstSelect(first: Boolean) = edit { copy(tabFirstSelect = first) }

    fun updateThaiCitizenId(value: String) { thaiCitizenIdLiveData.value = value; edit { copy(thaiCitizenId = value) } }
    fun updateThaiFirstName(value: String) { thaiFirstNameLiveData.value = value; edit { copy(thaiFirstName = value) } }
    fun updateThaiLastName(value: String) { thaiLastNameLiveData.value = value; edit { copy(thaiLastName = value) } }
    fun updateThaiDateBirth(value: Long) { thaiDateBirthLiveData.value = value; edit { copy(thaiDateBirth = value) } }
    fun updateThaiMobileCode(value: String) { thaiMobileCodeLiveData.value = value; edit { copy(thaiMobileCode = value) } }
    fun updateThaiMobileNo(value: String) { thaiMobileNoLiveData.value = value; edit { copy(thaiMobileNumber = value) } }
    /**
     * Writes the mirror and inputState, then sets an error text only for a non-empty value that is
     * not an email. An empty or valid value leaves any existing error text untouched, so clearing
     * it takes updateThaiEmailErrorText("").
     */
    fun updateThaiEmail(value: String) {
        thaiEmailLiveData.value = value
        edit { copy(thaiEmail = value) }
        if (value.isNotEmpty() && !value.isEmail()) updateThaiEmailErrorText(t1PAPIErrorProvider.getEmailInvalidText())
    }

    fun updateCountryCode(value: String) { foreignerCountryCodeLiveData.value = value; edit { copy(foreignerCountryCode = value) } }
    fun updatePassport(value: String) { foreignerPassportLiveData.value = value; edit { copy(foreignerPassportNumber = value) } }
    fun updateForeignerNationality(value: String) { foreignerNationalityLiveData.value = value; edit { copy(foreignerNationality = value) } }
    fun updateForeignerFirstName(value: String) { foreignerFirstNameLiveData.value = value; edit { copy(foreignerFirstName = value) } }
    fun updateForeignerLastName(value: String) { foreignerLastNameLiveData.value = value; edit { copy(foreignerLastName = value) } }
    fun updateForeignerDateBirth(value: Long) { foreignerDateBirthLiveData.value = value; edit { copy(foreignerDateBirth = value) } }
    fun updateForeignerMobileCode(value: String) { foreignerMobileCodeLiveData.value = value; edit { copy(foreignerMobileCode = value) } }
    fun updateForeignerMobileNo(value: String) { foreignerMobileNoLiveData.value = value; edit { copy(foreignerMobileNumber = value) } }
    /**
     * Follows the same rule as the Thai email: only a non-empty invalid value sets the error text,
     * and nothing here clears it.
     */
    fun updateForeignerEmail(value: String) {
        foreignerEmailLiveData.value = value
        edit { copy(foreignerEmail = value) }
        if (value.isNotEmpty() && !value.isEmail()) updateForeignerEmailErrorText(t1PAPIErrorProvider.getEmailInvalidText())
    }

    /**
     * The error setters touch only inputState. The footer counts any non-empty text as an error,
     * so an empty string clears one.
     */
    fun updateThaiCitizenIdErrorText(text: String) = edit { copy(thaiCitizenIdErrorText = text) }
    fun updateThaiFirstNameErrorText(text: String) = edit { copy(thaiFirstNameErrorText = text) }
    fun updateThaiLastNameErrorText(text: String) = edit { copy(thaiLastNameErrorText = text) }
    fun updateThaiDateBirthErrorText(text: String) = edit { copy(thaiDateBirthErrorText = text) }
    fun updateThaiMobileCodeErrorText(text: String) = edit { copy(thaiMobileCodeErrorText = text) }
    fun updateThaiMobileNumberErrorText(text: String) = edit { copy(thaiMobileNumberErrorText = text) }
    fun updateThaiEmailErrorText(text: String) = edit { copy(thaiEmailErrorText = text) }
    fun updateForeignerCountryCodeErrorText(text: String) = edit { copy(foreignerCountryCodeErrorText = text) }
    fun updateForeignerPassportErrorText(text: String) = edit { copy(foreignerPassportNumberErrorText = text) }
    fun updateForeignerNationalityErrorText(text: String) = edit { copy(foreignerNationalityErrorText = text) }
    fun updateForeignerFirstNameErrorText(text: String) = edit { copy(foreignerFirstNameErrorText = text) }
    fun updateForeignerLastNameErrorText(text: String) = edit { copy(foreignerLastNameErrorText = text) }
    fun updateForeignerDateBirthErrorText(text: String) = edit { copy(foreignerDateBirthErrorText = text) }
    fun updateForeignerMobileCodeErrorText(text: String) = edit { copy(foreignerMobileCodeErrorText = text) }
    fun updateForeignerMobileNumberErrorText(text: String) = edit { copy(foreignerMobileNumberErrorText = text) }
    fun updateForeignerEmailErrorText(text: String) = edit { copy(foreignerEmailErrorText = text) }

    /**
     * The checkbox setters touch only their own LiveData, which the two mediators observe.
     */
    fun updateIsCheckOffer(checked: Boolean) { isCheckOfferLiveData.value = checked }
    fun updateIsCheckTermConditions(checked: Boolean) { isCheckTermConditionsLiveData.value = checked }
    fun updateIsCheckTermConditionsTemp(checked: Boolean) { isCheckTermConditionsTempLiveData.value = checked }
}
