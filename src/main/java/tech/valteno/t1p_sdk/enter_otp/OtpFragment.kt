/*
 * Runs the OTP entry screen: it draws the view model's state into an account chip, OTP and
 * identity fields, an error line and a resend countdown, and sends user input back to the view
 * model. Edits reach the view model through debounced text streams, and Continue calls verifyOtp.
 * A successful verification leads to getToken or getProfile. The consent event either opens the
 * consent screen or requests a token. The token event finishes the hosting activity with the token
 * or with code -2. Injection in onAttach has to happen before the view model is first read, and
 * loadInit runs only after every observer is registered.
 */
package tech.valteno.t1p_sdk.enter_otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.underline
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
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
import tech.valteno.t1p_sdk.base.extension.isPassport
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType
import tech.valteno.t1p_sdk.base.model.constant.T1PSignIn
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.t1p_sdk.enter_otp.model.constant.OtpVerifyMethodType

class OtpFragment : BaseFragment() {
    companion object {
        private val TAG = OtpFragment::class.java.simpleName
    }

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Created lazily by the factory injected in onAttach, so reading this property before onAttach
     * hits an uninitialized lateinit.
     */
    private val mOtpViewModel: OtpViewModel by viewModels { mSavedStateViewModelFactory }

    /**
     * Appends the OTP view model to whatever list the base class returns, without replacing any
     * entry already in it.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList().apply {
            this += listOf(mOtpViewModel)
        }

    /**
     * Injection runs right after super.onAttach, which is before onCreate and onViewCreated can
     * touch mOtpViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        T1PSDK
            .t1PComponent
            .otpSubComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments(savedInstanceState)
        savedInstanceState?.apply {
            restoreState(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance(view, savedInstanceState)

        // Each emission redraws the whole form from one state object.
        mOtpViewModel.getOtpViewState().observe(viewLifecycleOwner) { otpViewState ->
            if (otpViewState.country.isNotBlank()) {
                nonNullContext.getDrawable(R.drawable.ic_phone)?.let {
                    requireView().findViewById<Chip>(R.id.chipAccount).setChipIcon(it)
                }
            } else {
                nonNullContext.getDrawable(R.drawable.ic_mail)?.let {
                    requireView().findViewById<Chip>(R.id.chipAccount).setChipIcon(it)
                }
            }

            // Only MEMBER accounts hide the identity field; every other account type shows it.
            requireView().findViewById<View>(R.id.textInputLayoutIdentity).visibility =
                if (otpViewState.t1PAccountType == T1PAccountType.MEMBER) View.GONE else View.VISIBLE

            // For example, country "66" and account "812345678" give "+66 812345678".
            val textChip = if (otpViewState.country.isNotBlank()) {
                "+${otpViewState.country} ${otpViewState.account}"
            } else {
                otpViewState.account
            }

            requireView().findViewById<Chip>(R.id.chipAccount).setTextIfChange(textChip)

            requireView().findViewById<TextInputEditText>(R.id.editTextOtp)
                .setTextIfChange(otpViewState.otp)

            requireView().findViewById<TextInputEditText>(R.id.editTextIdentity)
                .setTextIfChange(otpViewState.identity)

            // From the third request onward the resend text is hidden. No branch here makes it
            // visible again, so it stays hidden while this view lives.
            if (otpViewState.countRequestOtp >= 3) {
                requireView().findViewById<View>(R.id.textViewResent).visibility = View.INVISIBLE
            }

            // A non-blank identity that fails isPassport sets this exact error string, which the
            // error observer recognizes by string equality.
            if (otpViewState.identity.isNotBlank().and(!otpViewState.identity.isPassport())) {
                mOtpViewModel.updateErrorText(getString(R.string.error_enter_otp_invalid_format_citizen_or_passport))
            }
        }

        mOtpViewModel.isAccountLockedLiveData().observe(viewLifecycleOwner) {
            if (it) run {
                findNavController().navigate(
                    OtpFragmentDirections.actionOtpFragmentToAccountLockedFragment()
                )
            }
        }

        // Strictly greater than 3, so the fourth wrong attempt (count 4) opens the locked screen,
        // the same destination as the locked-account flag.
        mOtpViewModel.getCountWrongVerifyOtpLiveData().observe(viewLifecycleOwner) { count ->
            if (count > 3) {
                findNavController().navigate(
                    OtpFragmentDirections.actionOtpFragmentToAccountLockedFragment()
                )
            }
        }

        // An empty string hides the error line and clears both field errors. Any other text is
        // shown and marks one field.
        mOtpViewModel.getErrorTextLiveData().observe(viewLifecycleOwner) { errorText ->
            requireView().findViewById<View>(R.id.textViewError).visibility =
                if (errorText.isNotEmpty()) View.VISIBLE else View.GONE

            requireView().findViewById<TextView>(R.id.textViewError).setTextIfChange(errorText)

            // A single space is non-empty, so TextInputLayout enters its error state with a blank
            // message while the real message appears in textViewError. An empty string clears the
            // error state.
            if (errorText == getString(R.string.error_enter_otp_invalid_format_citizen_or_passport)) {
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutIdentity)
                    .setError(" ")
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutOtp)
                    .error = ""
            } else if (errorText.isEmpty()) {
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutIdentity)
                    .error = ""
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutOtp)
                    .error = ""
            } else {
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutIdentity)
                    .error = ""
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutOtp)
                    .setError(" ")
            }
        }

        // Replaces the whole resend line every tick, for example 75000 ms shows as 01:15.
        mOtpViewModel.getCountDownTimeLiveData().observe(viewLifecycleOwner) { millisUntilFinished ->
            requireView().findViewById<TextView>(R.id.textViewResent).text =
                formatCountDown(millisUntilFinished)
        }

        // Only true is handled. A false value leaves the last countdown text in place until the
        // next tick.
        mOtpViewModel.isCountDownTimerFinished().observe(viewLifecycleOwner) { isFinished ->
            if (isFinished) {
                requireView().findViewById<TextView>(R.id.textViewResent).apply {
                    text = getTextSpanCountDownFinished()
                    // Without LinkMovementMethod, taps on the spanned resend text would not reach
                    // its click handler.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        mOtpViewModel.isContinueEnableLiveData().observe(viewLifecycleOwner) {
            requireView().findViewById<MaterialButton>(R.id.buttonContinue).isEnabled = it
        }

        mOtpViewModel.getVerifyOtpCompleteLiveEvent().observe(viewLifecycleOwner) {
            when (it) {
                OtpVerifyMethodType.SUCCESS -> {
                    // The account type is read at the moment the event arrives. A PREACTIVATED
                    // account skips the profile call and goes straight to the token.
                    if (mOtpViewModel.getAccountTypeLiveData().value == T1PAccountType.PREACTIVATED) {
                        mOtpViewModel.getToken()
                    } else {
                        mOtpViewModel.getProfile()
                    }
                }

                OtpVerifyMethodType.FAILED_MAX_ATTEMPT -> {
                    findNavController().navigate(
                        OtpFragmentDirections.actionOtpFragmentToIncorrectOtpFragment()
                    )
                }

                else -> Unit
            }
        }

        // Resetting the finished flag before restarting the timer lets the countdown text replace
        // the resend link again.
        mOtpViewModel.getRequestOtpCompleteLiveEvent().observe(viewLifecycleOwner) {
            if (it) {
                mOtpViewModel.updateIsCountDownTimerFinished(false)
                mOtpViewModel.getOtpTimer().start()
            }
        }

        // Navigates when the event is true and either this is not the last consent, or the consent
        // is not accepted and content exists. In every other case, including a false event, it
        // requests the token.
        mOtpViewModel.getGetConsentCompleteLiveEvent().observe(viewLifecycleOwner) {
            if (it.and(
                    mOtpViewModel.isLastConsent().not()
                        .or(mOtpViewModel.isAcceptConsent().not().and(mOtpViewModel.getConsentContentLiveData().value != null))
                )
            ) {
                // If the condition held only through a non-last consent while the content is null,
                // neither navigation nor a token request happens.
                mOtpViewModel.getConsentContentLiveData().value?.let { consentContent ->
                    findNavController().navigate(
                        OtpFragmentDirections.actionOtpFragmentToConsentPDPAFragment(
                            consentContent.term.version.toString(),
                            consentContent.content.consentText,
                            consentContent.content.privacyPolicy,
                            consentContent.content.termAndCondition
                        )
                    )
                }
            } else {
                mOtpViewModel.getToken()
            }
        }

        mOtpViewModel.getGetTokenCompleteLiveEvent().observe(viewLifecycleOwner) {
            // A true event with a null token does nothing. Only a present token finishes the
            // activity with RESULT_OK and the token stored under the SIGN_IN_RESPONSE key.
            if (it) run {
                mOtpViewModel.getTokenLiveData().value?.let { t1pToken ->
                    Intent().apply {
                        this.putExtra(T1PSignIn.SIGN_IN_RESPONSE.name, t1pToken)

                        nonNullActivity.setResult(Activity.RESULT_OK, this)
                        nonNullActivity.finish()
                    }
                }
            } else {
                // Result code -2 reports a failed token request to the caller
                nonNullActivity.setResult(-2)
                nonNullActivity.finish()
            }
        }

        // Called last so that every LiveData observer above is already attached when the initial
        // load starts emitting.
        mOtpViewModel.loadInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initInstance(rootView: View, savedInstanceState: Bundle?) {
        // Debounce keeps only the last edit in any 100 ms gap, so typing 1234 quickly sends one
        // update of "1234" instead of four.
        subscriptions += requireView().findViewById<TextInputEditText>(R.id.editTextOtp)
            .afterTextChangeEvents()
            .debounce(100L, TimeUnit.MILLISECONDS)
            .map {
                // A null editable becomes an empty string, so the view model never receives null.
                it.editable?.toString().orEmpty()
            }
            .observeOn(schedulersFacade.ui)
            .doOnNext {
                // Any edit clears the current error before the new value is stored.
                mOtpViewModel.updateErrorText("")
            }
            .subscribeBy {
                mOtpViewModel.updateOtp(it)
            }

        subscriptions += requireView().findViewById<TextInputEditText>(R.id.editTextIdentity)
            .afterTextChangeEvents()
            .debounce(100L, TimeUnit.MILLISECONDS)
            .map {
                it.editable?.toString().orEmpty()
            }
            .observeOn(schedulersFacade.ui)
            .doOnNext {
                mOtpViewModel.updateErrorText("")
            }
            .subscribeBy {
                mOtpViewModel.updateIdentityCode(it)
            }

        // Each click clears the error and hides the keyboard before verification starts. Clicks
        // are not debounced, so repeated taps each call verifyOtp.
        subscriptions += requireView().findViewById<MaterialButton>(R.id.buttonContinue)
            .clicks()
            .doOnNext {
                mOtpViewModel.updateErrorText("")
                hideSoftKeyboard()
            }
            .subscribeBy {
                mOtpViewModel.verifyOtp()
            }
    }

    /**
     * Builds the "not received" prompt followed by an underlined, bold, colored resend label. The
     * lambda given to the append extension calls requestOtp.
     */
    private fun getTextSpanCountDownFinished(): SpannedString {
        return buildSpannedString {
            append(getString(R.string.sign_in_not_receive_otp))
            underline {
                bold {
                    append(
                        nonNullContext,
                        R.string.sign_in_resent_otp_code,
                        R.color.t1pTextColorPrimary
                    ) {
                        mOtpViewModel.requestOtp()
                    }
                }
            }
        }
    }

    /**
     * Converts milliseconds to zero-padded minutes and seconds by integer division, so 59999 ms
     * shows 00:59. Minutes are not capped at two digits: 6000000 ms shows 100:00.
     */
    private fun formatCountDown(time: Long): SpannedString {
        return buildSpannedString {
            append(getString(R.string.sign_in_resent_code_if_not_arrive))
            bold {
                color(ContextCompat.getColor(nonNullContext, R.color.t1pTextColorPrimary)) {
                    // Any remainder under one second is dropped rather than rounded up.
                    append("${String.format("%02d", (time / 1000) / 60)}:${String.format(
                        "%02d",
                        (time / 1000) % 60
                    )}")
                }
            }
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.also {
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }
}
