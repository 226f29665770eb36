/*
 * Drives an identity check screen: each user input lands in its own LiveData field, two
 * MediatorLiveData objects fold those fields into a screen state and an error state, and a derived
 * flag enables the continue button. loadInit should run first, since it seeds the mode, request
 * id, account and mobile fields from the fragment arguments and starts loading the nationality
 * list. identity() then reads the current mode and sends either the citizen ID or the passport
 * number with nationality, working on the io scheduler and returning on the ui scheduler. A
 * successful result is stored and announced through identityCompleteLiveEvent; a failure either
 * emits false on that event or writes a message to errorTextLiveData.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong

import android.app.Application
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.model.nationality.NationalityData
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.usecase.LoadNationalityListUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.CombinationWrongErrorViewState
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.CombinationWrongViewState
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.constant.IdentityMode
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.response.Identity
import tech.valteno.t1p_sdk.recovery_combination_wrong.usecase.IdentityCitizenIdUseCase
import tech.valteno.t1p_sdk.recovery_combination_wrong.usecase.IdentityPassportNumberUseCase

/**
 * SavedStateHandle is supplied per instance through the assisted Factory at the bottom; the error
 * provider, use cases and schedulers come from the injector.
 */
class CombinationWrongViewModel @AssistedInject constructor(
    application: Application, @Assisted private val savedStateHandle: SavedStateHandle, private val t1PAPIErrorProvider: T1PAPIErrorProvider, // UseCase
    private val identityCitizenIdUseCase: IdentityCitizenIdUseCase, private val identityPassportNumberUseCase: IdentityPassportNumberUseCase, private val loadNationalityListUseCase: LoadNationalityListUseCase, // Scheduler
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {
    // fragmentArgs
    private val fragmentArgs: CombinationWrongFragmentArgs by lazy { CombinationWrongFragmentArgs.fromBundle(savedStateHandle.toBundle) }

    // viewState
    val combinationWrongViewState: MediatorLiveData<CombinationWrongViewState> by lazy {
        // Each input LiveData below is added as a source, and when one of them changes, its
        // observer receives this mediator so it can set a new CombinationWrongViewState. Sources
        // are only observed while the mediator itself has an active observer.
        val state = MediatorLiveData<CombinationWrongViewState>()

        state.addSource(
            identityModeLiveData,
            combinationIdentityModeObserver(state)
        )
        state.addSource(
            identityTabLiveData,
            combinationIdentityTabObserver(state)
        )
        state.addSource(
            citizenIdLiveData,
            combinationCitizenIdObserver(state)
        )
        state.addSource(
            passportNumberLiveData,
            combinationPassportNumberObserver(state)
        )
        state.addSource(
            nationalityLiveData,
            combinationNationalityObserver(state)
        )

        state
    }

    val errorViewState: MediatorLiveData<CombinationWrongErrorViewState> by lazy {
        // Built from two sources: a mode change and a new error text each pass this mediator to
        // their own observer.
        val state = MediatorLiveData<CombinationWrongErrorViewState>()

        state.addSource(
            identityModeLiveData,
            errorIdentityModeObserver(state)
        )
        state.addSource(
            errorTextLiveData,
            errorTextObserver(state)
        )

        state
    }

    // liveData
    val requestIdLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Filled from the fragment arguments in loadInit; identity() reads none of account, mobile or
     * mobile country.
     */
    val accountLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val mobileLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val mobileCountryLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * identity() picks its request from this value and does nothing while it is null or is neither
     * THAI nor FOREIGNER.
     */
    val identityModeLiveData: MutableLiveData<IdentityMode > by lazy { MutableLiveData<IdentityMode>() }
    val identityTabLiveData: MutableLiveData<Int>  by lazy { MutableLiveData<Int>() }
    val citizenIdLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val passportNumberLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Only the FOREIGNER request reads this; if it was never set, the request goes out with an
     * empty string.
     */
    val nationalityLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Written by identity() after a failed request and fed into errorViewState.
     */
    val errorTextLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Set only after a successful check; getRequestId reads requestID from here, not from
     * requestIdLiveData.
     */
    val identityLiveData: MutableLiveData<Identity> by lazy { MutableLiveData<Identity>() }
    val nationalityListLiveData: MutableLiveData<List<NationalityData>> by lazy { MutableLiveData<List<NationalityData>>() }
    /**
     * Not lazy, so it is built during construction and forces combinationWrongViewState into
     * existence. It must stay below the lazy fields that state reads, because a delegate declared
     * later would not be initialized yet. A new mapper turns each emitted view state into the
     * enabled flag.
     */
    val isButtonContinueEnableLiveData: LiveData<Boolean> = combinationWrongViewState.map { CombinationWrongViewStateMapper().apply(it) }

    // event
    val identityCompleteLiveEvent: EventEmitter<Boolean> by lazy { EventEmitter<Boolean>() }

    // function
    // 1.Init
    fun loadInit() {
        // The mode is set before anything else so the view states start in THAI mode and
        // identity() has a branch to follow.
        updateRecoveryMode(IdentityMode.THAI)

        updateRequestId(fragmentArgs.requestId)
        updateAccount(fragmentArgs.account)

        // Starts the async nationality load; the mobile fields below are set right away and do not
        // wait for it.
        getListNationality()
        updateMobileCountry(fragmentArgs.mobileCountry)
        updateMobile(fragmentArgs.mobile)
    }

    // 2.API Request get nationality list
    fun getListNationality() {
        // Fetched on the io scheduler and delivered on the ui scheduler, which setValue requires.
        // The shared error handler runs first; the empty onError then leaves the previous list in
        // place.
        getDisposables() += loadNationalityListUseCase.execute()
            .doOnError(listNationalityErrorHandler)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .subscribeBy(onSuccess = { list ->
                updateNationalList(list)
            }, onError = {})
    }

    // publicFunction
    fun getRequestId() = identityLiveData.value?.requestID
    /**
     * These setters use setValue, so they must be called on the main thread.
     */
    fun updateRequestId(id: String) = requestIdLiveData.setValue(id)
    fun updateAccount(id: String) = accountLiveData.setValue(id)
    fun updateMobileCountry(mobileCountry: String) = mobileCountryLiveData.setValue(mobileCountry)
    fun updateMobile(mobile: String) = mobileLiveData.setValue(mobile)

    fun updateNationalList(list: List<NationalityData>) = nationalityListLiveData.setValue(list)

    fun updateRecoveryMode(mode: IdentityMode) = identityModeLiveData.setValue(mode)
    fun updateRecoveryTab(tab: Int) = identityTabLiveData.setValue(tab)

    fun updateErrorText(error: String) = errorTextLiveData.setValue(error)

    /**
     * Sends one identity request for the current mode. A missing or blank citizen ID or passport
     * number returns without a request and without an error message.
     */
    fun identity() {
        when (identityModeLiveData.value) {
            IdentityMode.THAI -> citizenIdLiveData.value?.let { citizenId ->
                if (citizenId.isNotBlank()) {
                    // The request id falls back to an empty string if loadInit has not set it.
                    // Loading is shown on subscribe and hidden by doOnEvent on both success and
                    // error.
                    getDisposables() += identityCitizenIdUseCase.execute(requestIdLiveData.value ?: "", citizenId)
                        .doOnError(identityCitizenIdErrorHandler)
                        .subscribeOn(schedulerFacade.io)
                        .observeOn(schedulerFacade.ui)
                        .doOnSubscribe { showLoading() }
                        .doOnEvent { _, _ -> hideLoading() }
                        .subscribeBy(onSuccess = { identity ->
                            if (identity != null) {
                                // Stored before true is emitted so that a listener reacting to the
                                // event can already read getRequestId.
                                updateIdentity(identity)

                                identityCompleteLiveEvent.emit(true)
                            } else {
                                // A null result is reported the same way as the 020001 error code
                                // below.
                                identityCompleteLiveEvent.emit(false)
                            }
                        }, onError = {
                            val e = t1PAPIErrorProvider.convert(it)
                            if (e.httpCode == 400) {
                                // Only HTTP 400 carries a business error code: code 020001 emits
                                // false, and any other code becomes a message in
                                // errorTextLiveData.
                                when (e.errorBody.code) {
                                    "020001" -> {
                                        identityCompleteLiveEvent.emit(false)
                                    }

                                    else -> {
                                        // Fall back to the server description when no mapped message exists
                                        val error = t1PAPIErrorProvider.getErrorByCode(e.errorBody.code, identityMode = identityModeLiveData.value).run {
                                            // The lookup uses the mode at the time the error
                                            // arrives, not when the request was sent. For example,
                                            // a code that maps to "" shows
                                            // e.errorBody.description, while a non-blank mapping
                                            // is shown as is.
                                            if (isBlank()) {
                                                e.errorBody.description
                                            } else {
                                                this
                                            }
                                        }

                                        // Any status other than 400 skips the code lookup and
                                        // shows e.httpError instead.
                                        updateErrorText(error)

                                    }
                                }
                            } else {
                                // Error Http
                                updateErrorText(e.httpError)

                            }
                        })
                }
            }

            // Same flow as the THAI branch, but it sends the passport number and the chosen
            // nationality; errors are mapped the same way, including code 020001.
            IdentityMode.FOREIGNER -> passportNumberLiveData.value?.let { passport ->
                if (passport.isNotBlank()) {
                    // Only the passport number is checked before the call; an empty request id or
                    // nationality is still sent.
                    getDisposables() += identityPassportNumberUseCase.execute(requestIdLiveData.value ?: "", passport, nationalityLiveData.value ?: "")
                        .doOnError(identityPassportErrorHandler)
                        .subscribeOn(schedulerFacade.io)
                        .observeOn(schedulerFacade.ui)
                        .doOnSubscribe { showLoading() }
                        .doOnEvent { _, _ -> hideLoading() }
                        .subscribeBy(onSuccess = { identity ->
                            if (identity != null) {
                                // As in the THAI branch, the identity is stored before the
                                // completion event fires.
                                updateIdentity(identity)

                                identityCompleteLiveEvent.emit(true)
                            } else {
                                identityCompleteLiveEvent.emit(false)
                            }
                        }, onError = {
                            val e = t1PAPIErrorProvider.convert(it)
                            if (e.httpCode == 400) {
                                // Same 400 handling as the THAI branch; getErrorByCode receives
                                // the current mode, so the two modes can map one code to different
                                // text.
                                when (e.errorBody.code) {
                                    "020001" -> {
                                        identityCompleteLiveEvent.emit(false)
                                    }

                                    else -> {
                                        // Fall back to the server description when no mapped message exists
                                        val error = t1PAPIErrorProvider.getErrorByCode(e.errorBody.code, identityMode = identityModeLiveData.value).run {
                                            if (isBlank()) {
                                                e.errorBody.description
                                            } else {
                                                this
                                            }
                                        }

                                        updateErrorText(error)

                                    }
                                }
                            } else {
                                // Error Http
                                updateErrorText(e.httpError)

                            }
                        })
                }
            }

            else -> {
            }
        }
    }

    fun updateNationality(nationality: String) = nationalityLiveData.setValue(nationality)

    /**
     * Called by identity() on success; calling it from anywhere else also changes what
     * getRequestId returns.
     */
    fun updateIdentity(identity: Identity) = identityLiveData.setValue(identity)
    fun updateCitizenId(id: String) = citizenIdLiveData.setValue(id)

    fun updatePassportNumber(passport: String) = passportNumberLiveData.setValue(passport)

    // companion object
    companion object {
        private val TAG = CombinationWrongViewModel::class.java.simpleName
    }

    // inject
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<CombinationWrongViewModel>
}
