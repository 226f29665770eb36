/*
 * Holds the state of the identity-recovery screen. loadInit copies the navigation arguments into
 * LiveData, and the screen sets the verify type through updateSelectVerifyType. selectVerify then
 * sends the request id and type to the use case, stores the masked email on success and emits the
 * outcome on selectVerifyCompleteLiveEvent. loadInit and the type update should come before
 * selectVerify, or empty strings are sent.
 */
package tech.valteno.t1p_sdk.recovery_identity

import android.app.Application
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
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.recovery_identity.model.constant.SelectVerifyType
import tech.valteno.t1p_sdk.recovery_identity.usecase.SelectVerifyUseCase

class IdentityViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val selectVerifyUseCase: SelectVerifyUseCase,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {
    companion object{
        private val TAG = IdentityViewModel::class.java.simpleName
    }

    /**
     * Lazy, so the saved state is parsed only on first access, normally from loadInit.
     */
    private val fragmentArgs : IdentityFragmentArgs by lazy {
        IdentityFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    val requestIdLiveData : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val accountLiveData : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val selectVerifyTypeLiveData : MutableLiveData<SelectVerifyType> by lazy { MutableLiveData<SelectVerifyType>() }
    val maskEmailLiveData : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val mobileCountryLiveData : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val mobileLiveData : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Emits true once the masked email is stored, and false on a null response or any error.
     */
    val selectVerifyCompleteLiveEvent by lazy { EventEmitter<Boolean>() }

    /**
     * The masked email and verify type are not set here; the email only comes from a successful
     * selectVerify response.
     */
    fun loadInit(){
        updateRequestId(fragmentArgs.requestId)
        updateMobileCountry(fragmentArgs.mobileCountry)
        updateMobile(fragmentArgs.mobile)
        updateAccount(fragmentArgs.account)
    }

    fun selectVerify(){
        // Unset values fall back to "", so calling before loadInit or before a type is chosen
        // sends an empty id or type. Work runs on the io scheduler and results arrive on the ui
        // scheduler, where LiveData values can be set. doOnEvent hides the loading indicator after
        // both success and error.
        disposables += selectVerifyUseCase.execute(requestIdLiveData.value ?: "", selectVerifyTypeLiveData.value?.type ?: "")
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onSuccess = { response ->
                    if (response != null) {
                        // The email is stored before emitting true, so an observer reacting to the
                        // event can already read maskEmailLiveData.
                        updateMaskEmail(response.data.maskingEmail)
                        selectVerifyCompleteLiveEvent.emit(true)
                    } else {
                        selectVerifyCompleteLiveEvent.emit(false)
                    }
                },
                onError = {
                    selectVerifyCompleteLiveEvent.emit(false)
                }
            )
    }

    /**
     * These setters assign .value directly, which LiveData allows only on the main thread.
     */
    fun updateRequestId(id : String){ requestIdLiveData.value = id }
    fun updateMaskEmail(email: String){ maskEmailLiveData.value = email }
    fun updateSelectVerifyType(type: SelectVerifyType){ selectVerifyTypeLiveData.value = type }
    fun updateMobileCountry(mobileCountry: String){ mobileCountryLiveData.value = mobileCountry }
    fun updateMobile(mobile: String){ mobileLiveData.value = mobile }
    fun updateAccount(id: String){ accountLiveData.value = id }


    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<IdentityViewModel>
}
