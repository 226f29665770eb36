/*
 * Holds the state for the existing-password check screen and runs the password authentication
 * call. loadInit copies requestId and account from the navigation arguments into LiveData, and the
 * user's input arrives through updatePassword. passwordViewState merges the account and password
 * streams through two observer objects that write into the same mediator. authenticatePassword
 * sends the current requestId and password on the io scheduler and handles the result on the ui
 * scheduler. Every outcome emits one boolean on verifyPasswordCompleteLiveEvent, and failures also
 * fill errorTextLiveData.
 */
package tech.valteno.t1p_sdk.verify_member_password

import android.app.Application
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.net.HttpURLConnection
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.model.authenticate.response.Authenticate
import tech.valteno.t1p_sdk.base.model.constant.AuthenticationVerifyType
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.verify_member_password.model.VerifyExistingPasswordViewState
import tech.valteno.t1p_sdk.verify_member_password.usecase.AuthenticatePasswordUseCase

class VerifyExistingPasswordViewModel @AssistedInject constructor(
  application: Application,
  @Assisted private val savedStateHandle: SavedStateHandle,
  private val authenticatePasswordUseCase: AuthenticatePasswordUseCase,
  private val t1PAPIErrorProvider: T1PAPIErrorProvider,
  private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

  companion object {
    private val TAG = VerifyExistingPasswordViewModel::class.java.simpleName
  }

  @AssistedInject.Factory
  interface Factory : ViewModelAssistedFactory<VerifyExistingPasswordViewModel>

  /**
   * Lazy, so the arguments are parsed from the saved state only on first use, normally inside
   * loadInit.
   */
  private val fragmentArgs by lazy {
    VerifyExistingPasswordFragmentArgs.fromBundle(savedStateHandle.toBundle)
  }

  /**
   * Reading this also creates accountLiveData and passwordLiveData, because it adds them as
   * sources. Each source has its own observer, which is given the mediator so it can write the
   * combined state.
   */
  val passwordViewState by lazy {
    val passwordViewStateMediatorLiveData = MediatorLiveData<VerifyExistingPasswordViewState>()

    passwordViewStateMediatorLiveData.addSource(accountLiveData,
        VerifyExistingPasswordViewStateAccountObserver(
            passwordViewStateMutableLiveData = passwordViewStateMediatorLiveData))

    passwordViewStateMediatorLiveData.addSource(passwordLiveData,
        VerifyExistingPasswordViewStatePasswordObserver(
            passwordViewStateMutableLiveData = passwordViewStateMediatorLiveData))

    return@lazy passwordViewStateMediatorLiveData
  }

  /**
   * Assigning value directly means the first access to this property must happen on the main
   * thread.
   */
  val requestIdLiveData by lazy {
    MutableLiveData<String>().apply {
      value = ""
    }
  }

  val accountLiveData by lazy {
    MutableLiveData<String>().apply {
      value = ""
    }
  }

  /**
   * postValue sets the initial empty string later, so right after creation value may still be
   * null. The ?: "" fallback in authenticatePassword covers that case.
   */
  val passwordLiveData by lazy {
    MutableLiveData<String>().apply {
      postValue("")
    }
  }

  val errorTextLiveData by lazy {
    MutableLiveData<String>().apply {
      postValue("")
    }
  }

  /**
   * Within this class it is set true only by the second error-code branch below and is never reset
   * to false.
   */
  val isAccountLockedLiveData by lazy {
    MutableLiveData<Boolean>().apply {
      postValue(false)
    }
  }

  val authenticateLiveData by lazy {
    MutableLiveData<Authenticate>()
  }

  /**
   * Depends only on the password: ContinueEnableMapper turns each password value into the enable
   * state for the continue button.
   */
  val isContinueEnableLiveData by lazy {
    passwordLiveData.map(ContinueEnableMapper())
  }

  val verifyPasswordCompleteLiveEvent by lazy {
    EventEmitter<Boolean>()
  }

  /**
   * Must run before authenticatePassword; otherwise requestId is still empty when the request is
   * sent.
   */
  fun loadInit() {
    this.updateRequestId(fragmentArgs.requestId)
    this.updateAccount(fragmentArgs.account)
  }

  /**
   * These setters assign value, so they must be called on the main thread. This is why the result
   * handlers below run after observeOn(ui).
   */
  fun updateRequestId(id: String) {
    this.requestIdLiveData.value = id
  }

  fun updateAccount(account: String) {
    this.accountLiveData.value = account
  }

  fun updatePassword(password: String) {
    this.passwordLiveData.value = password
  }

  fun updateErrorText(errorText: String) {
    this.errorTextLiveData.value = errorText
  }

  fun updateIsAccountLocked(isLock: Boolean) {
    this.isAccountLockedLiveData.value = isLock
  }

  fun updateAuthenticate(authenticate: Authenticate) {
    this.authenticateLiveData.value = authenticate
  }

  /**
   * Reads requestId and password at call time and falls back to empty strings when either is null.
   * The subscription is added to disposables.
   */
  fun authenticatePassword() {
    disposables += authenticatePasswordUseCase.execute(requestId = requestIdLiveData.value
        ?: "", password = passwordLiveData.value ?: "")
        /** Logs **/
        .doOnError {
          Log.e(TAG, "authenticatePassword", it)
        }
        /** Threading **/
        .subscribeOn(schedulerFacade.io)
        .observeOn(schedulerFacade.ui)
        .doOnSubscribe {
          // This callback runs on the calling thread, because doOnSubscribe sits below
          // subscribeOn. doOnEvent then hides loading on both success and error.
          this.showLoading()
        }
        .doOnEvent { _, _ ->
          this.hideLoading()
        }
        /** Execute **/
        .subscribeBy(onSuccess = {
          when (it) {
            null -> verifyPasswordCompleteLiveEvent.emit(false)

            else -> {
              // Authenticate is stored before true is emitted, so an observer reacting to the
              // event can already read authenticateLiveData.
              this@VerifyExistingPasswordViewModel.updateAuthenticate(it)
              verifyPasswordCompleteLiveEvent.emit(true)
            }
          }
        }, onError = { throwable ->
          val convertedError = t1PAPIErrorProvider.convert(throwable)

          if (convertedError.httpCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            // Only HTTP 400 responses are split by the body's error code. Any other status shows
            // the provider's httpError text.
            when (convertedError.errorBody.code) {
              "010002" -> {
                // For this code, the message comes from the provider's lookup with the PASSWORD
                // verify type instead of the server's description.
                updateErrorText(t1PAPIErrorProvider.getErrorByCode(convertedError.errorBody.code,
                    authenticationVerifyType = AuthenticationVerifyType.PASSWORD))
                verifyPasswordCompleteLiveEvent.emit(false)
              }

              "010003" -> {
                updateErrorText(convertedError.errorBody.description)
                // This is the only branch that sets the locked flag; the error text still comes
                // from the server's description.
                updateIsAccountLocked(true)
                verifyPasswordCompleteLiveEvent.emit(false)
              }

              else -> {
                updateErrorText(convertedError.errorBody.description)
                verifyPasswordCompleteLiveEvent.emit(false)
              }
            }
          } else {
            updateErrorText(convertedError.httpError)
            verifyPasswordCompleteLiveEvent.emit(false)
          }
        })
  }

}
