/*
 * Shows the password step for an existing account. Rx subscriptions send the password field, the
 * continue button and the OTP sign-in button to the view model, and LiveData observers draw the
 * view model's state back into the views. Injection in onAttach has to finish before the viewModel
 * delegate is first read, because that delegate uses the lateinit factory. Which screen comes next
 * depends on view-model state: OTP, locked account, or conversion complete. loadInit runs last,
 * once every observer is attached.
 */
package tech.valteno.t1p_sdk.verify_member_password

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_verify_existing_password.*

import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.extension.setTextIfChange
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory

class VerifyExistingPasswordFragment : BaseFragment() {

    companion object {
        private val TAG = VerifyExistingPasswordFragment::class.java.simpleName
    }

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Built lazily from the injected factory. Reading it before onAttach has injected the fields
     * makes the lateinit factory throw UninitializedPropertyAccessException.
     */
    private val viewModel: VerifyExistingPasswordViewModel by viewModels { mSavedStateViewModelFactory }

    /**
     * Each chain is added to the base class's subscriptions. The 100 ms debounce on the password
     * field means a quick burst of typing sends only the final text. For example, typing "abc"
     * without pausing gives one updatePassword("abc") call, not three.
     */
    private fun setupToolbarViews(rootView: View, savedInstanceState: Bundle?) {
        // Binding events
        subscriptions += editTextPassword
            .afterTextChangeEvents()
            .debounce(100, TimeUnit.MILLISECONDS)
            .map(AfterTextChangeMapper)
            .observeOn(schedulersFacade.ui)
            .doOnNext {
                // Runs on the UI scheduler before the new password reaches the view model, so any
                // error shown goes away as soon as the user edits.
                viewModel.updateErrorText("")
            }
            .subscribeBy(
                onNext = {
                    viewModel.updatePassword(it)
                }
            )

        // The keyboard is hidden before authentication is requested. The result does not come back
        // through this chain; it comes through the LiveData observers in onViewCreated.
        subscriptions += buttonContinue
            .clicks()
            .doOnNext {
                hideSoftKeyboard()
            }
            .subscribeBy(
                onNext = {
                    viewModel.authenticatePassword()
                }
            )

        subscriptions += buttonSignInOtp
            .clicks()
            .doOnNext {
                viewModel.updateErrorText("")
                hideSoftKeyboard()
            }
            .map {
                // A missing LiveData value becomes an empty string, so navigation to the OTP
                // screen still goes ahead, with blank arguments, instead of failing.
                val requestId = viewModel.requestIdLiveData.value.orEmpty()
                val account = viewModel.accountLiveData.value.orEmpty()
                return@map VerifyExistingPasswordFragmentDirections.actionVerifyExistingPasswordFragmentToVerifyExistingOtpFragment(
                    requestId = requestId,
                    account = account
                )
            }
            .subscribeBy(
                onNext = findNavController()::navigate
            )
    }

    /**
     * Returns the base class's view models first and then this screen's view model.
     */
    override fun getViewModelList(): List<ViewModel> {
        val viewModels = mutableListOf<ViewModel>()
        viewModels.addAll(super.getViewModelList())
        viewModels.add(viewModel)
        return viewModels
    }

    /**
     * Builds this screen's subcomponent and injects into the fragment after super.onAttach, which
     * fills mSavedStateViewModelFactory before the view model is used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        T1PSDK.t1PComponent
            .verifyExistingPasswordSubComponentFactory()
            .create(this)
            .inject(this)
    }

    /**
     * restoreState is called only when the fragment is being recreated with saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_verify_existing_password, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarViews(view, savedInstanceState)

        // Every state emission sets the phone icon again, then passes the account and password
        // through setTextIfChange.
        viewModel.passwordViewState.observe(viewLifecycleOwner) { state ->
            nonNullContext.getDrawable(R.drawable.ic_phone)?.let {
                chipAccount.chipIcon = it
            }
            chipAccount.setTextIfChange(state.account)
            editTextPassword.setTextIfChange(state.password)
        }
        // Only a true value navigates to the locked-account screen; false does nothing.
        viewModel.isAccountLockedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(
                    VerifyExistingPasswordFragmentDirections.actionVerifyExistingPasswordFragmentToVerifyMemberAccountLockedFragment()
                )
            }
        }
        viewModel.isContinueEnableLiveData.observe(viewLifecycleOwner) {
            buttonContinue.isEnabled = it
        }
        // An empty string hides the error text, and any non-empty string shows it.
        viewModel.errorTextLiveData.observe(viewLifecycleOwner) {
            textViewError.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            textViewError.setTextIfChange(it)

            // A single space puts the input layout into its error look without repeating the
            // message, which textViewError already shows. An empty string clears the error look.
            textInputLayoutPassword.error = if (it.isNotEmpty()) " " else ""
        }

        viewModel.verifyPasswordCompleteLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                // If the authentication result, its data or its profile is null, the event is
                // dropped and no navigation happens.
                val profile = viewModel.authenticateLiveData.value?.data?.profile ?: return@observe
                findNavController().navigate(
                    VerifyExistingPasswordFragmentDirections.actionVerifyExistingPasswordFragmentToVerifyMemberConvertMemberCompleteFragment(
                        firstName = profile.memberFirstNameThai,
                        lastName = profile.memberLastNameThai,
                        cardNo = profile.cardNo,
                        point = profile.points.toString()
                    )
                )
            }
        }
        // Called after all observers are attached, so any state it posts reaches them.
        viewModel.loadInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        // Arguments are fetched but not consumed by this screen
        arguments
    }

    private fun restoreState(savedInstanceState: Bundle?) {
    }
}
