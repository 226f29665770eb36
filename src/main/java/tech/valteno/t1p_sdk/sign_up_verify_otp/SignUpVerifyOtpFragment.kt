/*
 * Runs the sign-up step where the user enters a one-time code and an identity value, and routes
 * the result. onAttach injects the view model factory. onViewCreated connects Rx streams from the
 * two text fields and the continue button to the view model, then observes the view model's
 * LiveData to draw the account chip, errors, the resend countdown and the button state. Results of
 * verification and of the existence check arrive as events and choose the next screen. Injection
 * must run before the view model is first touched, and loadInit runs only after every observer is
 * attached.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.append
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.constant.SignUpConfirmExistMethodType
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.constant.SignUpVerifyOtpMethodType
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SignUpVerifyOtpFragment: BaseFragment(){
  companion object {
    @JvmStatic
    private val TAG = SignUpVerifyOtpFragment::class.java.simpleName
  }

  /**
   * Filled in onAttach. The viewModels delegate reads it lazily on first access, so touching the
   * view model before onAttach throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

  private val mSignUpVerifyOtpViewModel: SignUpVerifyOtpViewModel by viewModels { mSavedStateViewModelFactory }

  private fun initInstance(rootView: View, savedInstanceState: Bundle?) {
    // mToolbar may be null. Back navigation is wired only when a toolbar exists, and each click
    // pops one entry off the back stack.
    mToolbar?.let{
      subscriptions += it.navigationClicks().subscribeBy(onNext = {
        findNavController().popBackStack()
      })
    }

    // Both text streams debounce for 100 ms, so fast typing sends one update per pause. A null
    // editable becomes an empty string. Debounce emits on RxJava's computation scheduler, which is
    // why observeOn moves delivery back to the UI scheduler before the view model is called.
    mSignUpVerifyOtpViewModel.let { viewModel ->
      subscriptions += requireView().findViewById<TextInputEditText>(R.id.editTextOtp).afterTextChangeEvents()
        .debounce(100, TimeUnit.MILLISECONDS)
        .map { it.editable?.toString() ?: "" }
        .observeOn(schedulersFacade.ui)
        .doOnNext {
          // Editing either field clears the error text, which hides textViewError and the
          // input-layout error markers through the errorTextLiveData observer.
          viewModel.updateErrorText("")
        }.subscribeBy(onNext = viewModel::updateOtp)

      subscriptions += requireView().findViewById<TextInputEditText>(R.id.editTextIdentity).afterTextChangeEvents()
        .debounce(100, TimeUnit.MILLISECONDS)
        .map { it.editable?.toString() ?: "" }
        .observeOn(schedulersFacade.ui)
        .doOnNext {
          viewModel.updateErrorText("")
        }.subscribeBy(onNext = viewModel::updateIdentityCode)

      // Clicks are not debounced. Each click clears the error and hides the keyboard before
      // verifyOtp runs, and the outcome comes back through verifyOtpCompleteLiveEvent.
      subscriptions += requireView().findViewById<MaterialButton>(R.id.buttonContinue).clicks()
        .doOnNext {
          viewModel.updateErrorText("")
          hideSoftKeyboard()
        }.subscribeBy(onNext = {
          viewModel.verifyOtp()
        })
    }
  }

  /**
   * Builds the "not received" prompt followed by the resend text. ss and bb both hold the builder
   * length right after the prompt, so the underline and bold cover only the resend part. The click
   * calls resendOtp, which works only because the isCountDownTimerFinished observer sets
   * LinkMovementMethod.
   */
  private fun getTextSpanCountDownFinished(): SpannedString {
    val builder = SpannableStringBuilder()
    builder.append(getString(R.string.sign_up_verify_otp_not_receive))
    val activeSpan = UnderlineSpan()
    val ss = builder.length
    val activeSpanBold = StyleSpan(Typeface.BOLD)
    val bb = builder.length
    // Clickable "resend code" text
    builder.append(nonNullContext, R.string.sign_up_verify_otp_resend_code, R.color.t1pTextColorPrimary) {
      mSignUpVerifyOtpViewModel.resendOtp()
    }
    builder.setSpan(activeSpanBold, bb, builder.length, SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(activeSpan, ss, builder.length, SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(builder)
  }

  /**
   * time is in milliseconds. For example, 125000 ms gives 125 s and is shown as "02:05". Color and
   * bold both start right after the label, so only the mm:ss part is styled.
   */
  private fun buildCountDownText(time: Long): SpannedString {
    val builder = SpannableStringBuilder()
    builder.append(getString(R.string.sign_up_verify_otp_count_down))
    // Adding bold text
    val boldSpan = StyleSpan(Typeface.BOLD)
    val ss = builder.length

    val colorSpan= ForegroundColorSpan(ContextCompat.getColor(nonNullContext, R.color.t1pTextColorPrimary))
    val aa = builder.length
    // Integer division truncates, so 59999 ms shows "00:59". Minutes are not capped: 6000000 ms
    // gives "100:00".
    val seconds = time / 1000
    var mss = String.format("%02d", seconds / 60)
    var sss = String.format("%02d", seconds % 60)
    builder.append("$mss:$sss")
    builder.setSpan(colorSpan, aa, builder.length, SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(boldSpan, ss, builder.length, SPAN_INCLUSIVE_EXCLUSIVE)
    return SpannedString(builder)
  }

  private fun readArguments(savedInstanceState: Bundle?) {
    arguments?.let {
    }
  }

  /**
   * Restores state related data.
   * This method is called during Fragment.onCreate() after readArguments and only when savedInstanceState is not null
   */
  private fun restoreState(savedInstanceState: Bundle?) {}

  /**
   * Adds this screen's view model to the list that the base class supplies.
   */
  override fun getViewModelList(): List<ViewModel> {
    return super.getViewModelList().toMutableList().apply {
      add(
        mSignUpVerifyOtpViewModel
      )
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Builds a subcomponent with this fragment as its seed and injects
    // mSavedStateViewModelFactory. This happens after super.onAttach and before any lifecycle step
    // that reads the view model.
    T1PSDK.t1PComponent.signUpVerifyOtpSubComponentFactory().create(this).inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    readArguments(savedInstanceState)
    // restoreState runs only when the fragment is being recreated from a saved bundle.
    if (savedInstanceState != null) {
      restoreState(savedInstanceState)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_sign_up_verify_otp, container, false)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initInstance(view, savedInstanceState)

    // A non-blank country is treated as a phone sign-up, which gets the phone icon and mobile
    // title. A blank country is treated as email.
    mSignUpVerifyOtpViewModel.signUpVerifyOtpViewState.observe(viewLifecycleOwner){ viewState ->
      if(viewState.country.isNotBlank()){
        nonNullContext.getDrawable(R.drawable.ic_sign_up_verify_otp_phone)?.let { drawable ->
          requireView().findViewById<Chip>(R.id.chipAccount).apply {
            chipIcon = drawable
          }
        }
        requireView().findViewById<MaterialTextView>(R.id.textViewTitle).apply {
          setTextIfChange(nonNullContext.getString(R.string.sign_up_verify_otp_sent_mobile))
        }
      }
      else {
        nonNullContext.getDrawable(R.drawable.ic_sign_up_verify_otp_mail)?.let { drawable ->
          requireView().findViewById<Chip>(R.id.chipAccount).apply {
            chipIcon = drawable
          }
        }
        requireView().findViewById<MaterialTextView>(R.id.textViewTitle).apply {
          setTextIfChange(nonNullContext.getString(R.string.sign_up_verify_otp_sent_email))
        }
      }
      requireView().findViewById<Chip>(R.id.chipAccount).apply {
        // For country "66" and account "812345678" the chip reads "+66 812345678". With a blank
        // country it shows the account alone.
        setTextIfChange(if(viewState.country.isNotBlank()) "+${viewState.country} ${viewState.account}" else viewState.account)
      }

      requireView().findViewById<TextInputEditText>(R.id.editTextOtp).apply {
        // If this actually changes the text, the change re-enters the afterTextChangeEvents stream
        // above and goes back to updateOtp.
        setTextIfChange(viewState.otp)
      }

      requireView().findViewById<TextInputEditText>(R.id.editTextIdentity).apply {
        setTextIfChange(viewState.identity)
      }
      // The resend view is made visible on every state and then hidden only when countRequestOtp
      // is exactly 2. INVISIBLE keeps its layout space. Any other count, including values above 2,
      // leaves it visible.
      requireView().findViewById<MaterialTextView>(R.id.textViewResent).apply {
        visibility = View.VISIBLE
      }
      if(viewState.countRequestOtp == 2){
        requireView().findViewById<MaterialTextView>(R.id.textViewResent).apply {
          visibility = View.INVISIBLE
        }
      }

    }

    // The timer starts on every view creation, including when returning to this screen from the
    // back stack.
    mSignUpVerifyOtpViewModel.otpTimer.start()

    mSignUpVerifyOtpViewModel.errorTextLiveData.observe(viewLifecycleOwner){ text ->
      requireView().findViewById<MaterialTextView>(R.id.textViewError).apply {
        // An empty message removes the error view from the layout with GONE, and any other text
        // shows it.
        visibility = if(text.isNotEmpty()) View.VISIBLE else View.GONE
      }
      requireView().findViewById<MaterialTextView>(R.id.textViewError).apply {
        setTextIfChange(text)
      }
      if(text.isEmpty()){
        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutOtp).apply {
          error = ""
        }
        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutIdentity).apply {
          error = ""
        }
      }else{
        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutOtp).apply {
          // A single space puts both input layouts into the error state without repeating the
          // message under each field. An empty string clears that state.
          error = " "
        }
        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutIdentity).apply {
          error = " "
        }
      }
    }
    // Each tick replaces the resend text with the formatted countdown. It does not reset the
    // movement method that the finished state set.
    mSignUpVerifyOtpViewModel.countDownTimeLiveData.observe(viewLifecycleOwner){ totalTimer ->
      requireView().findViewById<TextView>(R.id.textViewResent).apply {
        text = buildCountDownText(totalTimer)
      }

    }

    // Only true is handled. After a successful resend sets the flag back to false, the next
    // countdown tick overwrites the link text.
    mSignUpVerifyOtpViewModel.isCountDownTimerFinished.observe(viewLifecycleOwner){ isFinisehd ->
      if(isFinisehd){
        requireView().findViewById<TextView>(R.id.textViewResent).apply{
          text = getTextSpanCountDownFinished()
          movementMethod = LinkMovementMethod.getInstance()
        }
      }

    }

    mSignUpVerifyOtpViewModel.isContinueEnableLiveData().observe(viewLifecycleOwner){ enable ->
      requireView().findViewById<MaterialButton>(R.id.buttonContinue).apply{
        isEnabled = enable
      }
    }

    mSignUpVerifyOtpViewModel.resendOtpCompleteLiveEvent.observe(viewLifecycleOwner){ success ->
      if (success){
        // A successful resend clears the finished flag and restarts the timer. A failed resend
        // leaves the resend link in place.
        mSignUpVerifyOtpViewModel.updateIsCountDownTimerFinished(false)
        mSignUpVerifyOtpViewModel.otpTimer.start()
      }

    }

    mSignUpVerifyOtpViewModel.verifyOtpCompleteLiveEvent.observe(viewLifecycleOwner){ success ->
      when (success) {
        // CONFIRM_EXIST does not navigate. It starts confirmExist, whose result arrives through
        // confirmExistLiveEvent below.
        SignUpVerifyOtpMethodType.CONFIRM_EXIST -> {
          mSignUpVerifyOtpViewModel.confirmExist()
        }
        SignUpVerifyOtpMethodType.REGISTER -> {
          // Any LiveData value that is still null is passed as an empty string, so the destination
          // always receives four non-null arguments.
          findNavController().navigate(SignUpVerifyOtpFragmentDirections.actionSignUpVerifyOtpFragmentToBecomeTheOneFragment(
            mSignUpVerifyOtpViewModel.requestIdLiveData.value ?: "",
            mSignUpVerifyOtpViewModel.countryLiveData.value ?: "",
            mSignUpVerifyOtpViewModel.accountLiveData.value ?: "",
            mSignUpVerifyOtpViewModel.otpTypeLiveData.value ?: ""
          ))
        }
        SignUpVerifyOtpMethodType.FAILED_MAX_ATTEMPT -> {
          findNavController().navigate(SignUpVerifyOtpFragmentDirections.actionSignUpVerifyOtpFragmentToSignUpOtpNotMatchFragment())
        }
          else -> {}
      }
    }

    mSignUpVerifyOtpViewModel.confirmExistLiveEvent.observe(viewLifecycleOwner){ success ->
      when (success) {
        // This passes the same four arguments as the REGISTER branch of the verification result,
        // so both paths reach the next screen with identical data.
        SignUpConfirmExistMethodType.REGISTER -> {
          findNavController().navigate(SignUpVerifyOtpFragmentDirections.actionSignUpVerifyOtpFragmentToBecomeTheOneFragment(
            mSignUpVerifyOtpViewModel.requestIdLiveData.value ?: "",
            mSignUpVerifyOtpViewModel.countryLiveData.value ?: "",
            mSignUpVerifyOtpViewModel.accountLiveData.value ?: "",
            mSignUpVerifyOtpViewModel.otpTypeLiveData.value ?: ""
          ))
        }
        SignUpConfirmExistMethodType.ERROR -> {
          findNavController().navigate(SignUpVerifyOtpFragmentDirections.actionSignUpVerifyOtpFragmentToInternalServerErrorFragment())
        }
      }
    }

    // Called last, so every observer above is attached before the first state is loaded.
    mSignUpVerifyOtpViewModel.loadInit()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
