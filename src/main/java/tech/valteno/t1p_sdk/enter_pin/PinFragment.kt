/*
 * Runs the PIN entry step of sign-in by feeding typed text and button clicks into PinViewModel
 * through Rx streams and reacting to its LiveData and one-shot events. A successful PIN check
 * leads to a token request, either directly or after a profile request and a consent check that
 * may open the consent screen. The token is handed back to the hosting activity as its result
 * before it finishes. A locked account or too many wrong PINs leads to the locked-account screen.
 */
package tech.valteno.t1p_sdk.enter_pin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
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
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType
import tech.valteno.t1p_sdk.base.model.constant.T1PSignIn
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory
import tech.valteno.t1p_sdk.enter_pin.di.PinModule

class PinFragment : BaseFragment() {

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * The factory lambda runs only on first access of pinViewModel, so that access must come after
     * the injection in onAttach or the lateinit factory throws.
     */
    private val pinViewModel: PinViewModel by viewModels {
        mSavedStateViewModelFactory
    }

    /**
     * toMutableList copies the base list, so pinViewModel is appended without modifying the list
     * BaseFragment returned.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList().also { list ->
            list.add(pinViewModel)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection here fills mSavedStateViewModelFactory before any view model is created.
        T1PSDK.t1PComponent.pinSubComponentFactory().create(this, PinModule()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        savedInstanceState?.let { restoreState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pin, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarViews(view, savedInstanceState)

        // A non-blank country marks a phone account, which gets the phone icon and a prefixed
        // label; a blank one gets the mail icon and the bare account. For example, country "1" and
        // account "5550100" give "+1 5550100".
        pinViewModel.pinViewState.observe(viewLifecycleOwner) {
            it.apply {
                if (country.isNotBlank()) {
                    nonNullContext.getDrawable(R.drawable.ic_phone)
                        ?.let { drawable ->
                            requireView().findViewById<Chip>(R.id.chipAccount)
                                .setChipIcon(drawable)
                        }
                } else {
                    nonNullContext.getDrawable(R.drawable.ic_mail)
                        ?.let { drawable ->
                            requireView().findViewById<Chip>(R.id.chipAccount)
                                .setChipIcon(drawable)
                        }
                }
                // Phone accounts are shown with their country calling code
                val accountText = if (country.isNotBlank()) "+$country $account" else account
                requireView().findViewById<Chip>(R.id.chipAccount).setTextIfChange(accountText)
                requireView().findViewById<TextInputEditText>(R.id.editTextPin).apply {
                    this.setTextIfChange(pin)
                }
                requireView().findViewById<MaterialButton>(R.id.buttonSignInOtp).apply {
                    this.isVisible = isCanOtp
                }
            }
        }

        pinViewModel.isAccountLockedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(PinFragmentDirections.actionPinFragmentToAccountLockedFragment())
            }
        }

        pinViewModel.countWrongPinSubmitLiveData.observe(viewLifecycleOwner) {
            // Only counts above 3 navigate, so the fourth wrong submission is the first to lock,
            // while a count of 3 stays here.
            if (it > 3) {
                findNavController().navigate(PinFragmentDirections.actionPinFragmentToAccountLockedFragment())
            }
        }

        pinViewModel.isContinueEnableLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<MaterialButton>(R.id.buttonContinue).isEnabled = it
        }

        pinViewModel.errorTextLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<AppCompatTextView>(R.id.textViewError).apply {
                isVisible = it.isNotEmpty()
                requireView().findViewById<AppCompatTextView>(R.id.textViewError).setTextIfChange(it)
                // The message itself is shown in textViewError. The layout gets a single space so
                // it draws its error state without repeating the text, and an empty string clears
                // that state.
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutPassword).error = if (it.isNotEmpty()) " " else ""
            }
        }

        // Preactivated accounts skip the profile step and request a token at once. A false event
        // does nothing.
        pinViewModel.verifyPinCompleteLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                if (pinViewModel.accountTypeLiveData.value == T1PAccountType.PREACTIVATED) {
                    pinViewModel.getToken()
                } else {
                    pinViewModel.getProfile()
                }
            }
        }

        pinViewModel.getConsentCompleteLiveEvent.observe(viewLifecycleOwner) {
            // A token is requested if fetching consent failed, or if this is the last consent and
            // it is accepted or has no content. Otherwise the consent screen opens with the term
            // version, text, privacy policy and terms. For example, a successful fetch that is not
            // the last consent opens the consent screen, but nothing happens if its content is
            // null.
            if (!it || (pinViewModel.isLastConsent() && (pinViewModel.isAcceptConsent() || pinViewModel.consentContentLiveData.value == null))) {
                pinViewModel.getToken()
            } else {
                pinViewModel.consentContentLiveData.value?.let { consentContent ->
                    findNavController().navigate(
                        PinFragmentDirections.actionPinFragmentToConsentPDPAFragment(
                            consentContent.term.version.toString(),
                            consentContent.content.consentText,
                            consentContent.content.privacyPolicy,
                            consentContent.content.termAndCondition
                        )
                    )
                }
            }
        }

        pinViewModel.getTokenCompleteLiveEvent.observe(viewLifecycleOwner) { success ->
            if (success) {
                // A success with no token value does nothing. Otherwise the token goes back with
                // RESULT_OK under the SIGN_IN_RESPONSE name.
                pinViewModel.tokenLiveData.value?.let { token ->
                    Intent().also { intent ->
                        intent.putExtra(T1PSignIn.SIGN_IN_RESPONSE.name, token)
                        nonNullActivity.setResult(Activity.RESULT_OK, intent)
                        nonNullActivity.finish()
                    }
                }
            } else {
                // On failure the activity finishes with result code -2 and no data Intent.
                nonNullActivity.setResult(-2)
                nonNullActivity.finish()
            }
        }

        // Loading starts only after every observer above is attached.
        pinViewModel.loadInit()
    }

    /**
     * requireView() works here because this is called from onViewCreated. A 100 ms debounce
     * collapses quick typing of 1, 2, 3 into one "123" update. Debounce emits off the main thread,
     * so the stream moves to the UI scheduler before it clears the error and stores the pin.
     */
    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // Configure Pin edittext
        subscriptions += requireView().findViewById<TextInputEditText>(R.id.editTextPin)
            .afterTextChangeEvents()
            .debounce(100, TimeUnit.MILLISECONDS)
            .map(TextChangeMapper)
            .observeOn(schedulersFacade.ui)
            .doOnNext { pinViewModel.updateErrorText("") }
            .subscribeBy(onNext = pinViewModel::updatePin)

        // Configure Continue button
        subscriptions += requireView().findViewById<MaterialButton>(R.id.buttonContinue)
            .clicks()
            .doOnNext { hideSoftKeyboard() }
            .subscribeBy(onNext = {
                pinViewModel.verifyLogin()
            })

        // Configure to recovery screen button
        subscriptions += requireView().findViewById<MaterialButton>(R.id.buttonRecovery)
            .clicks()
            .doOnNext { hideSoftKeyboard() }
            .map(RecoveryNavigationMapper)
            .subscribeBy(onNext = findNavController()::navigate)

        // Configure Sign In OTP button
        subscriptions += requireView().findViewById<MaterialButton>(R.id.buttonSignInOtp)
            .clicks()
            .doOnNext { hideSoftKeyboard() }
            .map {
                // Missing values fall back to empty strings and PREACTIVATED, so the OTP
                // navigation always gets non-null arguments.
                val account = pinViewModel.accountLiveData.value ?: ""
                val country = pinViewModel.countryLiveData.value ?: ""
                val otpType = pinViewModel.otpTypeLiveData.value ?: ""
                val accountType = pinViewModel.accountTypeLiveData.value ?: T1PAccountType.PREACTIVATED
                PinFragmentDirections.actionPinFragmentToOtpFragment(account, country, otpType, accountType)
            }
            .subscribeBy(onNext = findNavController()::navigate)
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.apply {
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = PinFragment::class.java.simpleName
    }
}
