/*
 * Runs the PIN screen for redeeming points: it collects a PIN, sends it with a verification id for
 * checking, and redeems the points once the check passes. onViewCreated sets up the views and
 * starts collecting UI state, then seeds the view model with the verification passed in the
 * navigation arguments. Each state from the view model picks the next step: redeem, refresh
 * checkout and go back, show the PIN error, move to the resend screen, or show an error dialog. A
 * 60-second countdown keeps the resend link disabled until it finishes, and the pinText and
 * errorShown fields carry state between the listeners.
 */
package tech.valteno.tops.t1RedeemOTP

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.base.BaseToolbarFragment
import tech.valteno.tops.base.extension.navigateToT1ErrorDialog
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.cart.NewCartViewModel
import tech.valteno.tops.checkout.NewCheckoutViewModel
import tech.valteno.tops.databinding.FragmentT1RedeemOtpBinding
import timber.log.Timber

class T1RedeemOTPFragment : BaseToolbarFragment(R.layout.fragment_t1_redeem_otp) {
    private val binding by viewBinding(FragmentT1RedeemOtpBinding::bind)
    @Inject
    lateinit var viewModelFactory: T1RedeemOTPViewModelFactory
    /**
     * The redeem view model belongs to this fragment, but the cart and checkout view models are
     * scoped to the activity, so the refresh done on RedeemSuccess reaches the other screens that
     * share them.
     */
    private val redeemViewModel: T1RedeemOTPViewModel by viewModels { viewModelFactory }
    private val cartViewModel: NewCartViewModel by activityViewModels {
        viewModelFactory
    }

    private val checkoutViewModel: NewCheckoutViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Holds the timer set by startCountDownTimer so that onDestroyView can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only by the PIN finish listener; while it is empty, the verify button does nothing.
     */
    private var pinText = ""
    /**
     * Tracks whether the error is visible, so tapping the PIN field clears the typed text only
     * after an error.
     */
    private var errorShown = false

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
    }

    private fun setupViews() {
        subscribeToObservables()
        // Stays disabled until the filled listener reports a complete PIN.
        binding.buttonVerify.isEnabled = false
        startCountDownTimer()
        showVerificationDetail()
        // Set the listeners for the PIN view.
        val pinTextView = binding.pinTextView
        pinTextView.setOnFinishListener { finalNumbers -> // Store the entered PIN for verification.
            pinText = finalNumbers
        }

        pinTextView.setOnFilledListener { shouldComplete -> // Enable the verify button only when the PIN is complete.
            binding.buttonVerify.isEnabled = shouldComplete
        }

        pinTextView.setOnClickedListener { // Clear a shown error when the user taps the PIN field.
            if (errorShown) {
                errorShown = false
                showError(false)
                pinTextView.clearText(true)
            }
        }

        binding.textViewResendOtp.setOnClickListener {
            // Asks for a new verification for the same points; InitialVerificationSuccess then
            // stores it and restarts the countdown.
            redeemViewModel.redeemPointsInitialVerification(points)
        }

        binding.buttonVerify.setOnClickListener {
            val isFilled = binding.pinTextView.isFilled
            // Reads the id from the current value of the state flow, which onViewCreated seeds
            // from the navigation arguments.
            val verificationID = redeemViewModel.t1RedeemPointsVerificationStateFlow.value?.verificationId

            // All four checks must pass, otherwise the tap is ignored with no message.
            if (verificationID != null && verificationID.isNotEmpty() && pinText.isNotEmpty() && isFilled) {
                submitVerification(verificationID)
            }
        }
    }

    private fun logCreateState(savedInstanceState: Bundle?) {
        Timber.i("info $savedInstanceState")
        val arguments = this.arguments
    }

    private fun logRestoredState(savedInstanceState: Bundle) {
        Timber.i("info $savedInstanceState")
    }

    fun navigateToResendOtp(errorMessage: String,countDown: Int) {
        // The error message is turned into an OTPVerification and passed to the resend screen
        // together with the remaining countdown.
        val otpVerification = OTPVerification.tranValueOf(errorMessage)
        val dir = NavGraphTopsDirections.actionGlobalT1RedeemResendOTPFragment(
            phoneNumber,
            points,
            otpVerification,
            countDown,
        )
        findNavController().navigate(dir)
    }

    fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * Adds "+" only to a non-empty number, so an empty number stays empty and never becomes a lone
     * "+".
     */
    private val formattedPhoneNumber: String
        get() = if (phoneNumber.isNotEmpty()) {
            "+$phoneNumber"
        } else phoneNumber

    private fun showVerificationDetail() {
        val formattedPhoneNumber = formattedPhoneNumber
        // Only the "+66" prefix gets a space, e.g. "+66812345678" becomes "+66 812345678"; other
        // prefixes are shown unchanged.
        val formattedPhoneNumberWithSpace = formattedPhoneNumber.replace("+66", "+66 ")
        binding.textViewVerificationDetail.text = String.format(
            resources.getString(R.string.otp_verification_code_detail),
            formattedPhoneNumberWithSpace,
        )
    }

    private fun showResendEnabled() {
        val view = binding.textViewResendOtp
        view.isClickable = true
        // Assignment replaces any other paint flags on the view instead of adding to them.
        view.paintFlags = Paint.UNDERLINE_TEXT_FLAG // makes the text underlined
        view.text = String.format(view.resources.getString(R.string.otp_resend_otp))
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.colorPrimary,
            ),
        )
    }

    private fun showResendTimer(timeCountDown: String) {
        val view = binding.textViewResendOtp
        // Stays non-clickable while the countdown runs; onFinish makes it clickable again through
        // showResendEnabled.
        view.isClickable = false
        view.paintFlags = Paint.UNDERLINE_TEXT_FLAG // makes the text underlined
        view.text =
            String.format(view.resources.getString(R.string.otp_resend_otp_timer), timeCountDown)
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.pinTextColor,
            ),
        )
    }

    fun showError(shouldShowError: Boolean) {
        errorShown = shouldShowError
        binding.textViewError.apply {
            visibility = if (shouldShowError) View.VISIBLE else View.GONE
        }
        binding.pinTextView.setErrorView(shouldShowError)
    }

    fun startCountDownTimer() {
        // Counts down 60 seconds and ticks once a second, and each tick rewrites the resend label.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Formats the remaining milliseconds as a time on the epoch, e.g. 59000 gives
                // "0:59" and 60000 gives "1:00"; UTC stops zones whose offset is not a whole hour
                // from shifting the minutes.
                val formatTime = SimpleDateFormat("m:ss", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date(millisUntilFinished))
                showResendTimer(formatTime)
            }

            override fun onFinish() {
                showResendEnabled()
            }
        }.start()
    }

    private val args: T1RedeemOTPFragmentArgs by navArgs()

    private val navArgs: T1RedeemOTPFragmentArgs
        get() = args

    private val phoneNumber: String
        get() = navArgs.phoneNumber

    private val points: Int
        get() = navArgs.points

    private fun subscribeToObservables() {
        // Tied to the view lifecycle, so collection pauses below STARTED and stops when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            redeemViewModel.t1RedeemOTPUIStateSharedFlow.collect { state ->
                when (state) {
                    is T1RedeemOTPUIState.InitialVerificationSuccess -> {
                        redeemViewModel.setT1RedeemPointsVerification(state.t1RedeemPointsVerification)
                        startCountDownTimer()
                    }
                    is T1RedeemOTPUIState.VerifySuccess -> {
                        // Verifying and redeeming are separate calls, and redeeming starts only
                        // after the PIN has been verified.
                        redeemViewModel.redeemPoints(points)
                    }

                    is T1RedeemOTPUIState.RedeemSuccess -> {
                        cartViewModel.loadCart(true)
                        checkoutViewModel.updateShippingInformation()
                        // Clears the checkout's stored verification and flags checkout as loading
                        // before this screen is popped.
                        checkoutViewModel.t1RedeemPointsVerificationViewStateLiveData.value = null
                        checkoutViewModel.checkoutLoadingConsumableLiveData.value = true
                        goBack()
                    }

                    is T1RedeemOTPUIState.VerifyFail -> {
                        showError(true)
                    }

                    is T1RedeemOTPUIState.ResendOTP -> {
                        // Pops this screen first, so the resend screen takes its place in the back
                        // stack.
                        goBack()
                        navigateToResendOtp(state.errorMessage,state.delay)
                    }

                    is T1RedeemOTPUIState.Error -> {
                        // Only this branch uses nonNullContext; the dialog shows the message with
                        // an OK button.
                        findNavController().navigateToT1ErrorDialog(state.message, nonNullContext.getString(R.string.ok))
                    }
                }
            }

        }
    }

    private fun submitVerification(verificationId: String) {
        redeemViewModel.verifyRedeemPoints(verificationId, pinText)
    }

    override val screenName: String get() {
        return TAG
    }

    override val viewModelList: List<ViewModel> get() {
        // Adds only the redeem view model to the base list; the activity-scoped cart and checkout
        // view models are not added.
        return super.viewModelList.toMutableList().apply {
            add(redeemViewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logCreateState(savedInstanceState)
        savedInstanceState?.let {
            logRestoredState(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the countdown so its ticks don't touch the binding after the view is gone.
        cancelCountDownTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Runs after setupViews, so the verify button can read the verification id from the flow
        // value from the start.
        redeemViewModel.setT1RedeemPointsVerification(navArgs.t1RedeemPointsVerification)
    }

    companion object {
        private val TAG = T1RedeemOTPFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): T1RedeemOTPFragment {
            // The instance gets an empty argument bundle, without the phone number, points or
            // verification that navArgs reads.
            val args = Bundle()
            return T1RedeemOTPFragment().apply {
                arguments = args
            }
        }
    }
}
