/*
 * Runs the OTP entry screen for an existing member: it shows the account and the typed code, sends
 * debounced input to the view model, starts authentication on Continue, and runs a resend
 * countdown that becomes a tappable resend link when it ends. Data goes one way: view model
 * LiveData and events update the views, while Rx streams from the views call view model methods.
 * Those streams are added to the shared `subscriptions` collection from the base fragment.
 * Injection in onAttach must come before the view model is first used, and every observer is
 * registered before loadInit starts loading.
 */
package tech.valteno.t1p_sdk.verify_member_otp

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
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

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.append
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.t1p_sdk.enter_otp.model.constant.OtpVerifyMethodType

class VerifyExistingOtpFragment : BaseFragment() {

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Created lazily through the injected factory, so the factory is only read on first access; if
     * that access came before onAttach injected it, the lateinit field would throw.
     */
    private val viewModel: VerifyExistingOtpViewModel by viewModels {
        mSavedStateViewModelFactory
    }

    /**
     * Copies the base list into a mutable list before adding this screen's view model, so the base
     * list itself is left unchanged.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(this@VerifyExistingOtpFragment.viewModel)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds this screen's subcomponent from the SDK-wide component and fills the @Inject
        // fields, which includes the view model factory.
        T1PSDK.t1PComponent
            .verifyExistingOtpSubComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments(savedInstanceState)

        if (savedInstanceState != null) {
            restoreSavedState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_verify_existing_otp, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarViews(view, savedInstanceState)

        // Each new state resets the chip icon and text, the OTP field and the visibility of the
        // resend line.
        viewModel.otpViewState.observe(viewLifecycleOwner, { state ->
            nonNullContext.getDrawable(R.drawable.ic_phone)?.let {
                requireView().findViewById<Chip>(R.id.chipAccount).apply {
                    chipIcon = it
                }
            }
            requireView().findViewById<Chip>(R.id.chipAccount).setTextIfChange(state.account)
            requireView().findViewById<TextInputEditText>(R.id.editTextOtp).setTextIfChange(state.otp)
            // For example, a count of 2 leaves the resend line alone, while 3 or more hides it; no
            // branch here makes it visible again.
            if (state.countRequestOtp >= 3) {
                requireView().findViewById<MaterialTextView>(R.id.textViewResent)
                    .visibility = View.INVISIBLE
            }
        })

        // A locked account leaves this screen for the locked-account screen, and a false value
        // does nothing.
        viewModel.isAccountLockedLiveData.observe(viewLifecycleOwner, { isAccountLocked ->
            if (isAccountLocked) {
                findNavController().navigate(
                    VerifyExistingOtpFragmentDirections.actionVerifyExistingOtpFragmentToVerifyMemberAccountLockedFragment()
                )
            }
        })

        viewModel.errorTextLiveData.observe(viewLifecycleOwner, { errorText ->
            requireView().findViewById<MaterialTextView>(R.id.textViewError).run {
                // The message appears in its own text view, which is shown only when the message
                // is non-empty, so an empty string both clears and hides it.
                visibility = if (errorText.isNotEmpty()) View.VISIBLE else View.GONE
            }
            requireView().findViewById<MaterialTextView>(R.id.textViewError)
                .setTextIfChange(errorText)
            requireView().findViewById<TextInputLayout>(R.id.textInputLayoutOtp).run {
                // A single space is enough to put the input layout into its error state without
                // repeating the message under the field, and an empty string clears that state.
                error = if (errorText.isNotEmpty()) " " else ""
            }
        })

        // Each timer tick, in milliseconds, replaces the resend line with the formatted remaining
        // time.
        viewModel.countDownTimeLiveData.observe(viewLifecycleOwner, { time ->
            requireView().findViewById<TextView>(R.id.textViewResent)
                .setText(formatCountDownText(time))
        })

        viewModel.isCountDownTimerFinished.observe(viewLifecycleOwner, { isFinished ->
            if (isFinished) {
                requireView().findViewById<TextView>(R.id.textViewResent).run {
                    text = getNotReceiveOtpText()
                    // A TextView does not pass taps to clickable spans without this movement
                    // method, so the resend action in the text would not react.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        })

        viewModel.isContinueEnableLiveData.observe(viewLifecycleOwner, { isEnable ->
            requireView().findViewById<MaterialButton>(R.id.buttonContinue).apply {
                isEnabled = isEnable
            }
        })

        // Only SUCCESS and FAILED_MAX_ATTEMPT navigate; null events and other outcomes leave the
        // screen as it is.
        viewModel.verifyOtpCompleteLiveEvent.observe(viewLifecycleOwner, { event ->
            event?.let {
                when (it) {
                    OtpVerifyMethodType.SUCCESS -> {
                        // Navigation needs the profile from the latest authentication result; if
                        // any link in that chain is null, nothing happens. Points are passed as a
                        // String argument.
                        viewModel.authenticateLiveData.value?.data?.profile?.let { profile ->
                            findNavController().navigate(
                                VerifyExistingOtpFragmentDirections.actionVerifyExistingOtpFragmentToVerifyMemberConvertMemberCompleteFragment(
                                    profile.memberFirstNameThai,
                                    profile.memberLastNameThai,
                                    profile.cardNo,
                                    profile.points.toString()
                                )
                            )
                        } ?: Unit
                    }
                    // Too many wrong codes send the user to the code-not-matched screen.
                    OtpVerifyMethodType.FAILED_MAX_ATTEMPT -> {
                        findNavController().navigate(
                            VerifyExistingOtpFragmentDirections.actionVerifyExistingOtpFragmentToVerifyMemberOtpNotMatchFragment()
                        )
                    }
                    else -> Unit
                }
            }
        })

        viewModel.requestOtpCompleteLiveEvent.observe(viewLifecycleOwner, { isRequestCompleted ->
            if (isRequestCompleted) {
                // The finished flag is cleared before the timer restarts, so the resend link is
                // replaced again by countdown text.
                viewModel.updateIsCountDownTimerFinished(false)
                viewModel.otpTimer.start()
            }
        })

        // Runs after every observer above is registered, so results from loading reach the views.
        viewModel.loadInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // The toolbar may be absent; when it is present, its navigation button closes the whole
        // activity, not just this fragment.
        mToolbar?.let {
            subscriptions += it.navigationClicks()
                .subscribeBy(onNext = {
                    nonNullActivity.finish()
                })
        }

        // Back also closes the activity. The callback is tied to the view lifecycle, so it is
        // removed when the view is destroyed.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            nonNullActivity.finish()
        }

        // With the 100 ms debounce, typing a six-digit code quickly sends only the final text to
        // updateOtp, not every keystroke.
        subscriptions +=
            requireView().findViewById<TextInputEditText>(R.id.editTextOtp).afterTextChangeEvents()
                .debounce(100, TimeUnit.MILLISECONDS)
                .map(EditableToText)
                .observeOn(schedulersFacade.ui)
                .doOnNext {
                    // Any new input clears an earlier error before the OTP is updated.
                    viewModel.updateErrorText("")
                }
                .subscribeBy(onNext = viewModel::updateOtp)

        // Each Continue tap clears the error and hides the keyboard before authentication starts.
        subscriptions +=
            requireView().findViewById<MaterialButton>(R.id.buttonContinue).clicks()
                .doOnNext {
                    viewModel.updateErrorText("")
                    hideSoftKeyboard()
                }
                .subscribeBy(onNext = {
                    viewModel.authenticateOtp()
                })
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        val argument = arguments
    }

    private fun restoreSavedState(savedInstanceState: Bundle) {
    }

    private fun getNotReceiveOtpText(): SpannedString {
        return buildSpannedString {
            append(getString(R.string.sign_in_not_receive_otp))

            val underlineSpan = UnderlineSpan()
            // Both start indices are taken after the prompt and before the resend text, so the
            // underline and bold cover exactly the resend text.
            val spanStartIdx: Int = length

            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldSpanStartIdx = length
            append(
                nonNullContext,
                R.string.sign_in_resent_otp_code,
                R.color.t1pTextColorPrimary
            ) {
                // Tapping the resend text asks the view model for a new OTP.
                viewModel.requestOtp()
            }
            // The end index is read after the append, so the span ends where the resend text ends.
            setSpan(boldSpan, boldSpanStartIdx, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            setSpan(underlineSpan, spanStartIdx, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun formatCountDownText(countDownTimerValue: Long): SpannedString {
        return buildSpannedString {
            append(getString(R.string.sign_in_resent_code_if_not_arrive))

            val leftTimeBoldSpan = StyleSpan(Typeface.BOLD)
            val leftTimeBoldSpanStartIdx: Int = length

            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(nonNullContext, R.color.t1pTextColorPrimary)
            )
            val textColorStartIdx = length

            // Integer division truncates, so 125000 ms gives 125 s, which is 2 min and 5 s, shown
            // as "02:05". Minutes are not capped, so 3,600,000 ms shows "60:00".
            val min = countDownTimerValue / 1000 / 60
            val sec = countDownTimerValue / 1000 % 60
            val minString: String = String.format("%02d", min)
            val secString: String = String.format("%02d", sec)

            append("$minString:$secString")
            // The colour and bold spans both start at the same index, so only the time is coloured
            // and bold, and the prompt before it keeps its normal style.
            setSpan(colorSpan, textColorStartIdx, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            setSpan(
                leftTimeBoldSpan,
                leftTimeBoldSpanStartIdx,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {
        private val TAG = VerifyExistingOtpFragment::class.java.simpleName
    }
}
