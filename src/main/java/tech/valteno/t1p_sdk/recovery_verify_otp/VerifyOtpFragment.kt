/*
 * Lets the user enter an OTP for the recovery flow, sending input to VerifyOtpViewModel and
 * drawing its LiveData back onto the views. Typed text is debounced and passed to updateOtp, and
 * the next button calls updateMobileOtp. The result comes back through
 * updateMobileOtpCompleteLiveEvent, which can move on to PIN creation. The toolbar navigation
 * button and the system back button both return to the recovery screen. Injection in onAttach must
 * run before the view model is first read, since its factory is an injected lateinit field.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.base.model.constant.RecoveryProcessType
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.t1p_sdk.recovery_verify_otp.model.VerifyOtpViewState

class VerifyOtpFragment : BaseFragment() {

  @Inject
  lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

  /**
   * Built lazily on first access, so mSavedStateViewModelFactory must already be injected by then;
   * onAttach does this before onCreate and onViewCreated run.
   */
  private val otpViewModel by viewModels<VerifyOtpViewModel> { mSavedStateViewModelFactory }

  private fun setupToolbarViews(rootView: View?, savedInstanceState: Bundle?) {
    // If mToolbar is null, no navigation-click subscription is made.
    mToolbar?.run {
      subscriptions += navigationClicks()
        .map(NavigateToRecoveryMapper)
        .subscribeBy(onNext = findNavController()::navigate)
    }

    // Edits made within 200 ms of each other collapse into one emission of the latest text. For
    // example, typing "1", "12", "123" quickly yields only "123".
    subscriptions += requireView()
      .findViewById<TextInputEditText>(R.id.editTextOtp)
      .afterTextChangeEvents()
      .debounce(200, TimeUnit.MILLISECONDS)
      .map(EditableTextExtractor)
      .observeOn(schedulersFacade.ui)
      .doOnNext {
        // Any shown error is cleared as soon as the user edits the code.
        otpViewModel.updateErrorText("")
      }
      .subscribeBy(onNext = {
        otpViewModel.updateOtp(it)
      })

    subscriptions += requireView()
      .findViewById<MaterialButton>(R.id.buttonNext)
      .clicks()
      .doOnNext {
        // The error is cleared and the keyboard hidden before the request starts; the result
        // arrives later through updateMobileOtpCompleteLiveEvent.
        otpViewModel.updateErrorText("")
        hideSoftKeyboard()
      }
      .subscribeBy(onNext = {
        otpViewModel.updateMobileOtp()
      })


    // Tied to viewLifecycleOwner, so the callback is removed with the view. It leads to the same
    // destination as the toolbar navigation button.
    nonNullActivity.onBackPressedDispatcher.addCallback(
      viewLifecycleOwner
    ) {
      findNavController().navigate(
        VerifyOtpFragmentDirections.actionVerifyOtpFragmentToRecoveryFragment()
      )
    }
  }

  override fun getViewModelList(): List<ViewModel> {
    val list = super.getViewModelList().toMutableList()
    list.add(otpViewModel)
    return list
  }

  private fun readArguments(savedInstanceState: Bundle?) {
    arguments?.run {

    }
  }

  private fun handleSavedState(savedInstanceState: Bundle) {
    savedInstanceState.run {

    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Runs after super.onAttach and before any lifecycle step that reads otpViewModel.
    T1PSDK.t1PComponent.verifyOtpSubComponentFactory().create(this).inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    readArguments(savedInstanceState)

    if (savedInstanceState != null) {
      handleSavedState(savedInstanceState)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_recovery_verify_otp, container, false)

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbarViews(view, savedInstanceState)
    // Each view state sets the masked title and the OTP field.
    otpViewModel.getOtpViewState.observe(viewLifecycleOwner, Observer<VerifyOtpViewState> { state ->
      // Mask all but the last four digits of the mobile number
      requireView().findViewById<MaterialTextView>(R.id.textViewTitle).setTextIfChange(
        nonNullContext.getString(
          R.string.recovery_enter_otp_sent_your_mobile,
          state.mobile.substring(state.mobile.length - 4, state.mobile.length)
            .padStart(state.mobile.length, '*')
        )
      )

      requireView().findViewById<TextInputEditText>(R.id.editTextOtp).setTextIfChange(state.otp)
    })


    otpViewModel.isButtonContinueEnableLiveData.observe(
      viewLifecycleOwner,
      Observer<Boolean> { isEnable ->
        requireView().findViewById<MaterialButton>(R.id.buttonNext).isEnabled = isEnable
      })


    otpViewModel.errorTextLiveData.observe(viewLifecycleOwner, Observer<String> { errorText ->
      requireView().findViewById<MaterialTextView>(R.id.textViewError).run {
        // The error view is shown only for non-empty text.
        visibility = if (errorText.isNotEmpty()) View.VISIBLE else View.GONE
      }
      requireView().findViewById<MaterialTextView>(R.id.textViewError)
        .setTextIfChange(errorText)
      // A single space puts the input layout into its error state with no message under the field,
      // because the text itself appears in textViewError. An empty string clears that state.
      val errorMessage = if (errorText.isNotEmpty()) " " else ""
      requireView().findViewById<TextInputLayout>(R.id.textInputLayoutOtp).error = errorMessage
      requireView().findViewById<TextInputLayout>(R.id.textInputLayoutOtp).error = errorMessage
    })

    otpViewModel.updateMobileOtpCompleteLiveEvent.observe(viewLifecycleOwner) {
      // Only a true completion navigates. With a null process type, or any type other than
      // SET_CREDENTIAL, nothing happens.
      if (it) {
        val processType = otpViewModel.processTypeLiveData.value
        if (processType != null) {
          when (processType) {
            RecoveryProcessType.SET_CREDENTIAL -> {
              findNavController().navigate(
                VerifyOtpFragmentDirections.actionVerifyOtpFragmentToCreatePinFragment(
                  otpViewModel.requestIdLiveData.value ?: "",
                  otpViewModel.accountLiveData.value ?: ""
                )
              )
            }
            else -> Unit
          }
        }
      }
    }

    // Called last, after every observer is attached, so whatever it posts finds them in place.
    otpViewModel.loadInit()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    private val TAG = VerifyOtpFragment::class.java.simpleName
  }
}
