/*
 * Input flows from RxBinding streams into GetOtpViewModel setters and actions. Results come back
 * through LiveData and one-shot events that update the views, start otpTimer or pick the next
 * screen. onAttach must inject before viewModel is first read, because the factory lambda uses the
 * injected field.
 */
package tech.valteno.t1p_sdk.recovery_getotp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.T1PSDK
import tech.valteno.t1p_sdk.base.BaseFragment
import tech.valteno.t1p_sdk.base.event.observe
import tech.valteno.t1p_sdk.base.model.constant.RecoveryProcessType
import tech.valteno.t1p_sdk.di.factory.assisted.SavedStateViewModelFactory

/**
 * Recovery by a code sent to the account's email: the member asks for the code, enters it, and
 * goes on to set a new PIN or a new mobile number.
 */
class GetOtpFragment : BaseFragment() {

    /**
     * Set by the subcomponent in onAttach. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mSavedStateViewModelFactory: SavedStateViewModelFactory

    private val viewModel by viewModels<GetOtpViewModel> { mSavedStateViewModelFactory }

    override fun getViewModelList() = super.getViewModelList().toMutableList().also {
        it.add(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The subcomponent is created with this fragment, which the module binds as saved-state
        // owner and argument source. It then fills the lateinit field.
        T1PSDK.t1PComponent.getOtpSubComponentFactory().create(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_recovery_get_otp, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.textViewTitle)
        val error = view.findViewById<TextView>(R.id.textViewError)
        val continueButton = view.findViewById<MaterialButton>(R.id.buttonContinue)

        // skipInitialValue drops the value emitted on subscription, so only real edits reach the
        // view model. A null editable becomes an empty string.
        subscriptions += view.findViewById<TextInputEditText>(R.id.editTextEmail).afterTextChangeEvents()
            .skipInitialValue()
            .map { it.editable?.toString().orEmpty() }
            .subscribeBy(onNext = viewModel::updateEmail)
        // Each code edit first clears the error text, so an old error disappears as soon as the
        // user types.
        subscriptions += view.findViewById<TextInputEditText>(R.id.editTextOtp).afterTextChangeEvents()
            .skipInitialValue()
            .map { it.editable?.toString().orEmpty() }
            .doOnNext { viewModel.updateErrorText("") }
            .subscribeBy(onNext = viewModel::updateOtp)
        subscriptions += view.findViewById<MaterialButton>(R.id.buttonRequestOtp).clicks()
            .subscribeBy(onNext = { viewModel.requestOtp() })
        subscriptions += continueButton.clicks()
            .doOnNext { hideSoftKeyboard() }
            .subscribeBy(onNext = { viewModel.verify() })
        // Back navigates to the recovery screen instead of popping the stack. Because the callback
        // is tied to viewLifecycleOwner, it is removed when the view is destroyed.
        nonNullActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(GetOtpFragmentDirections.actionGetOtpFragmentToRecoveryFragment())
        }

        viewModel.getOtpViewState.observe(viewLifecycleOwner) {
            title.text = getString(R.string.t1p_recovery_get_otp_title, it.maskEmail)
        }
        viewModel.errorTextLiveData.observe(viewLifecycleOwner) { error.text = it }
        viewModel.isButtonContinueEnableLiveData.observe(viewLifecycleOwner) { continueButton.isEnabled = it }
        // otpTimer starts only when the request reports success. A false result leaves it as it
        // is.
        viewModel.requestOtpCompleteLiveEvent.observe(viewLifecycleOwner) { sent ->
            if (sent) viewModel.otpTimer.start()
        }
        // Fires once per completed verify. The request id, account and mobile values are read from
        // the view model at that moment, and missing ones become empty strings.
        viewModel.verifyCompleteLiveEvent.observe(viewLifecycleOwner) { verified ->
            val requestId = viewModel.requestIdLiveData.value.orEmpty()
            val account = viewModel.accountLiveData.value.orEmpty()
            // If the code is verified but the process type is neither SET_CREDENTIAL nor
            // UPDATE_MOBILE (null included), no branch matches and the screen stays.
            when {
                // A failed check goes to the mismatch screen whatever the process type.
                !verified -> findNavController().navigate(GetOtpFragmentDirections.actionGetOtpFragmentToOtpOrEmailNotMatchFragment())
                viewModel.processTypeLiveData.value == RecoveryProcessType.SET_CREDENTIAL ->
                    findNavController().navigate(GetOtpFragmentDirections.actionGetOtpFragmentToCreatePinFragment(requestId, account))
                // Argument order is request id, mobile country, mobile, then account.
                viewModel.processTypeLiveData.value == RecoveryProcessType.UPDATE_MOBILE ->
                    findNavController().navigate(
                        GetOtpFragmentDirections.actionGetOtpFragmentToUpdateMobileFragment(
                            requestId,
                            viewModel.mobileCountryLiveData.value.orEmpty(),
                            viewModel.mobileLiveData.value.orEmpty(),
                            account
                        )
                    )
            }
        }

        // After recreation, savedInstanceState is non-null and the retained view model still has
        // its data, so loading again is skipped.
        if (savedInstanceState == null) viewModel.loadInit()
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView. After the view is recreated, the timer starts
        // again only on a new successful request.
        viewModel.otpTimer.cancel()
        super.onDestroyView()
    }
}
