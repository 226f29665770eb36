/*
 * Each PIN edit and each Continue click is pushed into VerifyExistingPinViewModel, and its
 * LiveData is rendered back as the account chip, the button state and the error text. A successful
 * check leads to the convert-member-complete screen with the profile from the stored answer, and
 * the lock flag leads to the account-locked screen.
 */
package tech.valteno.t1p_sdk.verify_member_pin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory

/**
 * Verify member: the existing account is proved with its PIN.
 */
class VerifyExistingPinFragment : BaseFragment() {

    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Created lazily on first access through the injected factory, so it must not be touched
     * before onAttach has run the injection.
     */
    private val viewModel by viewModels<VerifyExistingPinViewModel> { mSavedStateViewModelFactory }

    override fun getViewModelList() = super.getViewModelList().toMutableList().also {
        it.add(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds this fragment's subcomponent and fills mSavedStateViewModelFactory, after
        // super.onAttach and before onViewCreated reads the viewModel.
        T1PSDK.t1PComponent.verifyExistingPinSubComponentFactory().create(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_verify_existing_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val continueButton = view.findViewById<MaterialButton>(R.id.buttonContinue)
        val error = view.findViewById<TextView>(R.id.textViewError)

        // skipInitialValue drops the text already present at subscription, so only real edits
        // clear the error and update the PIN; a null editable becomes "".
        subscriptions += view.findViewById<TextInputEditText>(R.id.editTextPin).afterTextChangeEvents()
            .skipInitialValue()
            .map { it.editable?.toString().orEmpty() }
            .doOnNext { viewModel.updateErrorText("") }
            .subscribeBy(onNext = viewModel::updatePin)
        // The keyboard is hidden before each request; every click calls authenticatePin again.
        subscriptions += continueButton.clicks()
            .doOnNext { hideSoftKeyboard() }
            .subscribeBy(onNext = { viewModel.authenticatePin() })

        viewModel.accountLiveData.observe(viewLifecycleOwner) {
            view.findViewById<Chip>(R.id.chipAccount).text = it
        }
        viewModel.isContinueEnableLiveData.observe(viewLifecycleOwner) { continueButton.isEnabled = it }
        viewModel.errorTextLiveData.observe(viewLifecycleOwner) {
            error.text = it
            // A single space is a non-null error, which puts the input field into its error state
            // while the message itself shows in textViewError; an empty message clears both.
            view.findViewById<TextInputLayout>(R.id.textInputLayoutPin).error = if (it.isNotEmpty()) " " else null
        }
        viewModel.isAccountLockedLiveData.observe(viewLifecycleOwner) { locked ->
            if (locked) {
                findNavController().navigate(
                    VerifyExistingPinFragmentDirections.actionVerifyExistingPinFragmentToVerifyMemberAccountLockedFragment()
                )
            }
        }
        // The event carries only a flag, so the profile is read from authenticateLiveData, which
        // the ViewModel sets before emitting true; a false event or a missing profile leaves the
        // screen where it is.
        viewModel.verifyPinCompleteLiveEvent.observe(viewLifecycleOwner) { verified ->
            val profile = viewModel.authenticateLiveData.value?.data?.profile
            if (verified && profile != null) {
                findNavController().navigate(
                    VerifyExistingPinFragmentDirections.actionVerifyExistingPinFragmentToVerifyMemberConvertMemberCompleteFragment(
                        firstName = profile.memberFirstNameThai,
                        lastName = profile.memberLastNameThai,
                        cardNo = profile.cardNo,
                        point = profile.points.toString()
                    )
                )
            }
        }

        // Runs only on first creation; after a configuration change the retained ViewModel still
        // holds the request id and account.
        if (savedInstanceState == null) viewModel.loadInit()
    }
}
