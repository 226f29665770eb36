/*
 * Runs the password step of sign-in. It renders the account chip, the error text and the button
 * states from PasswordViewModel, passes typed text and button clicks to that view model, and
 * reacts to its completion events. A successful password check leads to a profile or token
 * request, and the consent result may open a consent screen before the token is fetched. The token
 * event ends the host activity with a result. Injection in onAttach must run before the view model
 * is first read, and loadInit runs only after every observer is registered.
 */
package tech.valteno.t1p_sdk.enter_password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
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

class PasswordFragment : BaseFragment() {
	companion object {
		private val TAG: String = PasswordFragment::class.java.simpleName
	}

	@Inject
	lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

	/**
	 * The view model is created lazily on first access using the injected factory, so it must not
	 * be read before onAttach has run injection.
	 */
	private val passwordViewModel: PasswordViewModel by viewModels { mSavedStateViewModelFactory }
	override fun getViewModelList(): List<ViewModel> {
		// Appends this screen's view model after the entries the base class already returns.
		return super.getViewModelList().toMutableList().apply { 
			add(passwordViewModel)
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Builds the password subcomponent for this fragment and fills
		// mSavedStateViewModelFactory, which the viewModels delegate needs on its first access.
		T1PSDK.t1PComponent.passwordSubComponentFactory().create(this@PasswordFragment).inject(this@PasswordFragment)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		readArguments(savedInstanceState)
		if (savedInstanceState != null) {
			restoreState(savedInstanceState)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_enter_password, container, false)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupToolbarViews(view, savedInstanceState)
		 passwordViewModel.passwordViewState.observe(viewLifecycleOwner){
			// A non-blank country marks a phone account and gets the phone icon; otherwise the
			// account is shown as an email with the mail icon.
			if (it.country.isNotBlank()) {
				nonNullContext.getDrawable(R.drawable.ic_phone)?.also { drawable -> requireView().findViewById<Chip>(R.id.chipAccount).chipIcon = drawable }
			} else {
				nonNullContext.getDrawable(R.drawable.ic_mail)?.also { drawable -> requireView().findViewById<Chip>(R.id.chipAccount).chipIcon = drawable }
			}
			// For example, country "66" and account "812345678" give "+66 812345678", while a
			// blank country shows the account unchanged.
			val formattedAccount = if (it.country.isNotBlank()) {
				"+${it.country} ${it.account}"
			} else {
				it.account
			}
			requireView().findViewById<Chip>(R.id.chipAccount).setTextIfChange(formattedAccount)
			requireView().findViewById<TextInputEditText>(R.id.editTextPassword).setTextIfChange(it.password)
			// The OTP sign-in button takes no layout space unless isCanOtp is true.
			requireView().findViewById<MaterialButton>(R.id.buttonSignInOtp).visibility = if (it.isCanOtp) View.VISIBLE else View.GONE
		 }

		passwordViewModel.isAccountLockedLiveData.observe(viewLifecycleOwner) {
			if (it) findNavController().navigate(PasswordFragmentDirections.actionPasswordFragmentToAccountLockedFragment())
		}
		passwordViewModel.countWrongPasswordSubmitLiveData.observe(viewLifecycleOwner) {
			// Any count above 3, so the fourth wrong submission onward, goes to the same locked
			// screen as isAccountLockedLiveData.
			if (it > 3) findNavController().navigate(PasswordFragmentDirections.actionPasswordFragmentToAccountLockedFragment())
		}
		passwordViewModel.errorTextLiveData.observe(viewLifecycleOwner) {
			requireView().findViewById<AppCompatTextView>(R.id.textViewError).visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
			requireView().findViewById<AppCompatTextView>(R.id.textViewError).setTextIfChange(it)
			// A single-space error puts the input layout into its error look without duplicating
			// the message already shown in textViewError; an empty string clears that state.
			requireView().findViewById<TextInputLayout>(R.id.textInputLayoutPassword).error = if (it.isNotEmpty()) " " else ""
		}
		passwordViewModel.isContinueEnableLiveData.observe(viewLifecycleOwner) {
			requireView().findViewById<MaterialButton>(R.id.buttonContinue).isEnabled = it
		}
		passwordViewModel.verifyPasswordCompleteLiveEvent.observe(viewLifecycleOwner) { complete ->
			 if(complete){
				 // PREACTIVATED accounts go straight to the token request, and every other account
				 // type requests the profile first.
				 if(passwordViewModel.accountTypeLiveData.value == T1PAccountType.PREACTIVATED){
					 passwordViewModel.getToken()
				 }else{
					 passwordViewModel.getProfile()
				 }
			 }
		}
		passwordViewModel.getConsentCompleteLiveEvent.observe(viewLifecycleOwner) { complete ->
				if(complete && (!passwordViewModel.isLastConsent() || (!passwordViewModel.isAcceptConsent() && passwordViewModel.consentContentLiveData.value != null)) ){
					passwordViewModel.consentContentLiveData.value?.let{ consentContentData ->
						findNavController().navigate(
							PasswordFragmentDirections.actionPasswordFragmentToConsentPDPAFragment(
								consentContentData.term.version.toString(),
								consentContentData.content.consentText,
								consentContentData.content.privacyPolicy,
								consentContentData.content.termAndCondition
							)
						)
					}
				}else{
					passwordViewModel.getToken()
				}
		}
		passwordViewModel.getTokenCompleteLiveEvent.observe(viewLifecycleOwner) { complete ->
			if(complete){
				// The token is returned under the SIGN_IN_RESPONSE key name. If the token is null,
				// no result is set and the activity stays open.
				passwordViewModel.tokenLiveData.value?.let {
					val result = Intent()
					result.putExtra(T1PSignIn.SIGN_IN_RESPONSE.name, it)
					nonNullActivity.setResult(Activity.RESULT_OK, result)
					nonNullActivity.finish()
				}
			}else{
				// Custom result code reporting a failed sign-in
				nonNullActivity.setResult(-2)
				nonNullActivity.finish()
			}
		}

		// Called after all observers are attached, so the values it produces reach the observers
		// above.
		passwordViewModel.loadInit()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
		val password = requireView().findViewById<TextInputEditText>(R.id.editTextPassword)
		// Debounce waits for 100 ms without typing, so only the last text of a burst reaches the
		// view model. Debounce emits on a background scheduler, so observeOn moves the error
		// clearing and the password update back to the UI scheduler.
		subscriptions += password.afterTextChangeEvents()
			.debounce(100, TimeUnit.MILLISECONDS)
			.map(PasswordTextMapper)
			.observeOn(schedulersFacade.ui)
			.doOnNext { passwordViewModel.updateErrorText("") }
			.subscribeBy(onNext = { passwordViewModel.updatePassword(it) })

		val clicksOtp = requireView().findViewById<MaterialButton>(R.id.buttonContinue)
		// Each Continue click clears the error and hides the keyboard before verifyLogin runs.
		subscriptions += clicksOtp.clicks()
			.doOnNext {
				passwordViewModel.updateErrorText("")
				hideSoftKeyboard()
			}
			.subscribeBy(onNext = { passwordViewModel.verifyLogin() })

		val clicksRecovery = requireView().findViewById<MaterialButton>(R.id.buttonRecovery)
		subscriptions += clicksRecovery.clicks()
			.doOnNext {
				passwordViewModel.updateErrorText("")
				hideSoftKeyboard()
			}
			.map(RecoveryNavMapper)
			.subscribeBy(onNext = findNavController()::navigate)

		val clicksSignInOtp = requireView().findViewById<MaterialButton>(R.id.buttonSignInOtp)
		subscriptions += clicksSignInOtp.clicks()
			.doOnNext {
				passwordViewModel.updateErrorText("")
				hideSoftKeyboard()
			}.map {
				// The arguments are read at click time, with empty strings and PREACTIVATED used
				// when a LiveData has no value yet.
				PasswordFragmentDirections.actionPasswordFragmentToOtpFragment(
					passwordViewModel.accountLiveData.value ?: "",
					passwordViewModel.countryLiveData.value ?: "",
					passwordViewModel.otpTypeLiveData.value ?: "",
					passwordViewModel.accountTypeLiveData.value ?: T1PAccountType.PREACTIVATED
				)
			}
			.subscribeBy(onNext = findNavController()::navigate)
	}

	private fun readArguments(bundle: Bundle?) {
		arguments?.run {
		
		}
	}

	private fun restoreState(bundle: Bundle) {}
}
