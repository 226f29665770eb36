/*
 * Backs a recovery screen where the user sets a new PIN. loadInit copies the request id and
 * account from the navigation arguments into LiveData. updatePin feeds the PIN LiveData, which
 * drives both the view state and the continue-enabled flag. createPin sends the request id and
 * PIN, stores the next recovery process type and emits an outcome event. autoLogin then signs in
 * with the account and PIN and refreshes the token. Both calls read the LiveData values, so they
 * send empty strings unless loadInit and updatePin ran first.
 */
package tech.valteno.t1p_sdk.recovery_create_pin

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
import tech.valteno.t1p_sdk.base.model.constant.RecoveryProcessType
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.usecase.SignInPinUseCase
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.recovery_create_pin.model.CreatePinViewState
import tech.valteno.t1p_sdk.recovery_create_pin.usecase.CreatePinUseCase

class CreatePinViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val createPinUseCase: CreatePinUseCase,
    private val signInPinUseCase: SignInPinUseCase,
    private val updateTokenUseCase: UpdateTokenUseCase,
    private val schedulerFacade: T1PSchedulersFacade,
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = CreatePinViewModel::class.java.simpleName
    }

    /**
     * Parsed lazily from the saved-state handle, so the arguments are only read once loadInit
     * first touches them.
     */
    private val fragmentArgs: CreatePinFragmentArgs by lazy {
        CreatePinFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    val createPinLiveEvent by lazy { EventEmitter<Boolean>() }
    val createPinLiveData by lazy { MutableLiveData<String>() }
    /**
     * Each new PIN replaces the whole view state with one wrapping that PIN. The state has no
     * value until a PIN is set and the mediator is observed.
     */
    val createPinViewState by lazy { MediatorLiveData<CreatePinViewState>().apply { addSource(createPinLiveData) { pin -> value = CreatePinViewState(pin) } } }
    val errorTextLiveData by lazy { MutableLiveData<String>() }
    /**
     * Null or "" maps to false, and "1" maps to true. Emptiness is the only check applied here.
     */
    val isContinueEnableLiveData: LiveData<Boolean> by lazy { createPinLiveData.map { pin -> !pin.isNullOrEmpty() } }
    val accountLiveData by lazy { MutableLiveData<String>() }
    val requestIdLiveData by lazy { MutableLiveData<String>() }
    val processTypeLiveData by lazy { MutableLiveData<RecoveryProcessType>() }
    val signInPinCompleteLiveEvent by lazy { EventEmitter<Boolean>() }

    fun autoLogin() {
        val account = accountLiveData.value ?: ""
        val password = createPinLiveData.value ?: ""

        // Loading is hidden when sign-in finishes, before the token update starts. A failure in
        // either step emits false, while success emits whatever the token update yields.
        disposables += signInPinUseCase
            .execute(account, password)
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .flatMap { updateTokenUseCase.execute(it) }
            .subscribeBy(
                onError = { signInPinCompleteLiveEvent.emit(false) },
                onSuccess = { signInPinCompleteLiveEvent.emit(it) }
            )
    }

    fun createPin() {
        val requestId = requestIdLiveData.value ?: ""
        val password = createPinLiveData.value ?: ""

        disposables += createPinUseCase
            .execute(requestId, password)
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { createPinLiveEvent.emit(false) },
                onSuccess = { response ->
                    response?.let { RecoveryProcessType.fromString(it.nextProcess) }?.let {
                        // The process type is stored before true is emitted, so event observers
                        // can already read the next step.
                        updateProcessType(it)
                        createPinLiveEvent.emit(true)
                    } ?: createPinLiveEvent.emit(false)
                }
            )
    }

    fun loadInit() {
        updateRequestId(fragmentArgs.requestId)
        updateAccount(fragmentArgs.account)
    }

    /**
     * These setters use LiveData.setValue, so they must run on the main thread.
     */
    fun updateAccount(id: String) {
        accountLiveData.value = id
    }

    fun updateErrorText(errorText: String) {
        errorTextLiveData.value = errorText
    }

    fun updatePin(pin: String) {
        createPinLiveData.value = pin
    }

    fun updateProcessType(type: RecoveryProcessType) {
        processTypeLiveData.value = type
    }

    fun updateRequestId(id: String) {
        requestIdLiveData.value = id
    }

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<CreatePinViewModel>
}
