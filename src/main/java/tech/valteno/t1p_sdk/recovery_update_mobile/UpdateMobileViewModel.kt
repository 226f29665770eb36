/*
 * Holds the update-mobile form state and submits it. loadInit copies the navigation arguments,
 * parsed once from the saved state handle, into separate request-id, country, mobile and account
 * LiveData, and the view then pushes edits through the update setters. Mobile and country feed a
 * mediator view state, and the continue-button flag is derived from that state. updateMobile sends
 * request id, mobile and country through the use case on the io scheduler and reports the outcome
 * as a Boolean event.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile

import android.app.Application
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.recovery_update_mobile.model.UpdateMobileErrorViewState
import tech.valteno.t1p_sdk.recovery_update_mobile.model.UpdateMobileViewState
import tech.valteno.t1p_sdk.recovery_update_mobile.usecase.LoadMobileCountryListUseCase
import tech.valteno.t1p_sdk.recovery_update_mobile.usecase.UpdateMobileUseCase

class UpdateMobileViewModel @AssistedInject constructor(
  application: Application,
  @Assisted private val savedStateHandle: SavedStateHandle,
  private val updateMobileUseCase: UpdateMobileUseCase,
  private val loadMobileCountryListUseCase: LoadMobileCountryListUseCase,
  private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

  companion object {
    private val tag: String = UpdateMobileViewModel::class.java.simpleName
  }

  /**
   * The arguments are parsed on first access only. fromBundle throws IllegalArgumentException if
   * requestId or account is missing or null, so that error surfaces at the first getFragmentArgs
   * call, which loadInit makes.
   */
  private val fragmentArgs: Lazy<UpdateMobileFragmentArgs> = lazy {
    return@lazy UpdateMobileFragmentArgs.fromBundle(savedStateHandle.toBundle)
  }

  /**
   * Returns the use case result directly on the calling thread, with no scheduler switch or
   * caching here.
   */
  fun getListMobileCountry(): List<MobileCountryData> {
    return loadMobileCountryListUseCase.execute()
  }

  /*
  ViewStates
   */
  private val updateMobileViewState: Lazy<MediatorLiveData<UpdateMobileViewState>> = lazy {
    val mediator = MediatorLiveData<UpdateMobileViewState>()
        .apply {

          addSource(
              getMobileLiveData(),
              object : Observer<String?> {
                override fun onChanged(mobile: String?) {
                  // The new mobile is written only when the mediator already holds a state. A null
                  // mobile returns out of onChanged and leaves the state as it is.
                  value?.let {
                    value = it.copy(mobile = mobile ?: return)
                  }
                }
              })

          addSource(
              getCountryLiveData(),
              object : Observer<String?> {
                override fun onChanged(country: String?) {
                  value?.let {
                    value = it.copy(country = country ?: return)
                  }
                }
              })
        }

    return@lazy mediator
  }

  private val errorViewState: Lazy<MediatorLiveData<UpdateMobileErrorViewState>> = lazy {
    val mediator = MediatorLiveData<UpdateMobileErrorViewState>().apply {

      addSource(
          getErrorTextLiveData(),
          object : Observer<String?> {
            override fun onChanged(error: String?) {
              // Same pattern as the form state: a null error keeps the current state, and nothing
              // is written until a state exists.
              value?.let {
                value = it.copy(
                    errorText = error ?: return
                )
              }
            }
          })
    }

    return@lazy mediator
  }

  private val requestIdLiveData: Lazy<MutableLiveData<String>> = lazy {
    return@lazy MutableLiveData<String>()
  }

  private val accountLiveData: Lazy<MutableLiveData<String>> = lazy {
    return@lazy MutableLiveData<String>()
  }

  private val mobileLiveData: Lazy<MutableLiveData<String>> = lazy {
    return@lazy MutableLiveData<String>()
  }

  private val countryLiveData: Lazy<MutableLiveData<String>> = lazy {
    return@lazy MutableLiveData<String>()
  }

  private val errorTextLiveData: Lazy<MutableLiveData<String>> = lazy {
    return@lazy MutableLiveData<String>()
  }

  /*
  LiveDatas
   */
  val isButtonContinueEnableLiveData: LiveData<Boolean> =
      getUpdateMobileViewState().map {
        // Enabled once the mobile has at least six characters and the country is not blank. For
        // example, mobile "081234" with country "66" gives true, and "08123" gives false. This
        // property is built eagerly at construction, so the lazy holders it reaches must be
        // declared above it.
        return@map it.mobile.length >= 6 && it.country.isNotBlank()
      }

  private val updateMobileCompleteLiveEvent: Lazy<EventEmitter<Boolean>> = lazy {
    return@lazy EventEmitter<Boolean>()
  }

  /**
   * Seeds the four holders from the arguments. Country and mobile arrive as empty strings when
   * navigation omitted them.
   */
  fun loadInit() {
    updateRequestId(id = getFragmentArgs().requestId)
    updateCountry(code = getFragmentArgs().mobileCountry)
    updateMobile(mobile = getFragmentArgs().mobile)
    updateAccount(id = getFragmentArgs().account)
  }

  fun updateAccount(id: String) {
    getAccountLiveData().value = id
  }

  fun updateCountry(code: String) {
    getCountryLiveData().value = code
  }

  fun updateErrorText(error: String) {
    getErrorTextLiveData().value = error
  }

  fun updateMobile(mobile: String) {
    getMobileLiveData().value = mobile
  }

  fun updateRequestId(id: String) {
    getRequestIdLiveData().value = id
  }

  /**
   * Only request id, mobile and country are sent, not account. Unset holders become empty strings
   * through orEmpty rather than failing here.
   */
  fun updateMobile() {
    val disposables = getDisposables()
    val requestId = getRequestIdLiveData().value.orEmpty()
    val mobile = getMobileLiveData().value.orEmpty()
    val country = getCountryLiveData().value.orEmpty()
    val single =
      updateMobileUseCase.execute(requestId = requestId, mobile = mobile, country = country)
          .doOnError {

          }
          .subscribeOn(schedulerFacade.io)
          .observeOn(schedulerFacade.ui)
          .doOnSubscribe {
            // Loading is shown when the subscription starts and hidden by doOnEvent, which fires
            // on both success and error, so the indicator clears on either outcome.
            showLoading()
          }
          .doOnEvent { _, _ ->
            hideLoading()
          }
    // The subscription is added to the collection from getDisposables. An error emits false, and a
    // success emits true only for a non-null result.
    disposables += single.subscribeBy(onError = {
      getUpdateMobileCompleteLiveEvent().emit(false)
    }, onSuccess = { updateMobile ->
      if (updateMobile != null) {
        getUpdateMobileCompleteLiveEvent().emit(true)
      } else {
        getUpdateMobileCompleteLiveEvent().emit(false)
      }
    })
  }

  /*
  Fragment Args
   */
  private fun getFragmentArgs(): UpdateMobileFragmentArgs = fragmentArgs.value

  /*
  Getters
   */
  fun getAccountLiveData(): MutableLiveData<String> = accountLiveData.value

  fun getCountryLiveData(): MutableLiveData<String> = countryLiveData.value

  fun getErrorTextLiveData(): MutableLiveData<String> = errorTextLiveData.value

  fun getMobileLiveData(): MutableLiveData<String> = mobileLiveData.value

  fun getRequestIdLiveData(): MutableLiveData<String> = requestIdLiveData.value

  fun getErrorViewState(): MediatorLiveData<UpdateMobileErrorViewState> = errorViewState.value

  fun getUpdateMobileCompleteLiveEvent(): EventEmitter<Boolean> = updateMobileCompleteLiveEvent.value

  /**
   * Calling this creates the lazy mediator and, with it, the mobile and country holders it
   * observes.
   */
  fun getUpdateMobileViewState(): MediatorLiveData<UpdateMobileViewState> = updateMobileViewState.value

  @AssistedInject.Factory
  interface Factory : ViewModelAssistedFactory<UpdateMobileViewModel>
}
