/*
 * Shows the screen offered after an OTP check fails or expires, taking the phone number, points,
 * wait delay and failure reason from navigation arguments. The failure reason picks the title and
 * detail text, and decides whether the send button is enabled at once or locked behind a countdown
 * of `delay` minutes. Tapping send asks the view model to start point redemption verification
 * again. The view model's UI state flow is collected by `UiStateCollector`, which handles the
 * navigation that follows. Any running countdown is cancelled when the view is destroyed.
 */
package tech.valteno.tops.t1RedeemOTP

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseToolbarFragment
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.databinding.FragmentT1RedeemResendOtpBinding
import timber.log.Timber

class T1RedeemResendOTPFragment : BaseToolbarFragment(R.layout.fragment_t1_redeem_resend_otp) {

  companion object {
    private val TAG = T1RedeemResendOTPFragment::class.java.simpleName

    @JvmStatic
    fun newInstance() = T1RedeemResendOTPFragment().apply {
      arguments = Bundle()
    }
  }

  private val binding by viewBinding(FragmentT1RedeemResendOtpBinding::bind)

  private val args by navArgs<T1RedeemResendOTPFragmentArgs>()

  /**
   * Internal so that `UiStateCollector` can pass the phone number and points on to the next OTP
   * screen.
   */
  internal val phoneNumber: String get() = args.phoneNumber
  internal val points: Int get() = args.points
  private val delay: Int get() = args.delay

  @Inject
  lateinit var viewModelFactory: T1RedeemResendOTPViewModelFactory

  private val viewModel by viewModels<T1RedeemResendOTPViewModel> { viewModelFactory }

  private var countDownTimer: CountDownTimer? = null

  override val screenName: String get() {
    return TAG
  }

  /**
   * Builds a new list on each read, with this screen's view model added after whatever the base
   * class supplies.
   */
  override val viewModelList: List<ViewModel> get() {
    return super.viewModelList.toMutableList().apply {
      add(viewModel)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    logCreateState(savedInstanceState)

    if (null != savedInstanceState) {
      logRestoredState(savedInstanceState)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupViews()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The timer's callbacks write to binding views, so it is stopped here together with the view
    // it updates.
    cancelCountDownTimer()
  }

  private fun logCreateState(savedInstanceState: Bundle?) {
    Timber.i("info $savedInstanceState")
    arguments
  }

  private fun logRestoredState(savedInstanceState: Bundle) {
    Timber.i("info $savedInstanceState")
  }

  private fun setupViews() {
    subscribeToObservables()
    // Example: for MAX_ATTEMPT with delay 5, the detail text is formatted with "5" and the timer
    // runs for 300000 ms. Any other reason leaves the texts and the button as they are in the
    // layout.
    when (args.otpVerification) {
      OTPVerification.OTP_EXPIRE -> {
        showTitle(resources.getString(R.string.otp_expired))
        showDetail(resources.getString(R.string.otp_expired_detail))
        binding.buttonSendOTP.apply {
          isEnabled = true
          text = resources.getString(R.string.otp_resend)
        }
      }
      OTPVerification.MAX_ATTEMPT, OTPVerification.ANOTHER_MAX_ATTEMPT -> {
        showTitle(resources.getString(R.string.otp_verification_failed))
        showDetail(resources.getString(R.string.otp_verification_failed_detail).format(delay.toString()))
        startResendTimer()
      }
      else -> {}
    }
    binding.buttonSendOTP.setOnClickListener {
      viewModel.redeemPointsInitialVerification(
        points,
      )
    }
    binding.buttonCancel.setOnClickListener {
      findNavController().popBackStack()
    }
  }

  private fun subscribeToObservables() {
    // Collection is tied to the view lifecycle: it is suspended while the view is below STARTED
    // and ends when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.t1RedeemResendOTPUIStateSharedFlow.collect(UiStateCollector(this@T1RedeemResendOTPFragment))
    }
  }

  private fun startResendTimer() {
    val countDownInterval = 1000L
    // `delay` is read as minutes, and the timer ticks once per second.
    countDownTimer = object : CountDownTimer(TimeUnit.MINUTES.toMillis(delay.toLong()), countDownInterval) {
      override fun onTick(millisUntilFinished: Long) {
        // The remaining milliseconds are formatted as a UTC date so they read as a duration, e.g.
        // 125000 ms gives "2:05".
        val timeString = SimpleDateFormat("m:ss", Locale.US).apply {
          timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(millisUntilFinished))
        binding.buttonSendOTP.apply {
          // The button stays disabled on every tick until `onFinish` turns it back on.
          isEnabled = false
          text = resources.getString(R.string.otp_send_with_countdown_timer).format(timeString)
        }
      }

      override fun onFinish() {
        binding.buttonSendOTP.apply {
          isEnabled = true
          text = resources.getString(R.string.otp_send)
        }
      }
    }.apply {
      start()
    }
  }

  private fun cancelCountDownTimer() {
    // Null when no countdown was started, as on the OTP_EXPIRE path.
    countDownTimer?.cancel()
  }

  private fun showTitle(title: String) {
    binding.textViewVerificationTitle.text = title
  }

  private fun showDetail(detail: String) {
    binding.textViewVerificationDetail.text = detail
  }
}
